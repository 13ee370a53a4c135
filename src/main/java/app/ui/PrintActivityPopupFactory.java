/*
 * Callbacks for PrintActivity chosen by index: 0 builds the file-list adapter, and any other index
 * runs the superclass back-press handling.
 */
package app.ui;

import com.ixvoro.pdf.page.home.PrintActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.print.PrintItemClick;
import kotlin.Unit;

import java.util.ArrayList;

public final class PrintActivityPopupFactory extends Lambda implements Function0 {
    public final PrintActivity activity;
    public final int index;

    public PrintActivityPopupFactory(PrintActivity printActivity, int i) {
        super(0);
        this.index = i;
        this.activity = printActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The adapter starts empty, and its default click listener is replaced with
                // PrintItemClick bound to this activity.
                FileInfoAdapter fileInfoAdapter = new FileInfoAdapter(new ArrayList());
                fileInfoAdapter.onItemClick = new PrintItemClick(this.activity);
                return fileInfoAdapter;
            default:
                PrintActivity.superOnBackPressed(this.activity);
                return Unit.INSTANCE;
        }
    }
}
