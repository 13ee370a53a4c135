package anim;

import android.animation.ValueAnimator;

import app.ads.activity.ViewBindingActivity;
import app.binding.ProgressRectBinding;
import app.binding.StatusTextBaseBinding;

/**
 * Shows a progress animator's value on the screen that runs it. Modes 6 (ImportScanningActivity)
 * and 7 (ScanningActivity) write it as a percentage into secondText; any other mode
 * (SplashActivity) moves the progress bar.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewBindingActivity activity;
    public final int mode;

    public ProgressUpdateListener(ViewBindingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        switch (mode) {
            case 6:
            case 7:
                ((StatusTextBaseBinding) activity.getBinding()).secondText.setText(value + "%");
                break;
            default:
                ((ProgressRectBinding) activity.getBinding()).progressView.setProgress(value);
        }
    }
}
