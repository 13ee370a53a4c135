/*
 * Base binding for a native ad layout, keeping final references to its icon, media, headline, body
 * and call-to-action views. The static inflate method is the entry point. It inflates the layout
 * through DataBindingUtil, which returns the binding generated for that layout, and the result is
 * returned as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.ixvoro.pdf.R;

public abstract class NativeAdBaseBinding extends androidx.databinding.ViewDataBinding
{
  public static final int NONE;

  public final ImageView iconView;

  public final MediaView mediaView;

  public final TextView headlineView;

  public final TextView bodyView;

  public final TextView callToActionView;

  static {
    NONE = 0;
  }

  /**
   * Headline, body and call-to-action are all TextViews, so only their position tells them apart.
   */
  public NativeAdBaseBinding(final View _root, final ImageView iconView, final MediaView mediaView,
      final TextView headlineView, final TextView bodyView, final TextView callToActionView) {
    super(_root, 0, null);
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
  }

  /** Inflates layout_nav_big, the native ad view, and binds it. */
  public static NativeAdBaseBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root is not added to any view, so
    // the caller must attach the returned binding's root itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_nav_big, null, false);
  }
}
