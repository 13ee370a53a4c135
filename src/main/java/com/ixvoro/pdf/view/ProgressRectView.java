/*
 * Horizontal progress bar drawn as two rounded rectangles: a full-width track and a filled part
 * whose width is progress percent of the view width. setProgress stores the value and asks for a
 * redraw. onSizeChanged caches the width and height that onDraw uses.
 */
package com.ixvoro.pdf.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class ProgressRectView extends View {
    public final float cornerRadius;
    public final Paint progressPaint;
    public float height;
    public final Paint trackPaint;
    public float maxWidth;
    /**
     * Read as a percentage of the width; no clamping is done in this class.
     */
    public int progress;
    public final RectF rect;

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public ProgressRectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.progressPaint = new Paint();
        this.trackPaint = new Paint();
        Paint textPaint = new Paint();
        this.rect = new RectF();
        // 6 dp converted to pixels plus 0.5 for rounding, about 18.5 at density 3.
        this.cornerRadius = 6.0f * getContext().getResources().getDisplayMetrics().density + 0.5f;
        Paint.Style style = Paint.Style.FILL;
        this.progressPaint.setStyle(style);
        this.progressPaint.setColor(-1956818);
        this.trackPaint.setStyle(style);
        this.trackPaint.setColor(-789517);
        textPaint.setStyle(style);
        textPaint.setColor(-1);
        textPaint.setTextSize(10.0f * getContext().getResources().getDisplayMetrics().density + 0.5f);
        textPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Example: progress 40 on a 250 px wide view gives a 100 px fill.
        float f = (((float) this.progress) * this.maxWidth) / 100;
        this.rect.set(0.0f, 0.0f, this.maxWidth, this.height);
        // The track is drawn first, so the fill paints over it.
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.trackPaint);
        this.rect.set(0.0f, 0.0f, f, this.height);
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change both values are 0, so onDraw draws nothing visible.
        this.maxWidth = (float) getWidth();
        this.height = (float) getHeight();
    }
}
