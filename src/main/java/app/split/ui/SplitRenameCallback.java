/*
 * Set by SplitItemAction as the SetFileNamePopup callback. It stores the chosen name on the
 * SplitItem in place and asks the adapter to rebind the row at the position captured when the
 * popup opened.
 */
package app.split.ui;

import com.ixvoro.pdf.local.model.SplitItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SplitRenameCallback extends Lambda implements Function1 {

    public final SplitItem item;

    public final SplitItemAdapter adapter;

    public final int position;

    public SplitRenameCallback(SplitItem splitItem, SplitItemAdapter splitItemAdapter, int i) {
        super(1);
        this.item = splitItem;
        this.adapter = splitItemAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        this.item.setName(name);
        // Only this row is rebound, so bindItem redraws its shortened name without touching other
        // rows.
        this.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
