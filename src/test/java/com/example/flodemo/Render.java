/*
 * Test helper that paints a view into a new ARGB bitmap of the view's size. The view must already
 * be laid out, because a zero width or height makes createBitmap throw.
 */
package com.example.flodemo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a laid out view into a bitmap (tests run with native graphics). */
public final class Render {
    public static Bitmap of(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
