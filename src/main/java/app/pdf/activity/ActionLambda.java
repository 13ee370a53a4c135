/*
 * Runs one of ten UI and coroutine callbacks, picked by the branch number set at construction;
 * owner and context carry the captured objects, and their types depend on branch. The cases finish
 * or cancel a pending callback, remove a posted runnable, cancel a signal, report a restore result
 * on the subscription screen, start a merge, edit a text sticker, sync page lists, save a renamed
 * copy of a file from the search or Word screens, and toggle split-page selection. Branches above
 * 8 fall to the default case, the Word-screen copy.
 */
package app.pdf.activity;

import sticker.StickerItem;
import sticker.TextStickerItem;

import common.FileUtils;
import common.ToastUtils;

import app.binding.EditorBaseBinding;
import app.binding.ListBaseBinding;

import app.ads.activity.TitleBarActivity;

import app.ui.misc.CarouselTask;
import app.fileinfo.InsertFileInfoSuspend;
import app.search.ui.InsertFileInfoCoroutine;
import app.split.ui.SplitPageAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.CancellationSignal;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.P_2;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.iap.SubsActivity;
import com.ixvoro.pdf.page.merge.PDFMergeConfirmActivity;
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity;
import com.ixvoro.pdf.page.pdfview.PdfRendererView;
import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.ixvoro.pdf.view.stickeview.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import pdf.page.thumbnail.PageAdapter;

public final class ActionLambda extends D8.j_2 implements C8.l_2 {
    public final int branch;
    public final Object owner;
    public final Object context;

    public ActionLambda(int i, Object obj, Object obj2) {
        super(1);
        this.branch = i;
        this.owner = obj;
        this.context = obj2;
    }

    /**
     * Stores fileInfo as owner and titleBarActivity as context for branch i, so context must be
     * the activity type that the chosen case casts it to.
     */
    public ActionLambda(SetFileNamePopup setFileNamePopup, FileInfo fileInfo, TitleBarActivity titleBarActivity, int i) {
        super(1);
        this.branch = i;
        this.owner = fileInfo;
        this.context = titleBarActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                Throwable th = (Throwable) obj;
                S.i callback = (S.i) this.owner;
                // A CancellationException sets the callback field d to true and clears a, b and c
                // only if the cancel(true) call on b's held object returns true. Any other
                // throwable goes to callback.b, and a null throwable passes the context's d()
                // result to callback.a.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        callback.d = true;
                        S.l_2 futureHolder = callback.b;
                        if (futureHolder != null && futureHolder.b.cancel(true)) {
                            callback.a = null;
                            callback.b = null;
                            callback.c = null;
                        }
                    } else {
                        callback.b(th);
                    }
                } else {
                    callback.a(((M8.C_2) this.context).d());
                }
                return p8.n_2.a;
            }

            case 1: {
                Throwable it = (Throwable) obj;
                android.os.Handler handler = ((N8.d_2) this.owner).c;
                Runnable runnable = (Runnable) this.context;
                // Runs whatever the throwable is, so the posted runnable is removed from the
                // owner's handler on both normal and failed completion.
                handler.removeCallbacks(runnable);
                return p8.n_2.a;
            }

            case 2: {
                Throwable it2 = (Throwable) obj;
                CancellationSignal cancellationSignal = (CancellationSignal) this.owner;
                // The signal may be null, so it is cancelled only when present; context.a(null)
                // runs in both cases.
                if(cancellationSignal!= null) {
                    ((CancellationSignal) this.owner).cancel();
                }
                ((M8.c0_2) this.context).a(null);
                return p8.n_2.a;
            }
            case 3: {
                boolean it3 = (boolean) obj;
                SubsActivity subsActivity = (SubsActivity) this.owner;
                // CarouselTask is posted to the UI thread before either result is shown. On
                // success the screen goes back before the toast, whose text is read through the
                // view's context.
                subsActivity.runOnUiThread(new CarouselTask(subsActivity, 0));
                View view = (View) this.context;
                if (it3) {
                    subsActivity.onBackPressed();
                    ToastUtils.show(view.getContext().getString(R.string.restore_success_title));
                } else {
                    ToastUtils.show(view.getContext().getString(R.string.restore_failed_title));
                }
                return p8.n_2.a;
            }
            case 4: {
                String it4 = (String) obj;
                D8.i.f(it4, "it");
                // Output goes to a fixed subfolder of the public Documents directory, created if
                // missing; the name "merged.pdf" gives that folder's path plus "/merged.pdf".
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String path = file.getAbsolutePath() + "/" + it4;
                int defaultCount = PDFMergeLoadingActivity.defaultCount;
                Context context = ((SetFileNamePopup) this.owner).context;
                D8.i.e(context, "getContext(...)");
                PDFMergeConfirmActivity pdfMergeConfirmActivity = (PDFMergeConfirmActivity) this.context;
                ArrayList fileList = pdfMergeConfirmActivity.pageList;
                D8.i.f(fileList, "fileInfoList");
                D8.i.f(path, "path");
                Object result;
                try {
                    Intent intent = new Intent(context, PDFMergeLoadingActivity.class);
                    // The intent carries a new ArrayList built from pageList under "list_data",
                    // along with the target path.
                    intent.putParcelableArrayListExtra("list_data", new ArrayList(fileList));
                    intent.putExtra("path", path);
                    context.startActivity(intent);
                    result = p8.n_2.a;

                } catch (Throwable th) {
                    result = z.c_2.f(th);
                }
                Throwable e = p8.h.a(result);
                if (e != null) {
                    e.printStackTrace();
                }
                pdfMergeConfirmActivity.finish();
                return p8.n_2.a;
            }

            case 5: {
                String it5 = (String) obj;
                D8.i.f(it5, "it");
                StickerItem stickerItem = (StickerItem) this.owner;
                ((TextStickerItem) stickerItem).text=it5;
                ((TextStickerItem) stickerItem).refresh();
                PdfRendererView pdfRendererView = (PdfRendererView) this.context;
                EditorBaseBinding binding = pdfRendererView.binding;
                if (binding == null) {
                    D8.i.m("binding");
                    throw null;
                }
                StickerView stickerView = binding.stickerView;
                // The edited sticker takes the selected one's place in the list at the same index,
                // copying its matrix and centre so it keeps the same position and transform. It
                // then becomes the selection and is reported to the listener.
                if (stickerView.selected != null && stickerItem != null) {
                    stickerView.getWidth();
                    stickerView.getHeight();
                    Matrix selectedMatrix = stickerView.selected.matrix;
                    stickerItem.matrix.set(selectedMatrix);
                    StickerItem selected = stickerView.selected;
                    stickerItem.centerX = selected.centerX;
                    stickerItem.centerY = selected.centerY;
                    ArrayList stickers = stickerView.stickers;
                    stickers.set(stickers.indexOf(selected), stickerItem);
                    stickerView.selected = stickerItem;
                    stickerView.listener.onStickerChanged(stickerItem);
                    stickerView.invalidate();
                }
                EditorBaseBinding binding2 = pdfRendererView.binding;
                if (binding2 == null) {
                    D8.i.m("binding");
                    throw null;
                }
                binding2.stickerView.invalidate();
                return p8.n_2.a;
            }

            case 6: {
                int it6 = ((Number) obj).intValue();
                EditorBaseBinding binding3 = ((PdfRendererView) this.owner).binding;
                if (binding3 == null) {
                    D8.i.m("binding");
                    throw null;
                }
                // Both the zoom list and the page list scroll to the same position before the
                // selection moves.
                binding3.zoomList.scrollToPosition(it6);
                EditorBaseBinding binding4 = ((PdfRendererView) this.owner).binding;
                if (binding4 == null) {
                    D8.i.m("binding");
                    throw null;
                }
                binding4.pageList.scrollToPosition(it6);
                PageAdapter pageAdapter = (PageAdapter) this.context;
                // The old row is refreshed before selectedIndex changes, so it redraws as
                // unselected; moving from 2 to 5 refreshes row 2, then row 5.
                pageAdapter.notifyItemChanged(pageAdapter.selectedIndex);
                pageAdapter.selectedIndex = it6;
                pageAdapter.notifyItemChanged(it6);
                return p8.n_2.a;
            }

            case 7: {
                String it7 = (String) obj;
                D8.i.f(it7, "it");
                FileInfo fileInfo = (FileInfo) this.owner;
                File file2;
                File file3;
                boolean exists;
                try {
                    file2 = new File(fileInfo.getFilePath());
                    // The target sits in the source file's folder under the typed name; an error
                    // while building it goes to z.c_2.f and nothing is shown.
                    file3 = new File(file2.getParent(), it7);
                    exists = file3.exists();
                } catch (Throwable th2) {
                    z.c_2.f(th2);
                    return p8.n_2.a;
                }
                SearchActivity searchActivity = (SearchActivity) this.context;
                Throwable failure;
                try {
                    // An existing target name only shows a toast. Otherwise source and target go
                    // to FileUtils.copy and InsertFileInfoCoroutine starts in the activity's
                    // lifecycle scope, without this callback waiting for it.
                    if (exists) {
                        ToastUtils.show(searchActivity.getString(R.string.file_exists));
                        return p8.n_2.a;
                    }
                    FileUtils.copy(file2, file3);
                    M8.z_2.q(P_2.f(searchActivity), null, null, new InsertFileInfoCoroutine(file3,file2,fileInfo,null), 3);
                    return p8.n_2.a;
                } catch (Throwable th2) {
                    failure = th2;
                }
                z.c_2.f(failure);
                // Any error from the copy or the launch is shown as a toast, using the localized
                // message when there is one and toString() otherwise.
                ToastUtils.show(failure.getLocalizedMessage() != null ? failure.getLocalizedMessage() : failure.toString());
                return p8.n_2.a;
            }

            case 8: {
                int it8 = ((Number) obj).intValue();
                SplitPageAdapter pageAdapter2 = (SplitPageAdapter) this.owner;
                // A page with no entry counts as unselected, so the first tap selects it; the
                // stored value is then flipped.
                Boolean wasSelected = (Boolean) pageAdapter2.selectPages.get(Integer.valueOf(it8));
                pageAdapter2.selectPages.put(Integer.valueOf(it8), Boolean.valueOf(!(wasSelected != null ? wasSelected.booleanValue() : false)));
                pageAdapter2.notifyItemChanged(it8);
                // A page that just became unselected clears the isExpanded flag through
                // toggleExpanded when it was set.
                if (!D8.i.a(pageAdapter2.selectPages.get(Integer.valueOf(it8)), Boolean.TRUE) && ((PDFSplitInfoActivity) this.context).isExpanded) {
                    PDFSplitInfoActivity.toggleExpanded((PDFSplitInfoActivity) this.context);
                }
                // When the flag is clear and this tap selected a page, the values are scanned, and
                // any unselected page updates the title with the current countSelected total and
                // returns early.
                if (!((PDFSplitInfoActivity) this.context).isExpanded && D8.i.a(pageAdapter2.selectPages.get(Integer.valueOf(it8)), Boolean.TRUE)) {
                    Iterable iterable = pageAdapter2.selectPages.values();
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it9 = iterable.iterator();
                        while (it9.hasNext()) {
                            if (!((Boolean) it9.next()).booleanValue()) {
                                ((ListBaseBinding) ((PDFSplitInfoActivity) this.context).getBinding()).titleView.setText(((PDFSplitInfoActivity) this.context).getString(R.string.confirm_n_items, Integer.valueOf(PDFSplitInfoActivity.countSelected((PDFSplitInfoActivity) this.context))));
                                return p8.n_2.a;
                            }
                        }
                    }
                    // every page is selected now
                    PDFSplitInfoActivity.toggleExpanded((PDFSplitInfoActivity) this.context);
                }
                ((ListBaseBinding) ((PDFSplitInfoActivity) this.context).getBinding()).titleView.setText(((PDFSplitInfoActivity) this.context).getString(R.string.confirm_n_items, Integer.valueOf(PDFSplitInfoActivity.countSelected((PDFSplitInfoActivity) this.context))));

                return p8.n_2.a;
            }

            default: {
                String it10 = (String) obj;
                D8.i.f(it10, "it");
                // Same flow as case 7, but the screen is Word2PdfActivity and the new record is
                // added by InsertFileInfoSuspend.
                FileInfo fileInfo2 = (FileInfo) this.owner;
                File file4;
                File file5;
                boolean exists2;
                try {
                    file4 = new File(fileInfo2.getFilePath());
                    file5 = new File(file4.getParent(), it10);
                    exists2 = file5.exists();
                } catch (Throwable th3) {
                    z.c_2.f(th3);
                    return p8.n_2.a;
                }
                Word2PdfActivity word2PdfActivity = (Word2PdfActivity) this.context;
                Throwable failure2;
                try {
                    if (exists2) {
                        ToastUtils.show(word2PdfActivity.getString(R.string.file_exists));
                        return p8.n_2.a;
                    }
                    FileUtils.copy(file4, file5);
                    M8.z_2.q(P_2.f(word2PdfActivity), null, null, new InsertFileInfoSuspend(file5,file4,fileInfo2,null), 3);
                    return p8.n_2.a;
                } catch (Throwable th3) {
                    failure2 = th3;
                }
                z.c_2.f(failure2);
                ToastUtils.show(failure2.getLocalizedMessage() != null ? failure2.getLocalizedMessage() : failure2.toString());
                return p8.n_2.a;
            }
        }
    }
}
