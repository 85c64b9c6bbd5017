/*
 * Replaces a run of text with the same text drawn over a filled rectangle. getSize reserves the
 * text width plus padding on both sides, and draw fills exactly that width, so layout and drawing
 * agree.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text in a colour on a background box that reaches the padding beyond the text on
 * each side.
 */
public class ColorPaddingSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final float padding;
    /**
     * Reused by each draw call instead of allocating a rectangle per draw.
     */
    private final RectF rect = new RectF();

    public ColorPaddingSpan(int backgroundColor, int textColor, float padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 40.3 px with padding 6 reserves round(52.3) = 52 px. fm is left
        // untouched, so line height comes from the paint's font.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and restored
        // at the end.
        int color = paint.getColor();
        // The box spans the full line height from top to bottom, not just the glyphs.
        rect.set(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
        paint.setColor(textColor);
        // Text starts padding px in from the left edge, on baseline y.
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
