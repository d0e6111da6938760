// Stand-in for the snowfall demo's SnowView: snowflakes falling over the view, each at its own
// speed and x, coming back at the top once they leave the bottom.
package me.chunyu.spike.wcl_snowfall_demo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.example.flodemo.R;

import java.util.Random;

public class SnowView extends View {

    private static final int FLAKES = 40;
    private static final long FRAME_MILLIS = 16;

    private final Drawable flake;
    private final float[] xs = new float[FLAKES], ys = new float[FLAKES], speeds = new float[FLAKES];
    private final Random random = new Random();
    private long last;
    // a main looper task rather than an endless animator, so that idling a test looper ends
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            fall(now - last);
            last = now;
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flake = context.getDrawable(R.drawable.snow);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FLAKES; i++) {
            xs[i] = random.nextFloat() * w;
            ys[i] = random.nextFloat() * h;
            speeds[i] = (30 + 90 * random.nextFloat()) * density;
        }
    }

    private void fall(long millis) {
        int size = flake.getIntrinsicHeight();
        for (int i = 0; i < FLAKES; i++) {
            ys[i] += speeds[i] * millis / 1000f;
            if (ys[i] > getHeight()) {
                ys[i] = -size;
                xs[i] = random.nextFloat() * getWidth();
            }
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        last = SystemClock.uptimeMillis();
        postDelayed(tick, FRAME_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = flake.getIntrinsicWidth(), h = flake.getIntrinsicHeight();
        for (int i = 0; i < FLAKES; i++) {
            flake.setBounds((int) xs[i], (int) ys[i], (int) xs[i] + w, (int) ys[i] + h);
            flake.draw(canvas);
        }
    }
}
