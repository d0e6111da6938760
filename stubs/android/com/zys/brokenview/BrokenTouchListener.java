// Stand-in for the BrokenView library's BrokenTouchListener: pressing a view shatters it.
package com.zys.brokenview;

import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class BrokenTouchListener implements View.OnTouchListener {

    private final BrokenView brokenView;
    private final Paint paint;

    private BrokenTouchListener(Builder builder) {
        brokenView = builder.brokenView;
        paint = builder.paint;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getVisibility() == View.VISIBLE) {
            brokenView.crack(v, event.getX(), event.getY(), paint);
        }
        return true;
    }

    public static class Builder {

        private final BrokenView brokenView;
        private Paint paint;

        public Builder(BrokenView brokenView) {
            this.brokenView = brokenView;
        }

        // paint of the crack lines; without one each line gets its own bright colour
        public Builder setPaint(Paint paint) {
            this.paint = paint;
            return this;
        }

        public BrokenTouchListener build() {
            return new BrokenTouchListener(this);
        }
    }
}
