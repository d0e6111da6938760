/*
 * Renders the demo activity's window with Robolectric's native graphics and counts strongly blue
 * pixels below the action bar. It checks that a touch on demo_button hides the button and leaves a
 * set of blue pieces that shrink over time and are gone within about 2.3 seconds of looper time.
 */
package com.example.brokenview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.example.flodemo.Render;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Pixels in the button's blue, whole or fading, below the action bar. */
    private static int buttonPixels(View decor, int top) {
        Bitmap bitmap = Render.of(decor);
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = top; y < bitmap.getHeight(); y += 2) {
                int c = bitmap.getPixel(x, y);
                n += Color.blue(c) > Color.red(c) + 60 && Color.blue(c) > Color.green(c) + 60 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void touchingTheButtonShattersIt() {
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = demo.findViewById(R.id.demo_button);
        View decor = demo.getWindow().getDecorView();
        int[] content = new int[2];
        // content[1] is the content view's y in the window, which is where the action bar ends.
        demo.findViewById(android.R.id.content).getLocationInWindow(content);
        int whole = buttonPixels(decor, content[1]);
        assertTrue(whole > 1000);

        // The down event at (40, 40) hides the button at once. The blue still counted afterwards
        // comes from what the touch leaves drawn in its place.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 40, 0));
        assertEquals(View.INVISIBLE, button.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        int falling = buttonPixels(decor, content[1]);
        // After 300 ms some blue remains, but less than the whole button had.
        assertTrue(falling > 0 && falling < whole);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(0, buttonPixels(decor, content[1]));
    }
}
