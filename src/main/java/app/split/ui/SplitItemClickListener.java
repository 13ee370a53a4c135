/*
 * Click listener that SplitItemAdapter creates for each row. It forwards the captured item and
 * position to one of the adapter's two callbacks, read from the adapter when the click happens.
 */
package app.split.ui;

import android.view.View;

import com.ixvoro.pdf.local.model.SplitItem;

import kotlin.jvm.internal.Intrinsics;

public final class SplitItemClickListener implements View.OnClickListener {

    public final SplitItemAdapter adapter;

    public final SplitItem item;

    /**
     * Fixed when the row is bound; a click reports this value, not the row's current position.
     */
    public final int position;

    // 0 triggers the remove callback, any other value the rename callback
    public final int mode;

    public SplitItemClickListener(SplitItemAdapter splitItemAdapter, SplitItem splitItem, int i, int i2) {
        this.mode = i2;
        this.adapter = splitItemAdapter;
        this.item = splitItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SplitItem splitItem = this.item;
        SplitItemAdapter splitItemAdapter = this.adapter;
        int i2 = this.position;
        switch (i) {
            case 0:
                // These checks fail fast if the listener was built with a null adapter or item.
                Intrinsics.checkNotNullParameter(splitItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(splitItem, "$item");
                // Throws NullPointerException if onRemoveClick was never assigned; the same holds
                // for onRenameClick below.
                splitItemAdapter.onRemoveClick.invoke(splitItem, i2);
                break;
            default:
                Intrinsics.checkNotNullParameter(splitItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(splitItem, "$item");
                splitItemAdapter.onRenameClick.invoke(splitItem, i2);
                break;
        }
    }
}
