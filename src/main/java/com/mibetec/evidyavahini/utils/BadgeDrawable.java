/*
 * Draws a filled red circle with bold white centred text, sized from the drawable's current bounds
 * each time it is drawn. setCount decides whether anything is drawn and requests a redraw.
 */
package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** A red circle with a count in it, drawn at the top right of a menu icon. Hidden for "" and "0". */
public class BadgeDrawable extends Drawable {
    private final Paint badgePaint;
    private final Paint textPaint;
    /**
     * Reused by every draw to measure the text without allocating a new Rect.
     */
    private final Rect textRect = new Rect();
    private String count = "";
    private boolean willDraw;

    public BadgeDrawable(Context context) {
        // Turns 12 scaled pixels into pixels, so the text follows the user's font size setting.
        float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        // The radius is a quarter of the larger side. For 48x48 bounds the radius is 12, the
        // centre is (48-12-1+5, 12-5) = (40, 7), and the circle is drawn with radius 17.
        float radius = ((Math.max(width, height) / 2)) / 2;
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        canvas.drawCircle(centerX, centerY, radius + 5, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textRect);
        float textHeight = textRect.bottom - textRect.top;
        // drawText uses y as the baseline, so adding half the text height lowers the text to
        // centre the glyphs on centerY.
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(count, centerX, textY, textPaint);
    }

    /** Sets the count shown; "" or "0" hides the badge. */
    public void setCount(String count) {
        this.count = count == null ? "" : count;
        willDraw = !this.count.isEmpty() && !this.count.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
