/*
 * Creates floatservice with Robolectric and checks the single view it adds to the WindowManager:
 * its image's frame animation loops, a drag moves the window under the finger, a short press opens
 * the about activity, and destroying the service removes the window. The touch helper sends events
 * straight to the image, so the window only sees what the image's listener does with them.
 */
package com.example.flodemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatServiceTest {

    /**
     * The events carry time 0 and no meta state; only the action and the coordinates matter to the
     * checks.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void theWindowAnimatesFollowsADragOpensAboutOnATapAndGoesWithTheService() {
        // Only create() runs, and that alone adds the window.
        ServiceController<floatservice> service = Robolectric.buildService(floatservice.class).create();
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> shown = ((ShadowWindowManagerImpl) shadowOf(windows)).getViews();
        assertEquals(1, shown.size());
        View window = shown.get(0);
        ImageView image = window.findViewById(R.id.imageView1);
        AnimationDrawable frames = (AnimationDrawable) image.getBackground();
        assertTrue(frames.isRunning());
        assertFalse(frames.isOneShot());
        assertTrue(frames.getNumberOfFrames() > 1);

        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, 200, 300);
        WindowManager.LayoutParams place = (WindowManager.LayoutParams) window.getLayoutParams();
        // The window is centred on the finger, with a further 40 pixels up. For a window 100 wide
        // and 80 high, a move to (200, 300) gives x 150 and y 220.
        assertEquals(200 - window.getWidth() / 2, place.x);
        assertEquals(300 - window.getHeight() / 2 - 40, place.y);
        touch(image, MotionEvent.ACTION_UP, 200, 300);
        // Lifting after a drag opens no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        touch(image, MotionEvent.ACTION_DOWN, 50, 50);
        // A press that moves only (2, 1) between down and up counts as a tap and starts the about
        // activity.
        touch(image, MotionEvent.ACTION_UP, 52, 51);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(about.class.getName(), opened.getComponent().getClassName());

        service.destroy();
        assertTrue(((ShadowWindowManagerImpl) shadowOf(windows)).getViews().isEmpty());
    }
}
