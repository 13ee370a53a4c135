/*
 * Shows a list in a RecyclerView with an optional header row before it and an optional footer row
 * after it. Each extra row appears only when its layout id is not -1 and its show flag is set.
 * getItemCount adds those rows to the list size, and getItemViewType picks header, footer or item
 * per adapter position. onCreateViewHolder inflates the matching layout, and onBindViewHolder maps
 * the position back to a list index through toDataPosition before passing the element to bindItem,
 * or to the typed hooks for MultiTypeAdapter subclasses. The fields are public and set by subclass
 * constructors, so items must be non-null before the RecyclerView asks for a count.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {
    public List items;
    public int layoutId;
    public int headerLayoutId;
    public int footerLayoutId;
    public boolean showHeader;
    public boolean showFooter;

    /**
     * A getItemType result equal to one of these three codes is handled as that fixed row kind and
     * not by the MultiTypeAdapter hooks.
     */
    private static final int VIEW_TYPE_HEADER = 10000;
    private static final int VIEW_TYPE_ITEM = 10001;
    private static final int VIEW_TYPE_FOOTER = 10002;

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "data");
        notifyDataSetChanged();
        this.items = items;
    }

    /**
     * Example: with a header shown, adapter position 3 maps to list index 2; without one, it stays
     * 3. The header row itself would map to -1, but it is never bound to data.
     */
    public final int toDataPosition(int position) {
        return headerLayoutId != -1 && showHeader ? position - 1 : position;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 items with both header and footer present give a count of 7.
        int extra = 0;
        if (headerLayoutId != -1 && showHeader) {
            extra++;
        }
        if (footerLayoutId != -1 && showFooter) {
            extra++;
        }
        return items.size() + extra;
    }

    /**
     * Does nothing by default and is meant to be overridden. pos1 is the adapter position and pos2
     * the list index.
     */
    public void bindItem(int pos1, int pos2, ItemViewHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final int getItemViewType(int position) {
        // The header is checked before the footer. With an empty list and both rows present,
        // position 0 is the header and position 1 is the footer.
        if (position == 0 && headerLayoutId != -1 && showHeader) {
            return VIEW_TYPE_HEADER;
        } else if (position == getItemCount() - 1 && footerLayoutId != -1 && showFooter) {
            return VIEW_TYPE_FOOTER;
        } else if (this instanceof MultiTypeAdapter) {
            MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this;
            Object item = items.get(toDataPosition(position));
            return multiTypeAdapter.getItemType(position, item);
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // Header and footer rows bind nothing, so their views show exactly what their layouts
        // inflate.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                break;
            case VIEW_TYPE_ITEM:
                bindItem(position, toDataPosition(position), itemViewHolder, items.get(toDataPosition(position)));
                break;
            case VIEW_TYPE_FOOTER:
                break;
            default:
                // Codes other than the three fixed ones come only from getItemType, so this branch
                // hands them back to the subclass with the list index.
                if (this instanceof MultiTypeAdapter) {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this;
                    int dataPosition = toDataPosition(position);
                    Object item = items.get(toDataPosition(position));
                    multiTypeAdapter.bindItemOfType(dataPosition, getItemViewType(position), itemViewHolder, item);
                } else {
                    bindItem(position, toDataPosition(position), itemViewHolder, items.get(toDataPosition(position)));
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                View createHeader = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(createHeader, "inflate(...)");
                return new ItemViewHolder(createHeader);
            }
            case VIEW_TYPE_ITEM: {
                View createItem = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(createItem, "inflate(...)");
                return new ItemViewHolder(createItem);
            }
            case VIEW_TYPE_FOOTER: {
                View createFooter = LayoutInflater.from(parent.getContext()).inflate(footerLayoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(createFooter, "inflate(...)");
                return new ItemViewHolder(createFooter);
            }
            default:
                if (this instanceof MultiTypeAdapter) {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this;
                    // The layout for a subclass-defined code comes from getLayoutRes for that same
                    // code.
                    View createItem = LayoutInflater.from(parent.getContext()).inflate(multiTypeAdapter.getLayoutRes(viewType), parent, false);
                    Intrinsics.checkNotNullExpressionValue(createItem, "inflate(...)");
                    return new ItemViewHolder(createItem);
                }
                View createItem = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(createItem, "inflate(...)");
                return new ItemViewHolder(createItem);
        }
    }
}
