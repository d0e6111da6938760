// Stand-in for the text-surface library's animation type: a step of fixed length on a surface.
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.TextSurface;

public abstract class SurfaceAnimation {
    public final long duration;
    protected final Text text;
    protected TextSurface surface;
    private int state; // 0 not started, 1 running, 2 ended

    protected SurfaceAnimation(long duration, Text text) {
        this.duration = duration;
        this.text = text;
    }

    /** Brings this animation to time t (ms since its own start); it starts once, ends once. */
    public void seek(TextSurface surface, long t) {
        if (t < 0 || state == 2) return;
        if (state == 0) {
            state = 1;
            this.surface = surface;
            if (text != null) surface.addText(text);
            onStart();
        }
        long at = Math.min(t, duration);
        onUpdate(duration == 0 ? 1f : at / (float) duration, at);
        if (t >= duration) {
            state = 2;
            onEnd();
        }
    }

    protected void onStart() {
    }

    /** fraction runs from 0 to 1; t is the time in ms. */
    protected void onUpdate(float fraction, long t) {
    }

    protected void onEnd() {
    }
}
