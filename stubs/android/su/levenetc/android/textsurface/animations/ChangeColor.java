// Stand-in for the text-surface library's ChangeColor: blends a text's colour to another.
package su.levenetc.android.textsurface.animations;

import android.animation.ArgbEvaluator;

import su.levenetc.android.textsurface.Text;

public class ChangeColor extends SurfaceAnimation {
    private final int to;
    private int from;

    private ChangeColor(Text text, long duration, int to) {
        super(duration, text);
        this.to = to;
    }

    public static ChangeColor to(Text text, long duration, int color) {
        return new ChangeColor(text, duration, color);
    }

    @Override
    protected void onStart() {
        from = text.color;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        text.color = (Integer) new ArgbEvaluator().evaluate(fraction, from, to);
    }
}
