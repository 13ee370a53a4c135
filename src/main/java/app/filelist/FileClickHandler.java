/*
 * Handles three callbacks of a file list page, chosen by mode: a tapped file, a changed sort type
 * and a changed file list. A tapped file loses its dot, is stamped as viewed and actioned in the
 * database, and is then opened, either straight away or through OpenOrDeleteAction once the
 * finish-place ad flow calls back. The other two modes only rebuild the page through
 * HomeFragment.refreshFiles.
 */
package app.filelist;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AnalyticsLogger;
import app.filewatch.FileType;
import app.pdf.helper.ActivityCompanion;
import app.ads.AdShowCallback;
import ui.SortType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import app.tracking.EventTracker;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for a file tap, 1 for a sort change, any other value for a
     * list change.
     */
    public final int mode;
    public final HomeFragment fragment;

    public FileClickHandler(HomeFragment homeFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke (Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeFragment this$0 = this.fragment;
        switch (this.mode) {
            case 0:
                FileInfo it = (FileInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Removing the path from the shared dot list keeps this file's dot off on later
                // refreshes, since updateDotIndicators only lights paths still in that list.
                List dottedPaths = HomeFragment.dottedPaths;
                if (dottedPaths != null) {
                    dottedPaths.remove(it.getFilePath());
                }
                DataBaseManager manager = DataBaseManager.INSTANCE;
                // The record is changed and written before opening, so the opened-files page (page
                // type 1, which keeps actioned files) includes it on its next refresh.
                it.setLastViewTime(System.currentTimeMillis());
                it.setActioned(true);
                manager.update(it);
                if (this$0.isShowingAd) {
                    OpenOrDeleteAction openOrDeleteAction = new OpenOrDeleteAction(it, this$0, 0);
                    FragmentActivity hActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(hActivity, "requireActivity(...)");
                    AdPlace adPlace = AdPlace.Finish;
                    Intrinsics.checkNotNullParameter(adPlace, "adPlace");
                    // The same open action is passed as two callbacks; when showAd returns false
                    // the file opens here at once instead.
                    if (!AdManager.showAd(hActivity, adPlace, null, () -> openOrDeleteAction.invoke(), () -> openOrDeleteAction.invoke(), null, null, null)) {
                        openOrDeleteAction.invoke();
                    }
                } else {
                    // Without the ad flag the file opens directly: PDF files in the PDF viewer
                    // with flag 0, every other type in the document viewer, the same split
                    // OpenOrDeleteAction mode 0 makes.
                    FileType fileType = it.getFileType();
                    switch (fileType) {
                        case PDF:
                            ActivityCompanion companion = PdfViewerActivity.Companion;
                            Context requireContext = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            companion.getClass();
                            ActivityCompanion.openFileChecked(requireContext, it, 0);
                            break;
                        default:
                            Context requireContext2 = this$0.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            DocViewActivity.start(requireContext2, it);
                            break;
                    }
                }
                Bundle bundle = new Bundle();
                Context obj2 = AppApplication.appContext;
                // The analytics event and the tracking call run on every tap, whichever way the
                // file was opened.
                AnalyticsLogger.logEvent("home_file_click", bundle, "firebase_report", "home_file_click");
                EventTracker.track("t5par6", null);
                return unit;
            case 1:
                // Both remaining modes do nothing with the value they receive and rebuild the list
                // from the view model.
                SortType sortType = (SortType) obj;
                this$0.refreshFiles();
                return unit;
            default:
                List it2 = (List) obj;
                this$0.refreshFiles();
                return unit;
        }
    }
}
