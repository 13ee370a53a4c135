package app.callback;

import com.ixvoro.pdf.local.model.SortTypeItem;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SortPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.SortTypeAdapter;

/**
 * Click callback of the popups' option lists, chosen by kind. It receives the title id of the row
 * picked. 15: a MoreFunctionPopup closes and hands the id to its iconStyle. Other kinds: a SortPopup
 * closes and hands the SortType of that row to its callback.
 */
public final class PopupListener extends Lambda implements Function1 {
    public final Object popup;
    public final int kind;

    public PopupListener(Object popup, int kind) {
        super(1);
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int id = ((Number) value).intValue();
        switch (this.kind) {
            case 15: {
                MoreFunctionPopup more = (MoreFunctionPopup) this.popup;
                more.dismiss();
                more.iconStyle.invoke(Integer.valueOf(id));
                break;
            }
            default: {
                SortPopup sort = (SortPopup) this.popup;
                sort.dismiss();
                for (Object row : ((SortTypeAdapter) sort.adapter.getValue()).items) {
                    SortTypeItem item = (SortTypeItem) row;
                    if (item.getContent() == id) {
                        sort.callback.invoke(item.getSortType());
                        break;
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
