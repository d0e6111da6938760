/*
 * Robolectric checks of what the screens hand to the push and ad stubs. Each of the three
 * activities must log exactly one resume and then one pause through JPushInterface. The search
 * screen must add an AdView as the last child of its content frame, anchored bottom right.
 */
package com.example.flodemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.adsbrowser.br.AdView;

import com.alexvasilkov.foldablelayout.sample.activities.UnfoldableDetailsActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushAndBannerTest {

    @Test
    public void everyScreenReportsItsResumeAndPause() {
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(welcomeac.class, UnfoldableDetailsActivity.class, about.class)) {
            // Logs are cleared for each screen, so each list holds only that screen's calls. The
            // stub logs "onResume <class name>", and splitting on the space keeps just the call
            // name, so a second report or any other call fails the exact list match.
            ShadowLog.clear();
            Robolectric.buildActivity(screen).setup().pause();
            List<String> reports = ShadowLog.getLogsForTag("JPushInterface").stream()
                    .map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
            assertEquals(screen.getName(), Arrays.asList("onResume", "onPause"), reports);
        }
    }

    @Test
    public void theSearchScreenShowsItsBannerAtTheBottomRight() {
        ActivityController<UnfoldableDetailsActivity> screen =
                Robolectric.buildActivity(UnfoldableDetailsActivity.class).setup();
        FrameLayout content = screen.get().findViewById(android.R.id.content);
        // The banner is looked for as the frame's last child, so it has to be added after the
        // screen's own content. The stub keeps it GONE, so only its type and its gravity can be
        // checked.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
    }
}
