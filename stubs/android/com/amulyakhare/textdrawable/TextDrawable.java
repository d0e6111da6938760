// Stand-in for the TextDrawable library (not served on Maven Central): a drawable that fills its
// bounds with a rectangle, a circle or a rounded rectangle and draws a text centred over it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {

    private static final int RECT = 0, ROUND = 1, ROUND_RECT = 2;

    private final String text;
    private final int shape;
    private final float radius;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color, int shape, float radius) {
        this.text = text == null ? "" : text;
        this.shape = shape;
        this.radius = radius;
        fill.setColor(color);
        // dark text on light colours, white text on dark ones
        int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        // Text here is black on light colours and white on dark ones, unlike TextDrawable, whose
        // text stays white unless a text colour is configured.
        textPaint.setColor(luminance > 128 ? Color.BLACK : Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public TextDrawable buildRect(String text, int color) {
            return new TextDrawable(text, color, RECT, 0);
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color, ROUND, 0);
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            return new TextDrawable(text, color, ROUND_RECT, radius);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        if (shape == ROUND) {
            canvas.drawOval(new RectF(r), fill);
        } else if (shape == ROUND_RECT) {
            canvas.drawRoundRect(new RectF(r), radius, radius, fill);
        } else {
            canvas.drawRect(r, fill);
        }
        float size = Math.min(r.width(), r.height()) / 2f;
        textPaint.setTextSize(size);
        // shrink long texts until they fit the width
        float width = textPaint.measureText(text);
        // Texts wider than nine tenths of the bounds are shrunk in this stub, while TextDrawable
        // keeps the font at half the smaller side whatever the text's length.
        if (width > r.width() * 0.9f) {
            textPaint.setTextSize(size * r.width() * 0.9f / width);
        }
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        fill.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
