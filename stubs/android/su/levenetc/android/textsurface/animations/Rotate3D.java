// Stand-in for the text-surface library's Rotate3D: shows a text turning in about one of its edges.
package su.levenetc.android.textsurface.animations;

import android.graphics.Matrix;
import android.graphics.RectF;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.contants.Side;

public class Rotate3D extends SurfaceAnimation {
    private final int side;

    private Rotate3D(Text text, long duration, int side) {
        super(duration, text);
        this.side = side;
    }

    public static Rotate3D showFromSide(Text text, long duration, int side) {
        return new Rotate3D(text, duration, side);
    }

    @Override
    protected void onStart() {
        text.alpha = 255;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        RectF b = text.bounds;
        double a = Math.PI / 2 * (1 - fraction); // from turned away to flat
        float c = (float) Math.cos(a);
        // perspective as seen from twice the text's width
        float p = (float) Math.sin(a) / (2 * Math.max(b.width(), b.height()));
        Matrix m = new Matrix();
        m.setValues((side & (Side.LEFT | Side.RIGHT)) != 0
                ? new float[] {c, 0, 0, 0, 1, 0, p, 0, 1}   // about a vertical edge
                : new float[] {1, 0, 0, 0, c, 0, 0, p, 1}); // about a horizontal one
        float px = Side.x(side, b.width()), py = Side.y(side, b.height());
        m.preTranslate(-px, -py);
        m.postTranslate(px, py);
        text.transform = m;
    }

    @Override
    protected void onEnd() {
        text.transform = null;
    }
}
