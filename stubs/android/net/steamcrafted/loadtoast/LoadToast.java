// Stand-in for the LoadToast library: a rounded progress toast over the activity that ends in a tick or a cross.
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoadToast {

    private final ViewGroup decor;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final View view;
    private String text = "";
    private int background = Color.WHITE, progress = 0xFF2196F3, textColor = Color.DKGRAY;
    private int state; // 0 spinning, 1 success, 2 error

    private final Runnable hide = this::remove;

    public LoadToast(Context context) {
        decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        dp = context.getResources().getDisplayMetrics().density;
        view = new ToastView(context);
    }

    private void remove() {
        decor.removeView(view);
    }

    public LoadToast setText(String text) {
        this.text = text;
        view.requestLayout();
        view.invalidate();
        return this;
    }

    public LoadToast setTranslationY(int y) {
        view.setTranslationY(y);
        return this;
    }

    public LoadToast setBackgroundColor(int color) {
        background = color;
        return this;
    }

    public LoadToast setProgressColor(int color) {
        progress = color;
        return this;
    }

    public LoadToast setTextColor(int color) {
        textColor = color;
        return this;
    }

    public void show() {
        view.removeCallbacks(hide);
        state = 0;
        // The toast is added in place with no entrance animation in this stub and later removed
        // with none, while LoadToast slides the toast in and out.
        if (view.getParent() == null) {
            decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (48 * dp), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        view.invalidate();
    }

    public void success() {
        finish(1);
    }

    public void error() {
        finish(2);
    }

    private void finish(int result) {
        if (view.getParent() == null) {
            return;
        }
        state = result;
        view.invalidate();
        view.removeCallbacks(hide);
        view.postDelayed(hide, 1200);
    }

    private class ToastView extends View {

        ToastView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            paint.setTextSize(14 * dp);
            int width = (int) (paint.measureText(text) + 64 * dp);
            setMeasuredDimension(resolveSize(width, widthSpec), (int) (48 * dp));
        }

        @Override
        protected void onDraw(Canvas c) {
            float h = getHeight(), cy = h / 2, cx = cy, r = 10 * dp;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(background);
            c.drawRoundRect(0, 0, getWidth(), h, cy, cy, paint);
            paint.setColor(textColor);
            CharSequence shown = TextUtils.ellipsize(text, paint, getWidth() - h - 16 * dp, TextUtils.TruncateAt.END);
            c.drawText(shown.toString(), h, cy - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3 * dp);
            paint.setStrokeCap(Paint.Cap.ROUND);
            if (state == 0) {
                paint.setColor(progress);
                float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
                c.drawArc(cx - r, cy - r, cx + r, cy + r, start, 270, false, paint);
                postInvalidateOnAnimation();
            } else if (state == 1) {
                paint.setColor(0xFF4CAF50);
                c.drawLines(new float[] {cx - r * 0.6f, cy, cx - r * 0.15f, cy + r * 0.45f,
                        cx - r * 0.15f, cy + r * 0.45f, cx + r * 0.6f, cy - r * 0.4f}, paint);
            } else {
                paint.setColor(0xFFF44336);
                float d = r * 0.5f;
                c.drawLines(new float[] {cx - d, cy - d, cx + d, cy + d, cx + d, cy - d, cx - d, cy + d}, paint);
            }
        }
    }
}
