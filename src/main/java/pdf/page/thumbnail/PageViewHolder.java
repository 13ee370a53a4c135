/*
 * Keeps one page row's data binding and the PageAdapter that made it; the binding's root becomes
 * the item view, and PageAdapter reads both when binding the row.
 */
package pdf.page.thumbnail;

import app.binding.PageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_TYPE;
   public final PageAdapter adapter;
   public final PageItemBinding binding;

   static {
      DEFAULT_TYPE = 0;
   }

   public PageViewHolder(PageAdapter adapter, PageItemBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
