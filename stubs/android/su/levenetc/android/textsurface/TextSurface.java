// Stand-in for the text-surface library's TextSurface: a view that plays animations on texts.
package su.levenetc.android.textsurface;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import su.levenetc.android.textsurface.animations.SurfaceAnimation;

public class TextSurface extends View {
    private final List<Text> texts = new ArrayList<>();
    // frames are posted on the main looper and read its clock
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private SurfaceAnimation playing;
    private long start;
    /** The surface point shown in the middle of the view. */
    public float cameraX, cameraY;

    public TextSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops what plays, forgets all texts and puts the camera back. */
    public void reset() {
        handler.removeCallbacks(frame);
        texts.clear();
        cameraX = cameraY = 0;
        invalidate();
    }

    /** Plays the animation from its start, stopping the one playing. */
    public void play(SurfaceAnimation animation) {
        handler.removeCallbacks(frame);
        playing = animation;
        start = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    private void frame() {
        long t = SystemClock.uptimeMillis() - start;
        playing.seek(this, t);
        invalidate();
        if (t < playing.duration) handler.postDelayed(frame, 16);
    }

    /** Makes the text drawn from now on (animations call this when they start). */
    public void addText(Text text) {
        if (!texts.contains(text)) texts.add(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2f - cameraX, getHeight() / 2f - cameraY);
        for (Text t : texts) t.draw(canvas);
        canvas.restore();
    }
}
