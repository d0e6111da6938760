/*
 * Holds a ViewFlipper from the guideac layout and feeds the activity's touch events to a
 * GestureDetector whose fling callback moves the flipper one page. The detector is built in
 * onCreate and used in onTouchEvent, so touches are only handled after onCreate has run.
 */
package com.jcodecraeer.linkedviewpager;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ViewFlipper;

import com.example.flodemo.R;

/**
 * The user guide: a few pages in a flipper; a swipe to the left shows the next page, a swipe to
 * the right the one before.
 */
public class UserGuideActivity extends Activity {
	private ViewFlipper pager;
	private GestureDetector detector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guideac);
		pager = (ViewFlipper) findViewById(R.id.pager);
		detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A negative X velocity is a leftward fling. The index check keeps showNext from
				// going past the last page, and the check below keeps showPrevious from going
				// before the first.
				if (velocityX < 0 && pager.getDisplayedChild() < pager.getChildCount() - 1) {
					pager.showNext();
				} else if (velocityX > 0 && pager.getDisplayedChild() > 0) {
					pager.showPrevious();
				}
				// Every fling is reported as consumed, even one at either end that changes no
				// page.
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees each touch first; the activity's own handling runs only if the
		// detector does not consume the event.
		return detector.onTouchEvent(event) || super.onTouchEvent(event);
	}
}
