// Stand-in for the text-surface library's Alpha: fades a text out.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class Alpha extends SurfaceAnimation {
    private int from;

    private Alpha(Text text, long duration) {
        super(duration, text);
    }

    public static Alpha hide(Text text, long duration) {
        return new Alpha(text, duration);
    }

    @Override
    protected void onStart() {
        from = text.alpha;
    }

    @Override
    protected void onUpdate(float fraction, long t) {
        text.alpha = Math.round(from * (1 - fraction));
    }
}
