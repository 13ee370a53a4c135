/*
 * Vertical seek bar drawn as a bitmap thumb; the chosen position is forwarded as an item index to
 * a RecyclerView. onTouchEvent turns gestures into seekToTouch calls, and seekToTouch maps the
 * touch y into 0..max. updateProgress clamps and stores the value, moves the thumb and, when
 * asked, scrolls the listener's RecyclerView to that position. Inside a scrolling container, a
 * drag starts only once movement exceeds the touch slop, so the parent can keep ordinary scrolls.
 */
package com.ixvoro.pdf.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.pdfview.PinchZoomRecyclerView.SeekBarListener;



public class CustomVerticalSeekBar extends View {
    /**
     * When true, ACTION_DOWN only records the y position, and dragging waits until the slop is
     * exceeded.
     */
    public boolean inScrollingContainer;
    public boolean dragging;
    public SeekBarListener onSeekBarChangeListener;
    /**
     * Upper bound of progress. setMax does not clamp a progress value that is already stored.
     */
    public int max = 100;
    public int progress;
    /**
     * Top y of the thumb in pixels; it is recomputed only when progress changes.
     */
    public float thumbOffset;
    public final Bitmap thumbBitmap;
    /**
     * Touch slop scaled for the device, in pixels.
     */
    public final int touchSlop;
    public float touchDownY;
    public final Paint paint;

    public final int getMax() {
        return this.max;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setInScrollingContainer(boolean inScrollingContainer) {
        this.inScrollingContainer = inScrollingContainer;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    public final void setOnSeekBarChangeListener(SeekBarListener seekBarCallback) {
        this.onSeekBarChangeListener = seekBarCallback;
    }

    public CustomVerticalSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), 2131755045);
        Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(...)");
        this.thumbBitmap = decodeResource;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.paint = new Paint();
    }

    // Maps the vertical touch position onto the progress range
    public final void seekToTouch(MotionEvent motionEvent) {
        int height = getHeight();
        int height2 = this.thumbBitmap.getHeight();
        // y is clamped to the travel range [0, height - thumbHeight], so the thumb never leaves
        // the view.
        int y = (int) motionEvent.getY();
        if (y < 0) {
            y = 0;
        } else {
            int i2 = height - height2;
            if (y > i2) {
                y = i2;
            }
        }
        // Example: a 1000 px view with a 100 px thumb and max 100, touched at y=450, gives
        // 450/900*100 = 50. Any y beyond 900 gives 100.
        float scaled = (((float) y) / ((float) (height - height2))) * ((float) this.max);
        updateProgress((int) scaled, true);
    }

    public final void updateProgress(int value, boolean notifyListener) {
        if (value < 0) {
            value = 0;
        } else {
            int max2 = this.max;
            if (value > max2) {
                value = max2;
            }
        }
        // An equal value returns early with no redraw or scroll, so repeated moves within one step
        // do nothing.
        if (value != this.progress) {
            this.progress = value;
            // This is the inverse of seekToTouch: progress 50 of 100 in a 1000 px view with a 100
            // px thumb puts the thumb top at 450.
            this.thumbOffset = (((float) this.progress) / ((float) this.max)) * ((float) (getHeight() - this.thumbBitmap.getHeight()));
            if (notifyListener) {
                SeekBarListener seekBarCallback = this.onSeekBarChangeListener;
                if (seekBarCallback != null) {
                    // The listener is reached through its recyclerView field. progress is used
                    // directly as the adapter position, and layout managers that are not
                    // LinearLayoutManager get no scroll.
                    RecyclerView.LayoutManager layoutManager = ((SeekBarListener) seekBarCallback).recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(this.progress, 0);
                    }
                }
            }
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawBitmap(this.thumbBitmap, 0.0f, this.thumbOffset, this.paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (!isEnabled()) {
            return false;
        }
        // The raw action codes are 0 down, 1 up, 2 move and 3 cancel. getAction is not masked, so
        // pointer actions match none of the branches.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // Cancel ends a drag without a final seek, leaving progress where the last
                    // move put it.
                    if (action == 3) {
                        this.dragging = false;
                        setPressed(false);
                        invalidate();
                    }
                } else if (this.dragging) {
                    seekToTouch(motionEvent);
                } else if (Math.abs(motionEvent.getY() - this.touchDownY) > ((float) this.touchSlop)) {
                    setPressed(true);
                    invalidate();
                    this.dragging = true;
                    seekToTouch(motionEvent);
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
            } else {
                // A release after a drag seeks once more at the final point. A release without a
                // drag acts as a tap and jumps to the touched position.
                if (this.dragging) {
                    seekToTouch(motionEvent);
                    this.dragging = false;
                    setPressed(false);
                } else {
                    this.dragging = true;
                    seekToTouch(motionEvent);
                    this.dragging = false;
                }
                invalidate();
            }
        } else if (this.inScrollingContainer) {
            this.touchDownY = motionEvent.getY();
        } else {
            // Outside a scrolling container, the drag begins on touch-down and the thumb jumps to
            // the finger at once.
            setPressed(true);
            invalidate();
            this.dragging = true;
            seekToTouch(motionEvent);
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning true for every event while enabled keeps the view receiving the rest of the
        // gesture.
        return true;
    }
}
