// Stand-in for the text-surface library's Align: where a text is placed (flags, combinable with |).
package su.levenetc.android.textsurface.contants;

public class Align {
    // SURFACE_CENTER: at the surface centre (so is a text placed relative to no other text);
    // BOTTOM_OF: just below the other text; RIGHT_OF: just right of it, bottoms level;
    // CENTER_OF: centred horizontally on it.
    public static final int SURFACE_CENTER = 1, BOTTOM_OF = 2, RIGHT_OF = 4, CENTER_OF = 8;
}
