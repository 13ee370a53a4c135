/*
 * Supplies the pages of a two-page guide pager, each made of an image and a text. Every call
 * builds the same fixed list of two items. getItemCount therefore returns 2, and onBindViewHolder
 * reads the image and text at the given position. A position outside 0..1 throws
 * IndexOutOfBoundsException. Item views come from the item_guide layout, wrapped in
 * GuideViewHolder.
 */
package app.launch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.ImageWithTextItem;
import com.ixvoro.pdf.page.start.GuideActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuideAdapter extends RecyclerView.Adapter {

  public final GuideActivity activity;

  public GuideAdapter(GuideActivity guideActivity) {
    this.activity = guideActivity;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");

    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // The view is inflated with attachToRoot set to false because RecyclerView attaches item views
    // itself.
    View view = inflater.inflate(R.layout.item_guide, viewGroup, false);
    Intrinsics.checkNotNull(view);

    return new GuideViewHolder(view);
  }

  @Override
  public final int getItemCount() {
    int imageId1 = R.mipmap.icon_guide1;
    int textResId1 = R.string.guide_1;
    int imageId2 = R.mipmap.icon_guide2;
    int textResId2 = R.string.guide_2;

    List<ImageWithTextItem> arrayList = kotlin.collections.CollectionsKt.arrayListOf(new ImageWithTextItem[]{
      new ImageWithTextItem(imageId1, textResId1),
      new ImageWithTextItem(imageId2, textResId2)
    });

    // This is always 2, the size of the newly built list.
    return arrayList.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast relies on every holder coming from onCreateViewHolder.
    GuideViewHolder viewHolder = (GuideViewHolder) holder;
    Intrinsics.checkNotNullParameter(viewHolder, "holder");

    List<ImageWithTextItem> arrayList = kotlin.collections.CollectionsKt.arrayListOf(new ImageWithTextItem[]{
      new ImageWithTextItem(R.mipmap.icon_guide1, R.string.guide_1),
      new ImageWithTextItem(R.mipmap.icon_guide2, R.string.guide_2)
    });
    int img = ((ImageWithTextItem) arrayList.get(position)).getImg();
    viewHolder.image.setImageResource(img);

    List<ImageWithTextItem> arrayList2 = kotlin.collections.CollectionsKt.arrayListOf(new ImageWithTextItem[]{
      new ImageWithTextItem(R.mipmap.icon_guide1, R.string.guide_1),
      new ImageWithTextItem(R.mipmap.icon_guide2, R.string.guide_2)
    });

    int content = ((ImageWithTextItem) arrayList2.get(position)).getContent();
    // The text resource id is turned into a string through the activity before it is set.
    viewHolder.text.setText(activity.getString(content));
  }
}
