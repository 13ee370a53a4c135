/*
 * Base for thumbnail rows that holds one image and three text views in final fields, set once by
 * the constructor. NativeThumbnailBinding fills them from a native ad layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThumbnailBaseBinding extends androidx.databinding.ViewDataBinding
{
  /**
   * Set in the static block, so it is not inlined as a constant by callers.
   */
  public static final int NONE;

  public final ImageView thumbnailView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  static {
    NONE = 0;
  }

  public ThumbnailBaseBinding(final View _root, final ImageView thumbnailView, final TextView titleView,
      final TextView subtitleView, final TextView footerView) {
    super(_root, 0, null);
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
