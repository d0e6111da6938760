// Stand-in for the text-surface library's side flags: the side/pivot ints the animations take.
package su.levenetc.android.textsurface.contants;

/** Other bits are ignored; an axis with neither of its flags is taken at its centre. */
public class Side {
    public static final int LEFT = 1, RIGHT = 2, TOP = 4, BOTTOM = 8;

    public static float x(int side, float w) {
        return (side & LEFT) != 0 ? 0 : (side & RIGHT) != 0 ? w : w / 2;
    }

    public static float y(int side, float h) {
        return (side & TOP) != 0 ? 0 : (side & BOTTOM) != 0 ? h : h / 2;
    }
}
