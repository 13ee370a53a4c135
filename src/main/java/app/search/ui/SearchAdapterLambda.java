/*
 * Supplies the search screen's lazy values by variant: 0 builds the FileListAdapter for results,
 * and any other variant runs the activity's default back action. Tapping a result goes through
 * openSearchedFile, and the more button goes to an ActionLambda that holds the activity and the
 * adapter.
 */
package app.search.ui;

import androidx.lifecycle.Lifecycle;

import app.filelist.FileListAdapter;

import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import app.filewatch.FileType;

import app.pdf.helper.ActivityCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SearchAdapterLambda extends Lambda implements Function0 {

    public final int variant;
    public final SearchActivity activity;

    public SearchAdapterLambda(final SearchActivity activity, final int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final SearchActivity activity2 = this.activity;
                final Lifecycle lifecycle2 = activity2.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
                final ArrayList list = new ArrayList();
                // The adapter starts on an empty list; the results are set later through setItems.
                final FileListAdapter resultAdapter = new FileListAdapter(activity2, lifecycle2, list);
                resultAdapter.onFileClick = (kotlin.jvm.functions.Function1) file -> openSearchedFile(activity2, (FileInfo) file);
                resultAdapter.onMoreClick = new app.edit.ActionLambda(7, activity2, resultAdapter);
                return resultAdapter;
            }
            default: {
                // Returns Unit so the back variant fits the same Function0 type.
                SearchActivity.performDefaultBack(this.activity);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * A search result tapped: its view time and actioned flag are stored first, then a PDF opens in
     * PdfViewerActivity and any other file in DocViewActivity.
     */
    private static Unit openSearchedFile(final SearchActivity activity, final FileInfo searchedFile) {
        Intrinsics.checkNotNullParameter(searchedFile, "it");
        // Both fields are set on the same object before the update call and before that object is
        // handed to a viewer.
        searchedFile.setLastViewTime(System.currentTimeMillis());
        searchedFile.setActioned(true);
        DataBaseManager.INSTANCE.update(searchedFile);
        if (searchedFile.getFileType() == FileType.PDF) {
            ActivityCompanion.openFileFromHelper(PdfViewerActivity.Companion, activity, searchedFile);
        } else {
            DocViewActivity.start(activity, searchedFile);
        }
        return Unit.INSTANCE;
    }
}
