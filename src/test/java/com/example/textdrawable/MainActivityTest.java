/*
 * Renders the three image views of the text drawable demo and checks them pixel by pixel. They
 * must show a red rectangle, a yellow circle and a green rounded rectangle, and each must hold
 * enough pixels of its text colour.
 */
package com.example.textdrawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.flodemo.Render;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void showsRedRectYellowCircleAndGreenRoundRectWithTheirTexts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bitmap rect = Render.of(activity.findViewById(R.id.imageView));
        Bitmap round = Render.of(activity.findViewById(R.id.imageView2));
        Bitmap roundRect = Render.of(activity.findViewById(R.id.imageView3));

        // a rectangle fills its corners; a circle leaves the area near them empty, a rounded
        // rectangle only the very corner
        assertEquals(Color.RED, rect.getPixel(0, 0));
        // A pixel 2 px in from the left at half height lies on the circle's widest row, so it must
        // be fill colour. The point (w/8, h/8) lies outside a circle that fills the bounds,
        // because that circle's edge on the diagonal sits about 0.146 of the size in from the
        // corner, and 1/8 = 0.125.
        assertEquals(Color.YELLOW, round.getPixel(2, round.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, round.getPixel(round.getWidth() / 8, round.getHeight() / 8));
        // The corner pixel must be cleared by the rounding, while (w/8, h/8) must already be
        // green. For a 160 px view the point (20, 20) is inside the fill for any corner radius up
        // to about 20 / 0.293 = 68 px.
        assertEquals(Color.TRANSPARENT, roundRect.getPixel(0, 0));
        assertEquals(Color.GREEN, roundRect.getPixel(roundRect.getWidth() / 8, roundRect.getHeight() / 8));

        // Under the TextDrawable stub's luminance rule, red gives 255*299/1000 = 76, below 128, so
        // white text. Yellow gives 225 and green gives 149, both above 128, so both get black
        // text.
        assertTrue(countPixels(rect, Color.WHITE) > 50);
        assertTrue(countPixels(round, Color.BLACK) > 50);
        assertTrue(countPixels(roundRect, Color.BLACK) > 20);
    }

    private static int countPixels(Bitmap bitmap, int color) {
        int n = 0;
        // Counts exact matches only, so blended edge pixels of the text and shape are not counted.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }
}
