package app.edit;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;
import app.view.ViewUtils;

import com.ixvoro.pdf.local.model.ColorItem;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The pen colours of the signature board, one round swatch each; the chosen one is ringed and
 * handed to callback.
 */
public final class StrokeAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final List<ColorItem> items = Arrays.asList(new ColorItem(0xFF000000), new ColorItem(0xFF1E5BD6), new ColorItem(0xFFE2242E));
    public int selectedIndex;
    public Function1 callback;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = ViewUtils.dpToPx(28f);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 4, size / 4, size / 4, size / 4);
        swatch.setLayoutParams(params);
        return new ItemViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ColorItem item = items.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(item.getColor());
        circle.setStroke(position == selectedIndex ? ViewUtils.dpToPx(3f) : 0, 0xFFCCCCCC);
        holder.itemView.setBackground(circle);
        holder.itemView.setOnClickListener(v -> {
            selectedIndex = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (callback != null) callback.invoke(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
