/*
 * Lists document pages as rows, taking the row count from the PageRenderer. Each bind styles the
 * row, marks it if its position equals selectedIndex, and asks the renderer for the page size with
 * a PageCallback in branch 0. That callback sizes a bitmap and starts rendering it into the row.
 */
package pdf.page.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.binding.PageItemBinding;
import app.view.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PageAdapter extends RecyclerView.Adapter {
   public final PageRenderer renderer;
   public final boolean showPageNumbers;
   /**
    * Position of the highlighted row; as an int field it starts at 0, so the first page is marked
    * until it changes.
    */
   public int selectedIndex;
   /**
    * Starts as EmptyCallback.INSTANCE, which ignores the position it is given.
    */
   public Function1 onItemClick;

   public PageAdapter(PageRenderer renderer, boolean showPageNumbers) {
      Intrinsics.checkNotNullParameter(renderer, "renderer");
      this.renderer = renderer;
      this.showPageNumbers = showPageNumbers;
      this.onItemClick = EmptyCallback.INSTANCE;
   }

   @Override
   public final int getItemCount() {
      return this.renderer.getPageCount();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PageViewHolder pageHolder = (PageViewHolder)holder;
      Intrinsics.checkNotNullParameter(pageHolder, "holder");
      Context context = pageHolder.itemView.getContext();
      PageItemBinding binding = pageHolder.binding;
      PageAdapter adapter = pageHolder.adapter;
      // 0 is View.VISIBLE and 8 is View.GONE, so the label collapses when page numbers are off.
      binding.textView.setVisibility(adapter.showPageNumbers ? 0 : 8);
      ImageView pageView = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(pageView, "pageView");
      ViewUtils.roundCorners(ViewUtils.dpToPx(2.5F), pageView);
      boolean selected;
      // The same comparison drives both the frame view's and the label's selected state.
      if (adapter.selectedIndex == position) {
         selected = true;
      } else {
         selected = false;
      }

      binding.view2.setSelected(selected);
      if (adapter.selectedIndex == position) {
         selected = true;
      } else {
         selected = false;
      }

      TextView pageNumberText = binding.textView;
      pageNumberText.setSelected(selected);
      // Labels are 1-based: position 0 shows "1".
      pageNumberText.setText(String.valueOf(position + 1));
      PageCallback sizeCallback = new PageCallback(context, adapter, position, binding, pageHolder, 0);
      adapter.renderer.requestSize(position, sizeCallback);
      // A new listener per bind captures this position and replaces the one set by any earlier
      // bind of a recycled row.
      PageClickListener clickListener = new PageClickListener(adapter, position, 1);
      binding.root.setOnClickListener(clickListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself.
            PageItemBinding binding = (PageItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, 2131558512, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new PageViewHolder(this, binding);
   }
}
