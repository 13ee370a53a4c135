/*
 * Binds a native ad thumbnail layout to the thumbnail base fields. It calls D with the root, 5 and
 * sViewsWithIds. Slot 0 is the NativeAdView root, whose tag is cleared, and slots 1 to 4 fill the
 * image and three text fields. The constructor ends with F(root), the flag set to 1 and E().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeThumbnailBinding extends ThumbnailBaseBinding
{
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public NativeThumbnailBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 5, sViewsWithIds);
    // Slot 1 is thumbnailView, 3 titleView, 4 subtitleView and 2 footerView; the table keys these
    // slots by id, so reordering one without the other silently swaps same-typed text views.
    super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    ((NativeAdView) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362145, 1);
    sViewsWithIds.put(2131362785, 2);
    sViewsWithIds.put(2131362711, 3);
    sViewsWithIds.put(2131362712, 4);
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    // Reads under the same lock A() writes under and returns true whenever the flag is not 0.
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
