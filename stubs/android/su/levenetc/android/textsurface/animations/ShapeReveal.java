// Stand-in for the text-surface library's ShapeReveal: shows or hides a text through a growing shape.
package su.levenetc.android.textsurface.animations;

import android.graphics.Path;

import su.levenetc.android.textsurface.Text;

public class ShapeReveal extends SurfaceAnimation {
    /** The visible part of a w by h text at a fraction of the way. */
    public interface Shape {
        boolean shows();

        void build(Path path, float w, float h, float fraction);
    }

    private final Shape shape;
    private final boolean hideOnEnd;

    private ShapeReveal(Text text, long duration, Shape shape, boolean hideOnEnd) {
        super(duration, text);
        this.shape = shape;
        this.hideOnEnd = hideOnEnd;
    }

    public static ShapeReveal create(Text text, long duration, Shape shape, boolean hideOnEnd) {
        return new ShapeReveal(text, duration, shape, hideOnEnd);
    }

    @Override
    protected void onStart() {
        if (shape.shows()) text.alpha = 255;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        text.clip = new Path();
        shape.build(text.clip, text.bounds.width(), text.bounds.height(), fraction);
    }

    @Override
    protected void onEnd() {
        if (hideOnEnd) text.alpha = 0;
        if (hideOnEnd || shape.shows()) text.clip = null;
    }
}
