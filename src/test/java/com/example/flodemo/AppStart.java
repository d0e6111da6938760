/*
 * Builds each activity through Robolectric, then asks the application shadow which activity it
 * started next, resolves that intent through the package manager, and repeats until none was
 * started. The main looper and the wall clock advance together in 50 ms steps, so AsyncTask
 * threads have real time to finish while posted results still run. The last activity's decor view
 * is rendered with Render and walked for visible texts.
 */
package com.example.flodemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would: the manifest's launcher activity, or the activity named by
 * -Dactivity, then each activity that it starts in turn. The main looper runs -Dseconds (3) on
 * each, in step with the clock so that background work ends too. -Dquery types a query into the
 * action bar's search box of the last screen and submits it, and the looper runs again. The last
 * screen is written to target/screen.png and its texts are printed.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // An empty -Dactivity means the launcher intent; otherwise the named class in the app's
        // package is started directly.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // Seconds may be fractional: -Dseconds=1.5 gives 1500 ms.
        long millis = (long) (Double.parseDouble(System.getProperty("seconds", "3")) * 1000);
        Activity activity = null;
        while (intent != null) {
            // resolveActivity gives null for an intent no activity answers, and this line then
            // throws. If the first intent is null, activity stays null and the later steps throw.
            ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            System.out.println("start: " + info.name);
            activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
                    .setup().get();
            run(millis);
            // getNextStartedActivity gives null once no activity was started, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        String query = System.getProperty("query", "");
        if (!query.isEmpty()) {
            // The query step needs the last screen's action bar custom view to be a SearchView.
            SearchView search = (SearchView) activity.getActionBar().getCustomView();
            search.setQuery(query, true);
            run(millis);
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Render.of(decor);
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        printTexts(decor);
    }

    private static void run(long millis) throws InterruptedException {
        // One step per 50 ms, rounded up: 3000 ms gives 60 steps, and 120 ms gives 3 steps, 150 ms
        // in all.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so only visible, non-empty TextViews are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
