/*
 * Keeps one thumbnail row's binding and its PageAdapter2; the binding's root is the item view, and
 * PageCallback branch 1 reads the adapter's pageSpacing for row margins.
 */
package pdf.page.thumbnail;

import app.binding.ThumbnailBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_TYPE;
   public final PageAdapter2 adapter;
   public final ThumbnailBinding binding;

   static {
      DEFAULT_TYPE = 0;
   }

   public ThumbnailViewHolder(PageAdapter2 adapter, ThumbnailBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
