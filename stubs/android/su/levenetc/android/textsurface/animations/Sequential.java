// Stand-in for the text-surface library's Sequential: children one after another.
package su.levenetc.android.textsurface.animations;

public class Sequential extends SurfaceAnimation {
    private final SurfaceAnimation[] children;

    public Sequential(SurfaceAnimation... children) {
        super(total(children), null);
        this.children = children;
    }

    private static long total(SurfaceAnimation[] children) {
        long sum = 0;
        for (SurfaceAnimation c : children) sum += c.duration;
        return sum;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        long start = 0;
        for (SurfaceAnimation c : children) {
            c.seek(surface, t - start);
            start += c.duration;
        }
    }
}
