/*
 * RecyclerView adapter that shows one thumbnail card per page reported by the PageRenderer and
 * marks pages whose entry in the shared selectPages map is TRUE. Binding puts the card into a
 * loading state, sets the selection frame, check icon and 1-based page label, then passes a
 * PageCallback built from the context, adapter, position, binding and holder to
 * renderer.requestSize. A PageClickListener bound to the same adapter and position handles taps on
 * the card. The owner can replace onPageSelected, which starts as a function that ignores its
 * argument.
 */
package app.split.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PageBinding;

import com.ixvoro.pdf.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


import pdf.page.thumbnail.PageClickListener;

import pdf.page.thumbnail.PageCallback;
import pdf.page.thumbnail.PageRenderer;

import app.view.ViewUtils;

import java.util.Map;

public final class PageAdapter extends RecyclerView.Adapter {
    public Function1 onPageSelected;
    public final PageRenderer renderer;
    /**
     * Keyed by zero-based page position; a missing key or any value other than Boolean.TRUE counts
     * as unselected.
     */
    public final Map selectPages;

    public PageAdapter(PageRenderer pageRenderer, Map map) {
        Intrinsics.checkNotNullParameter(pageRenderer, "renderer");
        Intrinsics.checkNotNullParameter(map, "selectPages");
        this.renderer = pageRenderer;
        this.selectPages = map;
        // Non-null from construction; the shared IgnoreIntFunction discards the page index it
        // receives.
        this.onPageSelected = IgnoreIntFunction.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // The item count follows the renderer, so the adapter keeps no page list of its own.
        return this.renderer.getPageCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pageViewHolder, "holder");
        Context context = pageViewHolder.itemView.getContext();
        PageBinding pageBinding = pageViewHolder.binding;
        // 0 is View.VISIBLE, so the spinner shows while the thumbnail for this position is being
        // loaded.
        pageBinding.progressBar.setVisibility(0);
        ImageView pageView = pageBinding.imageView2;
        Intrinsics.checkNotNullExpressionValue(pageView, "pageView");
        // The 4 dp value is converted to pixels for the current screen before ViewUtils applies it
        // to the page image.
        ViewUtils.roundCorners(ViewUtils.dpToPx(4.0F), pageView);
        PageAdapter pageAdapter = pageViewHolder.adapter;
        // areEqual against TRUE treats a missing key (null) the same as FALSE.
        boolean selected = Intrinsics.areEqual(pageAdapter.selectPages.get(i), Boolean.TRUE);
        ImageView checkIcon = pageBinding.imageView1;
        View selectionFrame = pageBinding.view2;
        // Both branches set the frame state and the icon, so a recycled holder never keeps the
        // previous page's selection look.
        if (selected) {
            selectionFrame.setSelected(true);
            checkIcon.setImageResource(2131755108);
        } else {
            selectionFrame.setSelected(false);
            checkIcon.setImageResource(2131755109);
        }
        // Positions are zero-based, so position 0 is labelled "1".
        String pageNumber = String.valueOf(i + 1);
        pageBinding.textView.setText(pageNumber);
        PageCallback pageCallback = new PageCallback(context, pageAdapter, i, pageBinding, pageViewHolder, 3);
        // A new request is made on every bind, including rebinds of the same position.
        pageAdapter.renderer.requestSize(i, pageCallback);
        PageClickListener pageClickListener = new PageClickListener(pageAdapter, i, 2);
        // The listener is replaced on every bind, so a recycled card reports its current position
        // rather than an old one.
        pageBinding.root.setOnClickListener(pageClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = PageBinding.NO_ID;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        PageBinding pageBinding = (PageBinding) DataBindingUtil.inflate(inflater, R.layout.item_split_thumbnail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(pageBinding, "inflate(...)");
        // The holder keeps a reference back to this adapter, which onBindViewHolder reads instead
        // of this.
        return new PageViewHolder(this, pageBinding);
    }
}
