/*
 * Provides two actions for PDFSplitActivity behind one Function0, chosen by the mode given at
 * construction. The return value depends on the mode: a new adapter or Unit.
 */
package app.split.ui;

import handler.ItemClickHandler;

import app.ui.FileInfoAdapter;

import com.ixvoro.pdf.page.split.PDFSplitActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;

public final class SplitSetupFunction extends Lambda implements Function0 {

    // 0 creates the file list adapter, any other value runs the activity's back handling
    public final int mode;

    public final PDFSplitActivity activity;

    public SplitSetupFunction(PDFSplitActivity pDFSplitActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = pDFSplitActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        PDFSplitActivity pDFSplitActivity = this.activity;
        switch (i) {
            case 0:
                // The adapter starts with an empty list and is filled later through setItems.
                FileInfoAdapter fileInfoAdapter = new FileInfoAdapter(new ArrayList());
                // Item clicks go to an ItemClickHandler bound to this activity.
                fileInfoAdapter.onItemClick = new ItemClickHandler(pDFSplitActivity, 9);
                return fileInfoAdapter;
            default:
                // Returns Unit after the activity's back handling runs.
                PDFSplitActivity.performDefaultBack(pDFSplitActivity);
                return Unit.INSTANCE;
        }
    }
}
