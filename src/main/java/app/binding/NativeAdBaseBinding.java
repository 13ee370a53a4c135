package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;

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

  public NativeAdBaseBinding(final View _root, final ImageView iconView, final MediaView mediaView,
      final TextView headlineView, final TextView bodyView, final TextView callToActionView) {
    super(_root, 0, null);
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
  }
}
