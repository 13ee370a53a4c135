/*
 * Applies each frame of a height animation to the folder panel of AllPhotoActivity. It reads the
 * animated value, writes it as the panel's layout height, and asks both the panel and the mask
 * view to lay out again. Every value of type runs the same steps, so type only tells instances
 * apart.
 */
package app.photo.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.binding.ActivityAllPhotoBinding;

import com.ixvoro.pdf.page.photo.AllPhotoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AllPhotoActivity _photoActivity;

    public HeightAnimatorListener(AllPhotoActivity photoActivity, int type) {
        this.type = type;
        this._photoActivity = photoActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Any type other than 0 takes the default branch, which repeats case 0 step for step.
        switch (this.type) {
            case 0:
                AllPhotoActivity activity = this._photoActivity;
                int index = AllPhotoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams = ((ActivityAllPhotoBinding) activity.getBinding()).folderPanel.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                // The value goes through toString and Integer.valueOf, so the animator must yield
                // whole numbers, as ValueAnimator.ofInt does; a float value such as "120.5" would
                // throw NumberFormatException here.
                Integer height = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                Intrinsics.checkNotNullExpressionValue(height, "valueOf(...)");
                // Writing the height into the panel's LayoutParams and setting them back resizes
                // the panel on this frame; a value of 300 makes it 300 pixels high.
                layoutParams.height = height.intValue();
                ((ActivityAllPhotoBinding) activity.getBinding()).folderPanel.setLayoutParams(layoutParams);
                ((ActivityAllPhotoBinding) activity.getBinding()).folderPanel.requestLayout();
                ((ActivityAllPhotoBinding) activity.getBinding()).maskView.requestLayout();
                return;
            default:
                AllPhotoActivity activity2 = this._photoActivity;
                int index2 = AllPhotoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                ViewGroup.LayoutParams layoutParams2 = ((ActivityAllPhotoBinding) activity2.getBinding()).folderPanel.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
                Integer height2 = Integer.valueOf(valueAnimator.getAnimatedValue().toString());
                Intrinsics.checkNotNullExpressionValue(height2, "valueOf(...)");
                layoutParams2.height = height2.intValue();
                ((ActivityAllPhotoBinding) activity2.getBinding()).folderPanel.setLayoutParams(layoutParams2);
                ((ActivityAllPhotoBinding) activity2.getBinding()).folderPanel.requestLayout();
                ((ActivityAllPhotoBinding) activity2.getBinding()).maskView.requestLayout();
                return;
        }
    }
}
