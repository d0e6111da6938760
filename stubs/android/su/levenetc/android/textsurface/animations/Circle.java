// Stand-in for the text-surface library's Circle: a circular reveal around a pivot.
package su.levenetc.android.textsurface.animations;

import android.graphics.Path;

import su.levenetc.android.textsurface.contants.Direction;
import su.levenetc.android.textsurface.contants.Side;

public class Circle implements ShapeReveal.Shape {
    private final int side;
    private final Direction direction;

    private Circle(int side, Direction direction) {
        this.side = side;
        this.direction = direction;
    }

    public static Circle show(int side, Direction direction) {
        return new Circle(side, direction);
    }

    @Override
    public boolean shows() {
        return true;
    }

    @Override
    public void build(Path path, float w, float h, float fraction) {
        float x = Side.x(side, w), y = Side.y(side, h);
        float max = (float) Math.hypot(Math.max(x, w - x), Math.max(y, h - y));
        boolean out = direction == Direction.OUT; // IN: what is outside a closing circle
        path.addCircle(x, y, max * (out ? fraction : 1 - fraction), Path.Direction.CW);
        if (!out) path.setFillType(Path.FillType.INVERSE_WINDING);
    }
}
