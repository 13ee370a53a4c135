/*
 * One callback class serving two uses chosen by index. With index 0 it runs a MainActivity
 * add-menu action picked by actionId. With any other index it scrolls a PdfRendererView to page
 * actionId. The target is stored as a KeyEvent.Callback and cast inside invoke, so the index must
 * match the kind of object passed in.
 */
package app.ui;

import app.binding.EditorBaseBinding;
import app.ads.AnalyticsLogger;
import launcher.ActivityLauncher;
import app.tracking.EventTracker;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.page.edit.PDFEditActivity;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.pdfview.PdfRendererView;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.pdf.helper.ActivityCompanion;
import kotlin.Unit;

public final class MainActivityMenuAction extends Lambda implements Function0 {
    public final int index;
    public final int actionId;
    public final KeyEvent.Callback target;

    /**
     * Argument order differs from field order: the first argument is the action or page, the
     * second is the target, and the third is the index.
     */
    public MainActivityMenuAction(int i, KeyEvent.Callback callback, int i2) {
        super(0);
        this.index = i2;
        this.actionId = i;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        KeyEvent.Callback callback = this.target;
        int i = this.actionId;
        switch (this.index) {
            case 0:
                MainActivity this$0 = (MainActivity) callback;
                // Actions 0 to 2 log an analytics event and an EventTracker button id before
                // acting, action 3 opens the editor without logging, and any other id does
                // nothing.
                switch (i) {
                    case 0:
                        Bundle bundle = new Bundle();
                        Context context = AppApplication.appContext;
                        AnalyticsLogger.logEvent("add_image_click", bundle, "firebase_report", "add_image_click");
                        EventTracker.logButton("vf9fia", null);
                        this$0.openImagePicker();
                        break;
                    case 1:
                        Bundle bundle2 = new Bundle();
                        Context context2 = AppApplication.appContext;
                        AnalyticsLogger.logEvent("add_scan_click", bundle2, "firebase_report", "add_scan_click");
                        EventTracker.logButton("96y3re", null);
                        this$0.openCameraOrRequestPermission();
                        break;
                    case 2:
                        Bundle bundle3 = new Bundle();
                        Context context3 = AppApplication.appContext;
                        AnalyticsLogger.logEvent("add_convert_click", bundle3, "firebase_report", "add_convert_click");
                        EventTracker.logButton("vagvx6", null);
                        ActivityLauncher.launch(this$0, Word2PdfActivity.class);
                        break;
                    case 3:
                        PDFEditActivity.COMPANION.getClass();
                        ActivityCompanion.launchPdfEditor(this$0);
                        break;
                }
                return unit;
            default:
                PdfRendererView this$02 = (PdfRendererView) callback;
                // Out-of-range pages are ignored: with 5 pages, page 4 scrolls, while 5 or -1 do
                // nothing.
                if (i >= 0 && i < this$02.getTotalPageCount()) {
                    EditorBaseBinding editorBaseBinding = this$02.binding;
                    // The binding must be set before a page jump; otherwise the
                    // uninitialized-property exception is thrown.
                    if (editorBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Runnable pageRunnable = () -> editorBaseBinding.zoomList.scrollToPosition(i);
                    // Posting defers the scroll to the list's message queue, so it runs after any
                    // layout already pending.
                    editorBaseBinding.zoomList.post(pageRunnable);
                }
                return unit;
        }
    }
}
