package pdf.page.thumbnail;

import functions.SingleArgCallback;
import runtime.Checks;
import app.binding.PageItemBinding;
import analytics.AnalyticsLogger;
import views.ViewUtils;
import clicks.PageClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PageAdapter extends RecyclerView.Adapter {
   public final PageRenderer renderer;
   public final boolean showPageNumbers;
   public int selectedIndex;
   public SingleArgCallback onItemClick;

   public PageAdapter(PageRenderer renderer, boolean showPageNumbers) {
      Checks.checkParameter(renderer, "renderer");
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
      Checks.checkParameter(pageHolder, "holder");
      Context context = pageHolder.itemView.getContext();
      PageItemBinding binding = pageHolder.binding;
      PageAdapter adapter = pageHolder.adapter;
      binding.pageNumberLayout.setVisibility(adapter.showPageNumbers ? 0 : 8);
      ImageView pageView = binding.pageView;
      Checks.checkExpression(pageView, "pageView");
      AnalyticsLogger.loadWithTransform(ViewUtils.dpToPx(2.5F), pageView);
      boolean selected;
      if (adapter.selectedIndex == position) {
         selected = true;
      } else {
         selected = false;
      }

      binding.selectionIndicator.setSelected(selected);
      if (adapter.selectedIndex == position) {
         selected = true;
      } else {
         selected = false;
      }

      TextView pageNumberText = binding.pageNumberText;
      pageNumberText.setSelected(selected);
      pageNumberText.setText(String.valueOf(position + 1));
      PageCallback sizeCallback = new PageCallback(context, adapter, position, binding, pageHolder, 0);
      adapter.renderer.requestSize(position, sizeCallback);
      PageClickListener clickListener = new PageClickListener(adapter, position, 1);
      binding.root.setOnClickListener(clickListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Checks.checkParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutResId = PageItemBinding.layoutResId;
      PageItemBinding binding = (PageItemBinding)androidx.databinding.b_2.b(inflater, 2131558512, parent, false);
      Checks.checkExpression(binding, "inflate(...)");
      return new PageViewHolder(this, binding);
   }
}
