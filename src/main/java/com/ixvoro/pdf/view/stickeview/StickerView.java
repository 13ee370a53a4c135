package com.ixvoro.pdf.view.stickeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Holds stickers over the page: a new one is put in the middle at half the view's size, a touch
 * on one selects it (framed) and drags it, a touch elsewhere drops the selection and passes on.
 */
public class StickerView extends FrameLayout {
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker handlingSticker;
    public final MutableLiveData<Sticker> handlingStickerState = new MutableLiveData<>();
    public SelectionListener selectionListener = sticker -> { };
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public interface SelectionListener {
        void onSelected(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(226, 36, 46));
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void addStickerImmediately(Sticker sticker) {
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        sticker.centerX = getWidth() / 2f;
        sticker.centerY = getHeight() / 2f;
        stickers.add(sticker);
        select(sticker);
        invalidate();
    }

    private void select(Sticker sticker) {
        handlingSticker = sticker;
        handlingStickerState.setValue(sticker);
        selectionListener.onSelected(sticker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = null;
                for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) touched = stickers.get(i);
                }
                select(touched);
                invalidate();
                if (touched == null) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    handlingSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    handlingSticker.centerX += event.getX() - lastX;
                    handlingSticker.centerY += event.getY() - lastY;
                    invalidate();
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            RectF bounds = handlingSticker.getMappedBounds();
            canvas.drawRect(bounds, borderPaint);
        }
    }
}
