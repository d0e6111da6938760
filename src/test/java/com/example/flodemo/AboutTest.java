/*
 * Robolectric tests of the about screen, run with native graphics so its views can be rendered and
 * compared. The first test checks that the three shimmer texts animate, that the snow view's
 * picture changes as looper time passes, and that a touch hides bview. The second checks the
 * first-visit toast and counter in config, that checkBox1 stores isserviceon and starts or stops
 * floatservice, and that the sb view opens the user guide.
 */
package com.example.flodemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.jcodecraeer.linkedviewpager.UserGuideActivity;
import com.romainpiel.shimmer.ShimmerViewBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {

    @Test
    public void textsShimmerSnowFallsAndATouchShattersTheView() {
        // Puts the Choreographer in Robolectric's paused mode before the screen is built, so
        // animation frames follow the main looper clock that idleFor advances.
        ShadowChoreographer.setPaused(true);
        about screen = Robolectric.buildActivity(about.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int id : new int[] { R.id.shimmer_tv, R.id.sousou, R.id.sb }) {
            assertTrue(((ShimmerViewBase) screen.findViewById(id)).isShimmering());
        }

        View snow = screen.findViewById(R.id.snow);
        // Two renders taken 500 ms of looper time apart must differ, which shows the snow moved.
        Bitmap before = Render.of(snow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(before.sameAs(Render.of(snow)));

        View view = screen.findViewById(R.id.bview);
        long now = SystemClock.uptimeMillis();
        // The event gets the current uptime for both its times, and a down at (30, 30) alone hides
        // bview.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 30, 0));
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void theCheckboxTurnsTheFloatingWindowOnAndOffAndTheButtonOpensTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        // first set to 1 before the screen opens leads to the first-visit toast and to first being
        // stored as 3.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("first", 1).commit();
        about screen = Robolectric.buildActivity(about.class).setup().get();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("第一次玩吧"));
        assertEquals(3, app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("first", 0));

        CheckBox window = screen.findViewById(R.id.checkBox1);
        assertFalse(window.isChecked());
        // Each click stores the box's state under isserviceon and starts or stops floatservice to
        // match.
        window.performClick();
        assertTrue(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isserviceon", false));
        assertEquals(floatservice.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        window.performClick();
        assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isserviceon", true));
        assertEquals(floatservice.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        screen.findViewById(R.id.sb).performClick();
        assertEquals(UserGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
