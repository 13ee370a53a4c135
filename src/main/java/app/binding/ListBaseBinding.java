/*
 * Base for a list card layout that keeps final references to a container frame, a thumbnail, an
 * item list, three text views and a divider. Each is assigned once from the constructor arguments
 * in the order they are passed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding
{
  public final FrameLayout container;

  public final ImageView thumbnailView;

  public final RecyclerView itemList;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  public final View divider;

  /**
   * Three arguments share the TextView type, so only their position decides which of title,
   * subtitle and footer each one fills, and the compiler cannot catch a swap.
   */
  public ListBaseBinding(final View _root, final FrameLayout container, final ImageView thumbnailView,
      final RecyclerView itemList, final TextView titleView, final TextView subtitleView,
      final TextView footerView, final View divider) {
    super(_root, 0, null);
    this.container = container;
    this.thumbnailView = thumbnailView;
    this.itemList = itemList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.divider = divider;
  }
}
