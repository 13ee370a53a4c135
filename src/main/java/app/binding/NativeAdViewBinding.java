/*
 * Concrete native ad binding built from an inflated root. It calls D with the root, 6 and
 * sViewsWithIds, casts the slots to the ad view types and passes them to the base class. It then
 * clears the root NativeAdView's tag, runs F(root), sets the flag to 1 and calls E(), in that
 * order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewBinding extends NativeAdBaseBinding
{
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;

  public NativeAdViewBinding(final View root) {
    Object[] bindings = androidx.databinding.ViewDataBinding.D(root, 6, sViewsWithIds);
    // Slot 2 is the icon, 1 the media view, 4 the headline, 5 the body and 3 the call-to-action;
    // this order differs from the table's, so an id-to-slot change there must be matched here.
    super(root, (ImageView) bindings[2], (MediaView) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[3]);
    ((NativeAdView) bindings[0]).setTag(null);
    F(root);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    E();
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362435, 1);
    sViewsWithIds.put(2131362145, 2);
    sViewsWithIds.put(2131362785, 3);
    sViewsWithIds.put(2131362711, 4);
    sViewsWithIds.put(2131362712, 5);
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    // Returns true for any nonzero flag, so both the initial -1 and the constructor's 1 count as
    // pending until A() runs.
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
