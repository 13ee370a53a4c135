/*
 * Loading-page binding that receives its views ready-made and hands them to PageBinding unchanged.
 * mDirtyFlags keeps its default of 0, so B() returns false until the field is written. A() resets
 * it to 0 under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingPageBinding extends PageBinding
{

  public long mDirtyFlags;

  public static final SparseIntArray sViewsWithIds;

  public LoadingPageBinding(View root, ConstraintLayout rootLayout, ImageView imageView, ImageView secondImageView,
      ProgressBar progressBar, TextView textView, View childView)
  {
    super(root, rootLayout, imageView, secondImageView, progressBar, textView, childView);
  }
  static {
    // Keys slots 1 through 5 by view id; this class's constructor does not read the table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362521, 1);
    sViewsWithIds.put(2131362833, 2);
    sViewsWithIds.put(2131362162, 3);
    sViewsWithIds.put(2131362540, 4);
    sViewsWithIds.put(2131362749, 5);
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean B() {
    synchronized(this) {
          if (mDirtyFlags == 0L) {
              return false;
          }
      }
      return true;
  }
}
