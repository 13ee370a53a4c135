/*
 * ViewHolder that pairs an inflated PageBinding with the PageAdapter that created it, using the
 * binding's root as the item view.
 */
package app.split.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PageBinding;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final PageAdapter adapter;
    public final PageBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public PageViewHolder(PageAdapter pageAdapter, PageBinding pageBinding) {
        super(pageBinding.root);
        this.adapter = pageAdapter;
        this.binding = pageBinding;
    }
}
