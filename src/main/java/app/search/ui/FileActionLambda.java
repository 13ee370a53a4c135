/*
 * Bundles several no-argument actions of the file action screen into one Function0 chosen by
 * variant. Variant 0 builds the list adapter, 1 deletes the selected files from disk, the list and
 * the database, 2 reads the file list passed in the intent, 3 runs the default back action, and
 * any other variant reads the intent's ad flag. Variants 0 and 1 both work on the list returned by
 * activity.viewsLazy.
 */
package app.search.ui;

import utils.ToastUtils;

import app.edit.ActionLambda;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.search.FileActionActivity;
import com.ixvoro.pdf.popup.DeleteConfirmPopup;

import com.ixvoro.pdf.local.database.DataBaseManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FileActionLambda extends Lambda implements Function0 {
    public final int variant;
    public final FileActionActivity activity;

    public FileActionLambda(final FileActionActivity activity, final int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * The popup is not kept; this constructor always builds the delete variant.
     */
    public FileActionLambda(DeleteConfirmPopup popup, FileActionActivity activity) {
        super(0);
        this.variant = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final FileActionActivity activity3 = this.activity;
                ArrayList list2 = (ArrayList) activity3.viewsLazy.getValue();
                // A missing list gives an empty adapter rather than a null one.
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                final FileInfoAdapter adapter = new FileInfoAdapter(list2);
                adapter.itemClickListener = new ActionLambda(6, adapter, activity3);
                return adapter;
            }
            case 1: {
                final FileActionActivity activity2 = this.activity;
                try {
                    final ArrayList value2 = (ArrayList) activity2.viewsLazy.getValue();
                    ArrayList list;
                    // Only entries whose isSelect() is true are collected; a null list leaves list
                    // null, which falls through to the message below.
                    if (value2 != null) {
                        list = new ArrayList();
                        for (final Object next : value2) {
                            if (((FileInfo) next).isSelect()) {
                                list.add(next);
                            }
                        }
                    }
                    else {
                        list = null;
                    }
                    if (list != null && !list.isEmpty()) {
                        for (final Iterator it = list.iterator(); it.hasNext(); ) {
                            final Object next = it.next();
                            final String filePath = ((FileInfo) next).getFilePath();
                            Intrinsics.checkNotNullParameter(filePath, "filePath");
                            try {
                                final File file = new File(filePath);
                                // A file that exists but cannot be deleted leaves the selection,
                                // so it stays in the view list and its record stays in the
                                // database; a path that no longer exists counts as deleted. For
                                // example, with three selected files where the second fails to
                                // delete, only the first and third are removed below.
                                if (file.exists() && !file.delete()) {
                                    it.remove();
                                }
                            }
                            catch (Throwable t) {
                                // An exception for one path drops just that file from the deletion
                                // set, and the loop goes on with the rest.
                                ResultKt.createFailure(t);
                                it.remove();
                            }
                        }
                        final ArrayList value3 = (ArrayList) activity2.viewsLazy.getValue();
                        if (value3 != null) {
                            // Only the files that left the disk are taken out of the shared list.
                            value3.removeAll(list);
                        }
                        // The records of the deleted files go from the database by id.
                        final ArrayList ids = new ArrayList();
                        for (final Object next : list) {
                            ids.add(((FileInfo) next).getId());
                        }
                        // The database delete runs in a coroutine tied to the activity lifecycle,
                        // while the adapter refresh below runs at once on the current thread.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DataBaseManager.INSTANCE.delete(ids, (Continuation) cont));
                        ((FileInfoAdapter) activity2.adapterLazy.getValue()).notifyDataSetChanged();
                    }
                    else {
                        // With nothing selected, a message from a string resource is shown
                        // instead.
                        ToastUtils.show(activity2.getString(2131952135));
                    }
                }
                catch (Throwable t2) {
                    // Any other failure is swallowed, and the action still returns Unit.
                    ResultKt.createFailure(t2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Intent intent2 = this.activity.getIntent();
                Object value;
                if (intent2 != null) {
                    // Yields null when the activity has no intent or the extra is absent.
                    value = intent2.getParcelableArrayListExtra("list_data");
                }
                else {
                    value = null;
                }
                return value;
            }
            case 3: {
                FileActionActivity.performDefaultBack(this.activity);
                return Unit.INSTANCE;
            }
            default: {
                final Intent intent = this.activity.getIntent();
                boolean showAds = false;
                if (intent != null) {
                    // The ad flag defaults to false when there is no intent or no extra; the
                    // result is a boxed Boolean.
                    showAds = intent.getBooleanExtra("show_ad", false);
                }
                return showAds;
            }
        }
    }
}
