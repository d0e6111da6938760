// Stand-in for the text-surface library's Parallel: children together, as long as the longest.
package su.levenetc.android.textsurface.animations;

public class Parallel extends SurfaceAnimation {
    private final SurfaceAnimation[] children;

    public Parallel(SurfaceAnimation... children) {
        super(longest(children), null);
        this.children = children;
    }

    private static long longest(SurfaceAnimation[] children) {
        long max = 0;
        for (SurfaceAnimation c : children) max = Math.max(max, c.duration);
        return max;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        for (SurfaceAnimation c : children) c.seek(surface, t);
    }
}
