// Stand-in for the text-surface library's Delay: a pause.
package su.levenetc.android.textsurface.animations;

public class Delay extends SurfaceAnimation {
    private Delay(long duration) {
        super(duration, null);
    }

    public static Delay duration(long ms) {
        return new Delay(ms);
    }
}
