// Stand-in for the text-surface library's SideCut: a straight cut moving across from a side.
package su.levenetc.android.textsurface.animations;

import android.graphics.Path;

import su.levenetc.android.textsurface.contants.Side;

public class SideCut implements ShapeReveal.Shape {
    private final int side;
    private final boolean show;

    private SideCut(int side, boolean show) {
        this.side = side;
        this.show = show;
    }

    public static SideCut show(int side) {
        return new SideCut(side, true);
    }

    public static SideCut hide(int side) {
        return new SideCut(side, false);
    }

    @Override
    public boolean shows() {
        return show;
    }

    @Override
    public void build(Path path, float w, float h, float fraction) {
        // show(side): appears starting at side; hide(side): disappears starting there, leaving
        // what showing from the opposite side would show
        int s = show ? side : (side & 5) << 1 | (side & 10) >> 1;
        float v = show ? fraction : 1 - fraction, l = 0, t = 0, r = w, b = h;
        if ((s & Side.LEFT) != 0) r = w * v;
        else if ((s & Side.RIGHT) != 0) l = w - w * v;
        if ((s & Side.TOP) != 0) b = h * v;
        else if ((s & Side.BOTTOM) != 0) t = h - h * v;
        path.addRect(l, t, r, b, Path.Direction.CW);
    }
}
