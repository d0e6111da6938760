// Stand-in for the text-surface library's TextBuilder: collects a text's looks and place.
package su.levenetc.android.textsurface;

import android.graphics.Color;
import android.graphics.Paint;

import su.levenetc.android.textsurface.contants.Align;

public class TextBuilder {
    private final String value;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float size = -1;
    private int alpha = 255, color = Color.BLACK, align = Align.SURFACE_CENTER;
    private Text other;

    private TextBuilder(String value) {
        this.value = value;
    }

    public static TextBuilder create(String value) {
        return new TextBuilder(value);
    }

    public TextBuilder setPaint(Paint paint) {
        this.paint = paint;
        return this;
    }

    public TextBuilder setSize(float size) {
        this.size = size;
        return this;
    }

    public TextBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public TextBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public TextBuilder setPosition(int align) {
        return setPosition(align, null);
    }

    public TextBuilder setPosition(int align, Text other) {
        this.align = align;
        this.other = other;
        return this;
    }

    public Text build() {
        Paint p = new Paint(paint); // callers share one paint between texts
        if (size > 0) p.setTextSize(size);
        return new Text(value, p, alpha, color, align, other);
    }
}
