// Stand-in for the BrokenView library's BrokenView: a window-sized overlay drawing the pieces of
// cracked views as they fall and fade away.
package com.zys.brokenview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BrokenView extends View {

    private static final long FALL_MILLIS = 1500;
    private static final long FRAME_MILLIS = 16;
    private static final int PIECES = 7;

    private final List<Shatter> shatters = new ArrayList<>();
    private final Random random = new Random();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float density;
    // a main looper task redraws while pieces fall and forgets those that are gone
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            shatters.removeIf(s -> now - s.start >= FALL_MILLIS);
            invalidate();
            if (!shatters.isEmpty()) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public BrokenView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public static BrokenView add2Window(Activity activity) {
        BrokenView view = new BrokenView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    // Cracks the picture of target from (x, y), in its own coordinates, hides it and lets the pieces fall.
    void crack(View target, float x, float y, Paint crackPaint) {
        int w = target.getWidth(), h = target.getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(picture));
        int[] at = new int[2], self = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(self);
        Shatter s = new Shatter(picture, at[0] - self[0], at[1] - self[1], crackPaint);

        // cut points on the border, ordered along it; piece i lies between cuts i and i + 1
        float perimeter = 2 * (w + h);
        float[] cuts = new float[PIECES + 1];
        float start = random.nextFloat() * perimeter;
        for (int i = 0; i < PIECES; i++) {
            cuts[i] = start + (i + 0.2f + 0.6f * random.nextFloat()) * perimeter / PIECES;
        }
        cuts[PIECES] = cuts[0] + perimeter;
        float[] corners = {0, w, w + h, 2 * w + h};
        for (int i = 0; i < PIECES; i++) {
            Piece p = new Piece();
            p.color = Color.HSVToColor(new float[] {random.nextFloat() * 360, 1, 1});
            p.path.moveTo(x, y);
            float[] a = border(cuts[i], w, h);
            p.path.lineTo(a[0], a[1]);
            float sx = a[0], sy = a[1];
            int n = 1;
            for (int m = 0; m < 12; m++) {
                float k = corners[m % 4] + (m / 4) * perimeter;
                if (k > cuts[i] && k < cuts[i + 1]) {
                    float[] c = border(k, w, h);
                    p.path.lineTo(c[0], c[1]);
                    sx += c[0];
                    sy += c[1];
                    n++;
                }
            }
            float[] b = border(cuts[i + 1], w, h);
            p.path.lineTo(b[0], b[1]);
            p.path.close();
            p.line = new float[] {x, y, a[0], a[1], x, y, b[0], b[1]};
            p.cx = (sx + b[0]) / (n + 1);
            p.cy = (sy + b[1]) / (n + 1);
            // pushed away from the touch point, a little upwards, turning a little
            float dx = p.cx - x, dy = p.cy - y;
            float len = Math.max(1, (float) Math.hypot(dx, dy));
            float speed = (40 + 120 * random.nextFloat()) * density;
            p.vx = dx / len * speed;
            p.vy = dy / len * speed - 100 * random.nextFloat() * density;
            p.spin = (30 + 90 * random.nextFloat()) * (random.nextBoolean() ? 1 : -1);
            s.pieces.add(p);
        }
        shatters.add(s);
        // No BrokenCallback stage is ever reported from this stub, whereas the library lets a
        // callback set on its BrokenView follow each crack from start to end.
        target.setVisibility(INVISIBLE);

        if (shatters.size() == 1) {
            postDelayed(tick, FRAME_MILLIS);
        }
    }

    // the point at distance d along the border of a w x h rectangle, clockwise from the top left
    private static float[] border(float d, int w, int h) {
        d %= 2 * (w + h);
        if (d < w) {
            return new float[] {d, 0};
        } else if (d < w + h) {
            return new float[] {w, d - w};
        } else if (d < 2 * w + h) {
            return new float[] {2 * w + h - d, h};
        }
        return new float[] {0, 2 * (w + h) - d};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gravity = 1500 * density;
        long now = SystemClock.uptimeMillis();
        for (Shatter s : shatters) {
            float fraction = Math.min(1, (now - s.start) / (float) FALL_MILLIS);
            float t = fraction * FALL_MILLIS / 1000f;
            int alpha = (int) (255 * (1 - fraction));
            bitmapPaint.setAlpha(alpha);
            for (Piece p : s.pieces) {
                canvas.save();
                canvas.translate(s.left + p.vx * t, s.top + p.vy * t + gravity * t * t / 2);
                canvas.rotate(p.spin * t, p.cx, p.cy);
                canvas.save();
                canvas.clipPath(p.path);
                canvas.drawBitmap(s.picture, 0, 0, bitmapPaint);
                canvas.restore();
                if (s.crackPaint == null) {
                    s.linePaint.setColor(p.color);
                }
                s.linePaint.setAlpha(s.lineAlpha * alpha / 255);
                canvas.drawLines(p.line, s.linePaint);
                canvas.restore();
            }
        }
    }

    private class Shatter {
        final Bitmap picture;
        final float left, top;
        final Paint crackPaint, linePaint;
        final int lineAlpha;
        final List<Piece> pieces = new ArrayList<>();
        final long start = SystemClock.uptimeMillis();

        Shatter(Bitmap picture, float left, float top, Paint crackPaint) {
            this.picture = picture;
            this.left = left;
            this.top = top;
            this.crackPaint = crackPaint;
            if (crackPaint == null) {
                linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                linePaint.setStrokeWidth(2 * density);
            } else {
                linePaint = new Paint(crackPaint);
            }
            lineAlpha = linePaint.getAlpha();
        }
    }

    private static class Piece {
        final Path path = new Path();
        float[] line;
        float cx, cy, vx, vy, spin;
        int color;
    }
}
