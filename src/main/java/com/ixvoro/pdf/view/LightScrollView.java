/*
 * Decorative view that repeatedly sweeps a band of gradient light across a rounded rectangle. The
 * constructor sets defaults and then overrides them from the LightScrollView styleable attributes.
 * For orientation 1, onMeasure builds a full-size path and starts a linear ValueAnimator whose
 * updates go to a FlashUpdateListener given this view and the band width. onDraw clips to a
 * rounded rectangle and fills the path with paint. onDetachedFromWindow cancels the animator.
 */
package com.ixvoro.pdf.view;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.ixvoro.pdf.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Collection;

import widgets.FlashUpdateListener;

public final class LightScrollView extends View {
    public ValueAnimator animator;
    /**
     * Length of one sweep in milliseconds; the default is 1600.
     */
    public int duration;
    /**
     * Width of the light band in pixels. -1 means one third of the measured width, worked out in
     * onMeasure.
     */
    public int mFlashWidth;
    public int[] colors;
    public int orientation;
    /**
     * -1 repeats forever (ValueAnimator.INFINITE).
     */
    public int repeatCount;
    /**
     * Gradient stops, paired index by index with colors.
     */
    public float[] positions;
    public float slope;
    /**
     * Corner radius in pixels. -1 means half the height, worked out on the first draw.
     */
    public int radius;
    public final Path path;
    public final Paint paint;
    /**
     * Rebuilt on every draw from bounds and radius.
     */
    public final Path clipPath;
    public final RectF bounds;

    public final int getMFlashWidth() {
        return this.mFlashWidth;
    }

    public final int getRadius() {
        return this.radius;
    }

    public final float getSlope() {
        return this.slope;
    }

    public final void setMFlashWidth(int mFlashWidth) {
        this.mFlashWidth = mFlashWidth;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }

    public final void setSlope(float slope) {
        this.slope = slope;
    }

    public LightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.paint = new Paint();
        this.path = new Path();
        this.clipPath = new Path();
        this.bounds = new RectF();
        this.colors = new int[]{16777215, -1962934273, -1962934273, 16777215};
        this.positions = new float[]{0.0f, 0.4f, 0.5f, 1.0f};
        this.repeatCount = -1;
        this.orientation = 1;
        this.duration = 1600;
        this.mFlashWidth = -1;
        this.radius = -1;
        this.slope = 0.45f;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LightScrollView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        String colorsText = typedArray.getString(0);
        String positionsText = typedArray.getString(4);
        // Comma-separated colors and their gradient positions must have matching counts
        if (!(colorsText == null || positionsText == null)) {
            String[] colorValues = ((Collection<?>) StringsKt.split((CharSequence) colorsText, new String[]{","}, false, 0)).toArray(new String[0]);
            String[] positionValues = ((Collection<?>) StringsKt.split((CharSequence) positionsText, new String[]{","}, false, 0)).toArray(new String[0]);
            // A count mismatch quietly keeps the defaults. An entry that Color.parseColor or
            // Float.parseFloat cannot read throws from the constructor instead. For example, three
            // colours with "0,0.5,1" give three stops.
            if (colorValues.length == positionValues.length) {
                this.colors = new int[colorValues.length];
                this.positions = new float[colorValues.length];
                int length = colorValues.length;
                for (int i = 0; i < length; i++) {
                    this.colors[i] = Color.parseColor(colorValues[i]);
                    this.positions[i] = Float.parseFloat(positionValues[i]);
                }
            }
        }
        this.orientation = typedArray.getInt(3, this.orientation);
        this.repeatCount = typedArray.getInt(6, this.repeatCount);
        // Among negative values only -1 is kept, so -3 becomes -1.
        if (this.repeatCount < 0 && this.repeatCount != -1) {
            this.repeatCount = -1;
        }
        this.duration = typedArray.getInt(1, this.duration);
        // Dimension attributes are converted to whole pixels, and the current field values serve
        // as defaults when an attribute is absent.
        this.radius = typedArray.getDimensionPixelSize(5, this.radius);
        this.slope = typedArray.getFloat(7, this.slope);
        this.mFlashWidth = typedArray.getDimensionPixelSize(2, this.mFlashWidth);
        typedArray.recycle();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops updates to a detached view, and nulling the field means the next
        // measure pass creates a new animator.
        if (this.animator != null) {
            ValueAnimator valueAnimator = this.animator;
            Intrinsics.checkNotNull(valueAnimator);
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        this.clipPath.reset();
        if (this.radius < 0) {
            // This is resolved only once: after the first draw, radius is non-negative, so later
            // height changes keep the first value.
            this.radius = getHeight() / 2;
        }
        this.bounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.clipPath.addRoundRect(this.bounds, (float) this.radius, (float) this.radius, Path.Direction.CW);
        // Clipping before drawing confines the full-size path to the rounded shape.
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // Any other orientation leaves path empty and starts no animator.
        if (this.orientation == 1) {
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo((float) size, 0.0f);
            this.path.lineTo((float) size, (float) size2);
            this.path.lineTo(0.0f, (float) size2);
            this.path.close();
            if (this.mFlashWidth < 0) {
                // For example, a width of 300 gives a 100 px band when the attribute is absent.
                // Once the width is set, later measure passes do not recompute it.
                this.mFlashWidth = size / 3;
            }
            float f = (float) this.mFlashWidth;
            // Each measure pass cancels any running animator before creating a new one, so only
            // one animator drives updates.
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            // Sweep from fully off the left edge to fully off the right edge
            this.animator = ValueAnimator.ofFloat(0.0f - (2.0f * f), ((float) size) + (2.0f * f));
            ValueAnimator valueAnimator2 = this.animator;
            if (valueAnimator2 != null) {
                valueAnimator2.setRepeatCount(this.repeatCount);
            }
            ValueAnimator valueAnimator3 = this.animator;
            if (valueAnimator3 != null) {
                // Linear interpolation keeps the sweep moving at constant speed.
                valueAnimator3.setInterpolator(new LinearInterpolator());
            }
            ValueAnimator valueAnimator4 = this.animator;
            if (valueAnimator4 != null) {
                valueAnimator4.setDuration((long) this.duration);
            }
            ValueAnimator valueAnimator5 = this.animator;
            if (valueAnimator5 != null) {
                // The update listener is given this view and the band width f.
                valueAnimator5.addUpdateListener(new FlashUpdateListener(this, f));
            }
            ValueAnimator valueAnimator6 = this.animator;
            if (valueAnimator6 != null) {
                valueAnimator6.start();
            }
        }
    }
}
