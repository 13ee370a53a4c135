/*
 * Handles text returned from file popups in ways chosen by kind. Kind 0 takes a password and
 * checks that it opens the PDF, then either dismisses the popup and launches the viewer or shows
 * an error toast. Kind 1 and any other kind take a new file name and rename the file inside its
 * folder. They then update the FileInfo, save it through UpdateFileInfoCoroutine in the owning
 * activity's lifecycle scope and refresh the list row. The two rename kinds differ only in casting
 * the owner to SearchActivity or to Word2PdfActivity.
 */
package pdf.page.thumbnail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import utils.ToastUtils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PdfTools;
import app.pdf.helper.ActivityCompanion;
import app.ads.activity.TitleBarActivity;
import app.filelist.FileListAdapter;
import app.search.ui.UpdateFileInfoCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.ixvoro.pdf.popup.SetPasswordPopup;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;

public final class RenameCallback extends Lambda implements Function1 {
   public final FileInfo info;
   public final int position;
   /**
    * The SetPasswordPopup for kind 0; otherwise the activity whose lifecycle scope and strings the
    * rename uses.
    */
   public final Object owner;
   /**
    * A Context for kind 0; otherwise the FileListAdapter whose row is refreshed after a rename.
    */
   public final Object context;
   public final int kind;

   public RenameCallback(FileInfo info, SetPasswordPopup popup, Context context, int position) {
      super(1);
      this.kind = 0;
      this.info = info;
      this.owner = popup;
      this.context = context;
      this.position = position;
   }

   /**
    * The caller supplies the kind. 1 expects a SearchActivity owner, and any value other than 0 or
    * 1 expects a Word2PdfActivity, or invoke fails on the cast.
    */
   public RenameCallback(SetFileNamePopup popup, FileInfo info, TitleBarActivity activity, FileListAdapter adapter, int position, int kind) {
      super(1);
      this.kind = kind;
      this.info = info;
      this.owner = activity;
      this.context = adapter;
      this.position = position;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0: {
            String password = (String)o;
            Intrinsics.checkNotNullParameter(password, "it");
            FileInfo info = this.info;
            // The password is checked before anything else; on success the same password and list
            // position are handed to the viewer launch.
            boolean canOpen = PdfTools.canOpenWithPassword(info.getFilePath(), password);
            Context context = (Context)this.context;
            if (canOpen) {
               ((SetPasswordPopup)this.owner).dismiss();
               ActivityCompanion.launchPdfViewer(context, info, password, this.position);
            } else {
               ToastUtils.show(context.getString(2131952270));
            }
            return Unit.INSTANCE;
         }
         case 1: {
            String name = (String)o;
            Intrinsics.checkNotNullParameter(name, "it");
            FileInfo info = this.info;
            RecyclerView.Adapter adapter = (FileListAdapter)this.context;
            int position = this.position;
            boolean exists;
            // The existence check has its own try: if it throws, the callback returns before
            // touching the activity or the file.
            try {
               File file = new File(info.getFilePath());
               exists = new File(file.getParent(), name).exists();
            } catch (Throwable e) {
               ResultKt.createFailure(e);
               return Unit.INSTANCE;
            }
            SearchActivity activity = (SearchActivity)this.owner;
            try {
               // A name already used in the same folder is refused with a toast and is never
               // overwritten.
               if (exists) {
                  ToastUtils.show(activity.getString(2131952235));
               } else {
                  String filePath = info.getFilePath();
                  Intrinsics.checkNotNullParameter(filePath, "oldPath");
                  File file = new File(filePath);
                  File renamed = new File(file.getParent(), name);
                  // When renameTo fails, info and the row stay untouched and no coroutine starts.
                  if (!file.renameTo(renamed)) {
                     return Unit.INSTANCE;
                  }
                  String path = renamed.getPath();
                  Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                  // The FileInfo is updated before the coroutine is launched, so the coroutine
                  // receives the new path and name. For example, /docs/a.pdf renamed to b.pdf
                  // stores /docs/b.pdf.
                  info.setFilePath(path);
                  info.setFileName(name);
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFileInfoCoroutine(info, null));
                  // Rebinds only the renamed row, at the position captured when the callback was
                  // built.
                  adapter.notifyItemChanged(position);
               }
            } catch (Throwable e) {
               // Throwables from the rename are caught and dropped, and the callback still returns
               // Unit.
               ResultKt.createFailure(e);
            }
            return Unit.INSTANCE;
         }
         default: {
            String name = (String)o;
            Intrinsics.checkNotNullParameter(name, "it");
            FileInfo info = this.info;
            RecyclerView.Adapter adapter = (FileListAdapter)this.context;
            int position = this.position;
            boolean exists;
            try {
               File file = new File(info.getFilePath());
               exists = new File(file.getParent(), name).exists();
            } catch (Throwable e) {
               ResultKt.createFailure(e);
               return Unit.INSTANCE;
            }
            // Same steps as kind 1, with the owner cast to Word2PdfActivity instead of
            // SearchActivity.
            Word2PdfActivity activity = (Word2PdfActivity)this.owner;
            try {
               if (exists) {
                  ToastUtils.show(activity.getString(2131952235));
               } else {
                  String filePath = info.getFilePath();
                  Intrinsics.checkNotNullParameter(filePath, "oldPath");
                  File file = new File(filePath);
                  File renamed = new File(file.getParent(), name);
                  if (!file.renameTo(renamed)) {
                     return Unit.INSTANCE;
                  }
                  String path = renamed.getPath();
                  Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                  info.setFilePath(path);
                  info.setFileName(name);
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFileInfoCoroutine(info, null));
                  adapter.notifyItemChanged(position);
               }
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
