/*
 * Robolectric tests of the search screen's details view, its empty-list picture, search box
 * colour, settings popup and first-use dialog. Each test opens UnfoldableDetailsActivity through
 * SearchScreen, acts on its views, lets the main looper run, and checks both the views and the
 * values stored in the "config" SharedPreferences. Values are preset with SearchScreen.setting
 * before a screen is opened, because the screen reads them when it is set up. Reopening a screen
 * checks that a choice was kept.
 */
package com.alexvasilkov.foldablelayout.sample.activities;

import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.noticeShown;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.open;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.search;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.searchBox;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.example.flodemo.R;
import com.example.flodemo.about;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    /**
     * Indexed by the integer the screen stores under "imgbac", so PICTURES[kept] is the drawable
     * expected for that index.
     */
    private static final int[] PICTURES = { R.drawable.mei, R.drawable.mingyue, R.drawable.hua, R.drawable.hehua, R.drawable.zhi };

    /**
     * The preferences the app reads and writes; the tests read them back to check what was stored.
     */
    private static SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Advances the main looper by 100 ms so that posted work and short animations run before the
     * next assertion.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aTappedTileUnfoldsThePostBackFoldsItAndASecondBackLeaves() throws Exception {
        HttpServer forum = SearchScreen.startForum();
        UnfoldableDetailsActivity activity = open();
        search(activity, "tom");
        forum.stop(0);
        settle();
        ListView list = activity.findViewById(R.id.list_view);
        UnfoldableView details = activity.findViewById(R.id.unfoldable_view);

        // The second visible row's picture is tapped, so its post's URL is the one loaded.
        list.getChildAt(1).findViewById(R.id.list_item_image).performClick();
        settle();
        assertEquals("http://tieba.baidu.com/p/4001", shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(details.isUnfolded());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.details_layout).getVisibility());

        // The first back only folds the details and hides the details layout; the activity keeps
        // running.
        activity.onBackPressed();
        settle();
        assertFalse(details.isUnfolded());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.details_layout).getVisibility());
        assertFalse(activity.isFinishing());

        list.getChildAt(0).findViewById(R.id.list_item_image).performClick();
        settle();
        assertTrue(details.isUnfolded());
        // The action bar's home item acts like back here: it folds the unfolded row and the screen
        // stays open.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle();
        assertFalse(details.isUnfolded());
        assertFalse(activity.isFinishing());

        // With nothing unfolded, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEmptyListShowsTheKeptPictureAndALongPressKeepsAnother() {
        UnfoldableDetailsActivity activity = open();
        View empty = activity.findViewById(R.id.emptyview);
        // On a fresh config the empty view shows zhi, the last entry of PICTURES.
        assertEquals(R.drawable.zhi, shadowOf(empty.getBackground()).getCreatedFromResId());

        empty.performLongClick();
        // The long press stores an index under imgbac. The -1 default would make the lookup below
        // throw if nothing had been stored.
        int kept = config().getInt("imgbac", -1);
        assertEquals(PICTURES[kept], shadowOf(empty.getBackground()).getCreatedFromResId());
        // A newly opened screen reads the stored index, so it shows the same picture.
        View reopened = open().findViewById(R.id.emptyview);
        assertEquals(PICTURES[kept], shadowOf(reopened.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aTapColoursTheSearchBoxAndALongPressRestoresIt() {
        UnfoldableDetailsActivity activity = open();
        View box = searchBox(activity);
        box.performClick();
        // The tap stores its colour under scolor. The test reads that value back rather than
        // predicting it, then checks that this box and the box of a newly opened screen both use
        // it.
        int colour = config().getInt("scolor", 0);
        assertEquals(colour, ((ColorDrawable) box.getBackground()).getColor());
        assertEquals(colour, ((ColorDrawable) searchBox(open()).getBackground()).getColor());

        box.performLongClick();
        // The long press puts back #222222 on the box and also stores it, so later screens start
        // from it too.
        assertEquals(Color.parseColor("#222222"), ((ColorDrawable) box.getBackground()).getColor());
        assertEquals(Color.parseColor("#222222"), config().getInt("scolor", 0));
    }

    /**
     * Selects the settings menu item and returns the content of the popup Robolectric recorded as
     * the latest, failing if that popup is not showing.
     */
    private static View openSettings(UnfoldableDetailsActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void theSettingsPopupKeepsPagesAndBoardWideSearchAndOpensAbout() {
        UnfoldableDetailsActivity activity = open();
        View menu = openSettings(activity);
        SeekBar pages = menu.findViewById(R.id.seekbbar);
        TextView text = menu.findViewById(R.id.tv_weibo);
        // With a fresh config the page count starts at 5, and the label repeats it.
        assertEquals(5, pages.getProgress());
        assertEquals("一次加载 5页", text.getText().toString());

        pages.setProgress(7);
        // setProgress alone is not a finished drag, so the listener's stop callback is called by
        // hand; after it the count is stored under how and the label shows 7.
        shadowOf(pages).getOnSeekBarChangeListener().onStopTrackingTouch(pages);
        assertEquals(7, config().getInt("how", 0));
        assertEquals("一次加载 7页", text.getText().toString());

        CheckBox boardWide = menu.findViewById(R.id.checkbox);
        // Board-wide search starts on, and one click stores false under ischoose.
        assertTrue(boardWide.isChecked());
        boardWide.performClick();
        assertFalse(config().getBoolean("ischoose", true));

        // The about entry starts the about activity and dismisses the popup.
        menu.findViewById(R.id.about).performClick();
        assertEquals(about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // A reopened popup reads the stored values back: 7 pages, board-wide search off.
        menu = openSettings(activity);
        assertEquals(7, ((SeekBar) menu.findViewById(R.id.seekbbar)).getProgress());
        assertFalse(((CheckBox) menu.findViewById(R.id.checkbox)).isChecked());
        menu.findViewById(R.id.bt_cancle).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void zeroPagesAreRefusedAndTheBarReturns() {
        // A stored count of 3 means the bar opens at 3. Dragging it to 0 shows the notice, moves
        // the bar back to 3 and leaves the stored value at 3.
        setting("how", 3);
        UnfoldableDetailsActivity activity = open();
        View menu = openSettings(activity);
        SeekBar pages = menu.findViewById(R.id.seekbbar);
        pages.setProgress(0);
        shadowOf(pages).getOnSeekBarChangeListener().onStopTrackingTouch(pages);
        assertTrue(noticeShown("获取页数不能为零啊"));
        assertEquals(3, pages.getProgress());
        assertEquals(3, config().getInt("how", 0));
    }

    @Test
    public void theFirstUseNoticeShowsOnceWhenAsked() {
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        setting("userfirst", 1);
        open();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("使用 须知！！！", shadowOf(notice).getTitle().toString());
        assertEquals(2, config().getInt("userfirst", 0));

        notice.dismiss();
        open();
        assertEquals(notice, ShadowAlertDialog.getLatestAlertDialog());
    }
}
