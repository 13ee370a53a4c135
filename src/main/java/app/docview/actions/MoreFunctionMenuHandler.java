/*
 * Handles two kinds of callback for the document viewer's more-functions menu, chosen by the mode
 * set in the constructor. Mode 1 receives a clicked menu item id and hides the toolbar, shows file
 * details, shares, prints, or opens a name popup. Mode 0 is the callback such a name popup gets
 * back: it copies the popup's file under the entered name into the same folder. Both modes work on
 * the popup and activity captured at construction. The item that opens the copy popup builds a
 * mode-0 handler to receive the name, which links the two modes.
 */
package app.docview.actions;

import kotlin.jvm.functions.Function1;

import kotlin.io.FilesKt;
import utils.ToastUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import java.io.File;

import kotlin.Unit;

import kotlin.ResultKt;

import launcher.ActivityLauncher;

import app.print.PrintItemClick;

public final class MoreFunctionMenuHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int mode;
    public final DocViewActivity activity;
    public final MoreFunctionPopup popup;

    /**
     * Builds the copy-under-a-new-name callback (mode 0).
     */
    public MoreFunctionMenuHandler(SetFileNamePopup setFileNamePopup, MoreFunctionPopup moreFunctionPopup, DocViewActivity docViewActivity) {
        super(1);
        this.mode = 0;
        this.popup = moreFunctionPopup;
        this.activity = docViewActivity;
    }

    /**
     * Builds the menu item callback (mode 1).
     */
    public MoreFunctionMenuHandler(DocViewActivity docViewActivity, MoreFunctionPopup moreFunctionPopup) {
        super(1);
        this.mode = 1;
        this.activity = docViewActivity;
        this.popup = moreFunctionPopup;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        MoreFunctionPopup popup = this.popup;
        DocViewActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Copy the file under the entered name in its current folder
                String newName = (String) obj;
                try {
                    String filePath = popup.fileInfo.getFilePath();
                    File file = new File(filePath);
                    String parent = file.getParent();
                    // The target sits in the source's parent folder, so /docs/a.pdf with the name
                    // b.pdf gives /docs/b.pdf.
                    File renamedFile = new File(parent, newName);
                    // An existing target is never overwritten; a toast is shown instead and
                    // nothing is copied.
                    if (renamedFile.exists()) {
                        ToastUtils.show(activity.getString(2131952235));
                    } else {
                        try {
                            // Copies with overwrite disabled and an 8192-byte buffer, and leaves
                            // the source file in place.
                            FilesKt.copyTo(file, renamedFile, false, 8192);
                        } catch (Throwable copyError) {
                            // A failed copy deletes the partial target, except when the failure is
                            // that the target already exists, so a file that was there before is
                            // kept; the error is then rethrown to the outer catch.
                            if (!(copyError instanceof kotlin.io.FileAlreadyExistsException)) {
                                renamedFile.delete();
                            }
                            throw copyError;
                        }
                        // Only after a completed copy, a coroutine on the activity's lifecycle
                        // scope is given the new file, the old file and the popup; that scope
                        // cancels it when the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveFileInfoCoroutineKt.SaveFileInfoCoroutine(renamedFile, file, popup, (Continuation) cont));
                    }
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                    // Any failure, from reading the path through copying, ends as a toast showing
                    // the localized message, or the exception's string when that message is null.
                    ToastUtils.show(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
                }
                return unitResult;
            }
            default: {
                // Mode 1: the argument is the clicked item's id, which is compared with fixed
                // resource ids.
                int itemId = ((Number) obj).intValue();
                if (itemId == 2131951865) {
                    DocViewActivity.hideToolbar(activity);
                } else if (itemId != 2131951871) {
                    if (itemId == 2131951862) {
                        FileInfo fileInfo = popup.fileInfo;
                        new DetailFilePopup(activity, fileInfo).showPopupWindow();
                    } else if (itemId == 2131951870) {
                        Activity context = popup.activity;
                        ActivityLauncher.shareFile(context, popup.fileInfo.getFilePath());
                    } else if (itemId == 2131951864) {
                        PrintItemClick.print(activity, popup.fileInfo);
                    } else if (itemId == 2131952157) {
                        Activity context = popup.activity;
                        String filePath = popup.fileInfo.getFilePath();
                        SetFileNamePopup setFileNamePopup = new SetFileNamePopup(context, filePath);
                        // The name popup gets a mode-0 handler that shares this popup and
                        // activity, so the entered name flows back into the copy branch above.
                        setFileNamePopup.callback = new MoreFunctionMenuHandler(setFileNamePopup, popup, activity);
                        setFileNamePopup.showPopupWindow();
                    } else if (itemId == 2131951762) {
                        FileInfo info = activity.getFileInfo();
                        String fileName = info.getFileName();
                        // This popup starts from the activity's current file name rather than the
                        // popup's path, and its result goes to the default branch of
                        // OpenDocumentAction.
                        SetFileNamePopup setFileNamePopup = new SetFileNamePopup(activity, fileName);
                        setFileNamePopup.callback = new OpenDocumentAction(activity, 3);
                        setFileNamePopup.showPopupWindow();
                    }
                }
                return unitResult;
            }
        }
    }
}
