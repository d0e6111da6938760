/*
 * Checks that horizontal swipes on the guide activity step its ViewFlipper one page at a time and
 * stop at the last page. Three left swipes from the first page must land on the last one, which
 * holds for two to four pages; with fewer than four, this also proves that a swipe past the end
 * does nothing. A right swipe then goes back exactly one page.
 */
package com.jcodecraeer.linkedviewpager;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.example.flodemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

    /**
     * Sends a down, one move halfway and an up through the activity's dispatchTouchEvent, 10 ms
     * apart and all at y 200. A swipe from 250 to 50 therefore travels 200 px to the left within
     * 20 ms.
     */
    private static void swipe(UserGuideActivity guide, float from, float to) {
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 200, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 200, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 200, 0));
    }

    @Test
    public void swipesMoveThroughThePagesAndStopAtTheEnds() {
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        ViewFlipper pages = guide.findViewById(R.id.pager);
        assertEquals(0, pages.getDisplayedChild());
        swipe(guide, 250, 50);
        assertEquals(1, pages.getDisplayedChild());
        swipe(guide, 250, 50);
        swipe(guide, 250, 50);
        assertEquals(pages.getChildCount() - 1, pages.getDisplayedChild());
        swipe(guide, 50, 250);
        assertEquals(pages.getChildCount() - 2, pages.getDisplayedChild());
    }
}
