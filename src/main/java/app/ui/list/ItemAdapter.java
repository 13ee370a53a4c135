/*
 * Supplies banner pages that each show one image, loaded with Glide and rotated by the image's
 * stored angle. Virtual adapter positions are turned into real list indexes with
 * ActivityLauncher.getRealPosition. With infinite scrolling and more than one item, the reported
 * count is 1000, which matches the 0 and 999 ends that BannerPageChangeListener watches for.
 * Binding casts the adapter itself to EditorState and each item to ImageWithAngle, so only
 * subclasses of that shape can bind.
 */
package app.ui.list;

import launcher.ActivityLauncher;

import app.image2pdf.EditorState;

import app.edit.ItemClickListener;

import com.bumptech.glide.request.RequestOptions;

import app.glide.RotateTransformation;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.local.model.ImageWithAngle;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public abstract class ItemAdapter extends com.zhpan.bannerview.BaseBannerAdapter {
    // With infinite scrolling a fixed virtual count is reported.
    @Override
    public final int getItemCount() {
        // A single item is never looped: with one item the count is 1 even when infiniteScroll is
        // on. With 3 items and looping on, the count is 1000.
        if (infiniteScroll && getDataSize() > 1) {
            return 1000;
        } else {
            return getDataSize();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ActivityLauncher.getRealPosition(position, getDataSize());
        // Every position returns view type 0, so one layout serves all pages.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Maps the virtual position onto the real list. The index passed to items.get must fall
        // within items.size().
        int realPosition = ActivityLauncher.getRealPosition(position,
                items.size());
        Object item = items.get(realPosition);
        EditorState editorState = (EditorState) this;
        ImageWithAngle imageWithAngle = (ImageWithAngle) item;
        Context context = itemViewHolder.itemView.getContext();
        ImageView imageView = (ImageView) itemViewHolder.itemView.findViewById(2131362121);
        ImageView actionView = (ImageView) itemViewHolder.itemView.findViewById(2131362124);
        // The angle is applied through a Glide RotateTransformation, so the rotation affects only
        // how the loaded image is drawn here.
        Glide.with(context).load(imageWithAngle.getPath())
                .apply(new RequestOptions().transform(new RotateTransformation(imageWithAngle.getAngle())))
                .into(imageView);
        // Replaces the code 0 listener set in onCreateViewHolder, so a bound view reacts with code
        // 3 instead.
        itemViewHolder.itemView.setOnClickListener(new ClickHandler(3, editorState, imageWithAngle));
        // The action icon gets its own listener, which also receives the real position of the
        // item.
        actionView.setOnClickListener(new ItemClickListener(editorState, imageWithAngle, realPosition, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(2131558497, parent, false);
        final ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        SparseArray typeArray = new SparseArray();


        view.setOnClickListener(new ClickHandler(0, this, itemViewHolder));
        return itemViewHolder;
    }
}
