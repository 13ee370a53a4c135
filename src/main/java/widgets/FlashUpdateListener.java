package widgets;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.ixvoro.pdf.view.LightScrollView;

/** Moves LightScrollView's light band, flashWidth wide and tilted by its slope, to the animated x. */
public final class FlashUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LightScrollView view;
    public final float flashWidth;

    public FlashUpdateListener(LightScrollView view, float flashWidth) {
        this.view = view;
        this.flashWidth = flashWidth;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float x = (Float) animation.getAnimatedValue();
        view.paint.setShader(new LinearGradient(x, 0f, x + flashWidth, flashWidth * view.getSlope(), view.colors, view.positions, Shader.TileMode.CLAMP));
        view.invalidate();
    }
}
