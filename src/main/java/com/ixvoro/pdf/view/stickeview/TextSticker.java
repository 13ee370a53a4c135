package com.ixvoro.pdf.view.stickeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

/** A sticker showing one line of text; resizeText() measures it after text or paint change. */
public class TextSticker extends Sticker {
    public String text = "";
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int width = 1;
    private int height = 1;

    public TextSticker(Context context) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
    }

    public void resizeText() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        width = Math.max(1, (int) Math.ceil(textPaint.measureText(text)));
        height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, 0, -textPaint.getFontMetrics().ascent, textPaint);
        canvas.restore();
    }
}
