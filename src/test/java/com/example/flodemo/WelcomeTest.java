/*
 * Drives the welcome activity under Robolectric with native drawing. On a first start the text
 * surface begins blank and has drawn something after 2.5 s of main looper time; the gotomain
 * button then opens the search screen once, finishes the welcome screen and writes the first-run
 * values to the "config" preferences. With isfirst already false, the welcome screen forwards at
 * once without waiting for a click.
 */
package com.example.flodemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.alexvasilkov.foldablelayout.sample.activities.UnfoldableDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeTest {

    /**
     * Robolectric gives each test a fresh application, so the first test starts with no stored
     * isfirst and the second sees only what it writes itself.
     */
    private static SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Pixels of the surface that are not its empty background. */
    private static int drawn(View surface) {
        Bitmap bitmap = Render.of(surface);
        int n = 0;
        // Samples every second pixel in both directions, a quarter of the bitmap, and counts any
        // value other than 0, the fully transparent pixel. A 400 x 200 surface gives 200 x 100 =
        // 20,000 samples, so the later bound of 100 is a small share of them.
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                if (bitmap.getPixel(x, y) != 0) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void theIntroPlaysAndTheButtonOpensTheSearchScreenOnce() {
        welcomeac welcome = Robolectric.buildActivity(welcomeac.class).setup().get();
        View surface = welcome.findViewById(R.id.text_surface);
        assertEquals(0, drawn(surface));
        // The main looper is paused in this mode, so nothing animates until time is advanced.
        // Advancing 2.5 s runs the posted frames, and by then the intro must have covered more
        // than 100 sampled pixels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(drawn(surface) > 100);

        welcome.findViewById(R.id.gotomain).performClick();
        assertEquals(UnfoldableDetailsActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // Each default read is chosen so that a key the click never wrote fails the test: the
        // missing isfirst would read true, and the missing counters would read 0.
        assertFalse(config().getBoolean("isfirst", true));
        assertEquals(1, config().getInt("first", 0));
        assertEquals(1, config().getInt("userfirst", 0));
    }

    @Test
    public void aSecondStartGoesStraightToTheSearchScreen() {
        config().edit().putBoolean("isfirst", false).commit();
        welcomeac welcome = Robolectric.buildActivity(welcomeac.class).setup().get();
        assertEquals(UnfoldableDetailsActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
