// Stand-in for the text-surface library's Slide: shows a text sliding into its place from a side.
package su.levenetc.android.textsurface.animations;

import android.graphics.Path;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.contants.Side;

public class Slide extends SurfaceAnimation {
    private final int side;

    private Slide(int side, Text text, long duration) {
        super(duration, text);
        this.side = side;
    }

    public static Slide showFrom(int side, Text text, long duration) {
        return new Slide(side, text, duration);
    }

    @Override
    protected void onStart() {
        text.clip = new Path(); // the text comes out of its own box's edge
        text.clip.addRect(0, 0, text.bounds.width(), text.bounds.height(), Path.Direction.CW);
        text.alpha = 255;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        float w = text.bounds.width(), h = text.bounds.height(), rest = 1 - fraction;
        // from the left the text starts a width further left, and so on
        text.dx = (2 * Side.x(side, w) - w) * rest;
        text.dy = (2 * Side.y(side, h) - h) * rest;
    }

    @Override
    protected void onEnd() {
        text.clip = null;
    }
}
