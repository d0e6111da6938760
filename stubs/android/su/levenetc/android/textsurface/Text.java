// Stand-in for the text-surface library's Text: one string with its place and animated state.
package su.levenetc.android.textsurface;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import su.levenetc.android.textsurface.contants.Align;

public class Text {
    private final String value;
    private final Paint paint;
    private final float baseline;
    /** Read only. Surface coordinates: (0, 0) is the surface centre while the camera has not moved. */
    public final RectF bounds;
    // The state animations change. dx, dy shift the text inside its clip; clip (the visible part)
    // and transform are relative to the text's top left, null for none.
    public int alpha, color;
    public float dx, dy;
    public Path clip;
    public Matrix transform;

    Text(String value, Paint paint, int alpha, int color, int align, Text other) {
        this.value = value;
        this.paint = paint;
        this.alpha = alpha;
        this.color = color;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float w = paint.measureText(value), h = fm.descent - fm.ascent, x = -w / 2, y = -h / 2;
        baseline = -fm.ascent;
        if (other != null) {
            RectF o = other.bounds;
            x = (align & Align.RIGHT_OF) != 0 ? o.right
                    : (align & Align.CENTER_OF) != 0 ? o.centerX() - w / 2 : o.left;
            y = (align & Align.BOTTOM_OF) != 0 ? o.bottom
                    : (align & Align.RIGHT_OF) != 0 ? o.bottom - h : o.centerY() - h / 2;
        }
        bounds = new RectF(x, y, x + w, y + h);
    }

    void draw(Canvas canvas) {
        if (alpha <= 0) return;
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (clip != null) canvas.clipPath(clip);
        canvas.translate(dx, dy);
        if (transform != null) canvas.concat(transform);
        paint.setColor(color);
        paint.setAlpha(alpha);
        canvas.drawText(value, 0, baseline, paint);
        canvas.restore();
    }
}
