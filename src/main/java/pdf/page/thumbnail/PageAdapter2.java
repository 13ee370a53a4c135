/*
 * RecyclerView adapter that shows one thumbnail row per page reported by the PageRenderer. Rows
 * are inflated into ThumbnailBinding holders. Binding a row shows or hides its progress bar, then
 * asks the renderer for that page's size, handing the row's binding, context, holder, adapter and
 * position to a PageCallback.
 */
package pdf.page.thumbnail;

import app.binding.ThumbnailBinding;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
   public final PageRenderer renderer;
   public final Rect pageSpacing;
   /**
    * Chooses whether each bound row's progress bar is shown (VISIBLE, 0) or removed from layout
    * (GONE, 8).
    */
   public final boolean visible;

   public PageAdapter2(PageRenderer renderer, Rect pageSpacing, boolean visible, PdfViewerActivity activity) {
      super();
      Intrinsics.checkNotNullParameter(renderer, "renderer");
      Intrinsics.checkNotNullParameter(pageSpacing, "pageSpacing");
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.renderer = renderer;
      this.pageSpacing = pageSpacing;
      this.visible = visible;
   }

   @Override
   public int getItemCount() {
      // Read from the renderer on every call rather than cached in the adapter.
      return this.renderer.getPageCount();
   }

   @Override
   public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      ThumbnailViewHolder thumbHolder = (ThumbnailViewHolder)holder;
      Intrinsics.checkNotNullParameter(thumbHolder, "holder");
      Context context = thumbHolder.itemView.getContext();
      ThumbnailBinding binding = thumbHolder.binding;
      // The visibility flag and the renderer are read through the adapter stored in the holder.
      PageAdapter2 adapter = thumbHolder.adapter;
      binding.progressBar.setVisibility(adapter.visible ? 0 : 8);
      PageCallback callback = new PageCallback(binding, context, thumbHolder, adapter, position);
      adapter.renderer.requestSize(position, callback);
   }

   @Override
   public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view to its parent itself.
      ThumbnailBinding binding = (ThumbnailBinding)DataBindingUtil.inflate(inflater, 2131558511, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new ThumbnailViewHolder(this, binding);
   }
}
