/*
 * Page picker for a split: it renders the chosen PDF's pages into a three-column grid and tracks
 * which pages are picked. initView first finishes any PDFSplitActivity still in the stack. It then
 * stops with a toast if there is no file info; otherwise loadPdf opens the document with a
 * PageRenderer and seeds pageSelection with one unpicked entry per page. A ClickListener (case 25)
 * on three views reads state through the getters, and countSelected turns the selection map into a
 * count. onDestroy closes the renderer if it was opened and deletes any temporary copy made from a
 * content URI.
 */
package com.ixvoro.pdf.page.split;

import com.blankj.utilcode.util.ActivityUtils;
import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.report.AdInstance;
import app.ads.activity.ViewBindingActivity;
import app.binding.ListBaseBinding;
import app.ui.click.ClickListener;
import kotlin.io.ByteStreamsKt;
import kotlin.LazyKt;
import pdf.page.thumbnail.DialogClickListener;
import pdf.page.thumbnail.PageRenderer;
import app.split.ui.NoopFunction;
import app.split.ui.PageAdapter;
import splitui.SplitInfoLambda;

import utils.ToastUtils;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

public final class PDFSplitInfoActivity extends ViewBindingActivity implements AdSource {
    /**
     * SplitInfoLambda selectors 0, 1 and 2 supply the file info, the string given to PageRenderer
     * and returned by getPassword, and the page adapter.
     */
    public final Lazy fileInfoLazy
            = LazyKt.lazy(new SplitInfoLambda(this, 0));
    public final Lazy sortTypeLazy =
            LazyKt.lazy(new SplitInfoLambda(this, 1));
    public final Lazy adapterLazy =
            LazyKt.lazy(new SplitInfoLambda(this, 2));
    /**
     * Maps page index to a picked flag in insertion order; for a three-page file loadPdf starts it
     * as {0=false, 1=false, 2=false}.
     */
    public final LinkedHashMap pageSelection = new LinkedHashMap();
    public boolean isExpanded;
    /**
     * Guards onDestroy, so pdfRendererCore is only closed after loadPdf has built it.
     */
    public boolean isRendererOpen; // Cờ trạng thái đã mở Renderer hay chưa
    public PageRenderer pdfRendererCore;
    private File tempFile;

    public PDFSplitInfoActivity() {
        super(R.layout.activity_pdf_split_info);
    }

    /** Opens the page picker for fileInfo (password: the one that opens it, or null). */
    public static final void openSplitInfo(android.content.Context context, FileInfo fileInfo, String password) {
        // Any failure while building or starting the intent is printed and dropped, so the caller
        // gets no signal that the screen did not open.
        try {
            android.content.Intent intent = new android.content.Intent(context, PDFSplitInfoActivity.class);
            intent.putExtra("fileInfo", (java.io.Serializable) fileInfo);
            intent.putExtra("password", password);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final void toggleExpanded(PDFSplitInfoActivity activity) {
        // The new value picks the arrow: expanded shows arrow_up and collapsed shows arrow_down,
        // in footerView's right-hand slot.
        activity.isExpanded = !activity.isExpanded;
        ((ListBaseBinding) activity.getBinding())
                .footerView
                .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        activity.isExpanded ? R.drawable.arrow_up : R.drawable.arrow_down, 0);
    }

    public static final int countSelected(PDFSplitInfoActivity activity) {
        // Keeps only the values that are true and returns how many there are; {0=true, 1=false,
        // 2=true} gives 2, and an empty map gives 0.
        Iterable iterable = (Iterable) activity.pageSelection.values();
        Collection destination = (Collection) (new ArrayList());
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if ((Boolean) element) {
                destination.add(element);
            }
        }
        return ((List) destination).size();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Finishing the earlier file-list screen means going back from here does not return to it.
        if (ActivityUtils.isActivityExistsInStack(PDFSplitActivity.class)) {
            ActivityUtils.finishActivity(PDFSplitActivity.class);
        }

        // No file to split: show an error and close
        if (fileInfoLazy.getValue() == null) {
            ToastUtils.show(getString(R.string.msg_invalid_file_path));
            finish();
            return;
        }

        //Load the pdf Data
        loadPdf();

        ((ListBaseBinding) getBinding()).titleView.setText(getString(R.string.select_items, 0));
        // Setup goes on even when loadPdf failed, and the title starts at zero selected items.
        RecyclerView recycler = ((ListBaseBinding) getBinding()).itemList;
        recycler.setAdapter((PageAdapter) adapterLazy.getValue());
        // Three columns, laid out against the RecyclerView's own context.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));

        ListBaseBinding binding = (ListBaseBinding) getBinding();
        View[] views = new View[]{binding.subtitleView, binding.thumbnailView, binding.footerView};
        // Views the binding leaves null are skipped; the rest share case 25.
        ClickListener listener = new ClickListener(this, 25);
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public final void loadPdf() {
        // Holds Unit on success or a Kotlin Result failure wrapping the thrown error; the check
        // after the try turns a failure into the error dialog.
        Object result;
        try {
            String FILE_SCHEME = "content://";
            String filePath = ((FileInfo) fileInfoLazy.getValue()).getFilePath();
            // An empty path shows the dialog and returns early, so the renderer is never opened
            // and pageSelection stays empty.
            if (TextUtils.isEmpty(filePath)) {
                showRenderError("");
                return;
            }

            File file;
            if (StringsKt.startsWith(filePath, FILE_SCHEME, false)) {
                // content:// URI: copy it into a temp file first
                Uri pdfUri = Uri.parse(filePath);
                // openInputStream can give null; the copy is then skipped and the temp file stays
                // empty.
                InputStream inputStream = getContentResolver().openInputStream(pdfUri);

                FileOutputStream outputStream;
                try {
                    // tempFile is recorded as soon as the file exists, so onDestroy deletes it
                    // even when the copy later fails.
                    file = File.createTempFile("pdf_temp", ".pdf", getCacheDir());
                    tempFile = file;
                    outputStream = new FileOutputStream(file);
                } catch (Throwable th) {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    throw th;
                }
                try {
                    if (inputStream != null) {
                        // Copies in 8192-byte chunks.
                        ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    }
                } catch (Throwable th) {
                    // On a copy failure the output stream is closed with the error attached, and
                    // the finally block still closes the input stream.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
                // On success the output stream is closed once the copy is done, before the file is
                // opened for reading.
                CloseableKt.closeFinally(outputStream, null);
            } else {
                // File thường
                file = new File(filePath);
            }

            // Fall back to an empty path when the file does not exist
            String path = file.getPath();
            String existingPath = "";
            // An exception from Paths.get or Files.exists is ignored and existingPath stays empty.
            try {
                if (Files.exists(Paths.get(path))) {
                    existingPath = path;
                }
            } catch (Exception ignored) {
            }

            // ParcelFileDescriptor
            ParcelFileDescriptor parcelFd = ParcelFileDescriptor.open(
                    new File(existingPath),
                    ParcelFileDescriptor.MODE_READ_ONLY
            );

            // isRendererOpen is set only after the constructor returns, so a renderer that failed
            // to build is never closed in onDestroy.
            pdfRendererCore = new PageRenderer(this, parcelFd, (String) sortTypeLazy.getValue(), false);
            isRendererOpen = true;
            int pages = pdfRendererCore.getPageCount();

            // Keys are boxed page indexes from 0 to pages - 1, all unpicked; with zero pages the
            // map stays empty.
            for (int i = 0; i < pages; i++) {
                pageSelection.put(i, false);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable from the steps above ends up here, including errors from the nested
            // copy, so none escapes to initView.
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (exception != null) {
            // Passes the exception text to the log; the dialog itself shows fixed text.
            showRenderError(exception.toString());
        }
    }

    // The names the click dispatcher (app.ui.click.ClickListener, case 25) reads: "all selected" is
    // the expanded state that toggleExpanded flips.
    public final FileInfo getFileInfo() {
        return (FileInfo) fileInfoLazy.getValue();
    }

    public final String getPassword() {
        // Same string that PageRenderer received in loadPdf.
        return (String) sortTypeLazy.getValue();
    }

    public final boolean getAllSelected() {
        return isExpanded;
    }

    public final PageAdapter getPageAdapter() {
        return (PageAdapter) adapterLazy.getValue();
    }

    public static final void toggleSelectAll(PDFSplitInfoActivity activity) {
        toggleExpanded(activity);
    }

    /**
     * Alias of countSelected.
     */
    public static final int selectedCount(PDFSplitInfoActivity activity) {
        return countSelected(activity);
    }

    /**
     * Hiển thị dialog lỗi khi không render được PDF.
     */
    public final void showRenderError(String message) {
        // message goes only to the log, and the dialog always shows msg_corrupt_file_error. The
        // positive button runs DialogClickListener selector 1, and the negative button, having no
        // listener, only dismisses.
        Log.e("Pdf render error", message);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.msg_corrupt_file_error))
                .setPositiveButton(getString(R.string.set_as_default), new DialogClickListener(this, 1))
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    @Override
    public final AdInstance getAd() {
        // Ad for AdPlace.Ban with the flag fixed to true.
        return new AdInstance(0, NoopFunction.ALT_INSTANCE,
                AdPlace.Ban,
                true
                );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips closing when loadPdf returned early or failed, and resets the flag so a second
        // pass does nothing.
        if (isRendererOpen) {
            pdfRendererCore.close();
            isRendererOpen = false;
        }
        if (tempFile != null) {
            // delete's boolean result is ignored.
            tempFile.delete();
        }
    }
}
