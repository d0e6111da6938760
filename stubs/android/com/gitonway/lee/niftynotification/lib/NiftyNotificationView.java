// Stand-in for the NiftyNotification library: a notice that an effect brings in atop a view group, then out.
package com.gitonway.lee.niftynotification.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import static android.animation.PropertyValuesHolder.ofFloat;

public class NiftyNotificationView {

    private final ViewGroup group;
    private final LinearLayout bar;
    private final Effects effect;
    private final Configuration cfg;
    private final int h;

    private NiftyNotificationView(Activity a, CharSequence text, Effects effect, int groupId, Configuration cfg) {
        group = (ViewGroup) a.findViewById(groupId);
        this.effect = effect;
        this.cfg = cfg;
        float dp = a.getResources().getDisplayMetrics().density;
        h = (int) (cfg.viewHeight * dp);
        int pad = (int) (cfg.textPadding * dp);
        bar = new LinearLayout(a);
        bar.setBackgroundColor(cfg.backgroundColor);
        TextView tv = new TextView(a);
        tv.setText(text);
        tv.setTextColor(cfg.textColor);
        tv.setMaxLines(cfg.textLines);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(cfg.textGravity);
        tv.setPadding(pad, 0, pad, 0);
        bar.addView(tv, new LinearLayout.LayoutParams(0, h, 1));
    }

    public static NiftyNotificationView build(Activity activity, CharSequence text, Effects effect,
            int viewGroupResId, Configuration cfg) {
        return new NiftyNotificationView(activity, text, effect, viewGroupResId, cfg);
    }

    public NiftyNotificationView setIcon(int drawableRes) {
        ImageView iv = new ImageView(bar.getContext());
        iv.setImageResource(drawableRes);
        iv.setBackgroundColor(cfg.iconBackgroundColor);
        bar.addView(iv, 0, new LinearLayout.LayoutParams(h, h));
        return this;
    }

    public void show() {
        if (group == null) {
            return;
        }
        group.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h, Gravity.TOP));
        float w = group.getWidth() > 0 ? group.getWidth() : bar.getResources().getDisplayMetrics().widthPixels;
        final ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(bar, holders(effect, w, h));
        anim.setDuration(cfg.animDuration);
        anim.start();
        bar.postDelayed(() -> {
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    group.removeView(bar);
                }
            });
            anim.reverse();
        }, cfg.animDuration + cfg.displayDuration);
    }

    // From hidden to shown; the way out plays the same values backwards.
    private static PropertyValuesHolder[] holders(Effects e, float w, float h) {
        switch (e) {
            case scale:
                return of(ofFloat(View.SCALE_X, 0, 1), ofFloat(View.SCALE_Y, 0, 1));
            case thumbSlider:
                return of(ofFloat(View.TRANSLATION_X, -w, 0));
            case jelly:
                return of(ofFloat(View.SCALE_X, 1.3f, 0.85f, 1.05f, 1),
                        ofFloat(View.SCALE_Y, 0, 1.2f, 0.9f, 1));
            case slideIn:
                return of(ofFloat(View.TRANSLATION_X, w, 0));
            case flip:
                return of(ofFloat(View.ROTATION_X, -90, 0));
            case slideOnTop:
                return of(ofFloat(View.TRANSLATION_Y, -h, 0));
            default:
                return of(ofFloat(View.ALPHA, 0, 1));
        }
    }

    private static PropertyValuesHolder[] of(PropertyValuesHolder... holders) {
        return holders;
    }
}
