/*
 * Shows or hides the mask view of AllPhotoActivity around a panel animation, chosen by type. Type
 * 0 hides the mask when the animation ends, and any other type shows it when the animation starts.
 * The cancel and repeat callbacks only check their argument.
 */
package app.photo.ui;

import android.animation.Animator;

import app.binding.ActivityAllPhotoBinding;

import com.ixvoro.pdf.page.photo.AllPhotoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PanelVisibilityListener implements Animator.AnimatorListener {
    public final int type;
    public final AllPhotoActivity _photoActivity;

    public PanelVisibilityListener(AllPhotoActivity photoActivity, int type) {
        this.type = type;
        this._photoActivity = photoActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AllPhotoActivity activity = this._photoActivity;
                int index = AllPhotoActivity.defaultIndex;
                ((ActivityAllPhotoBinding) activity.getBinding()).maskView.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AllPhotoActivity activity = this._photoActivity;
                int index = AllPhotoActivity.defaultIndex;
                ((ActivityAllPhotoBinding) activity.getBinding()).maskView.setVisibility(0);
                return;
        }
    }
}
