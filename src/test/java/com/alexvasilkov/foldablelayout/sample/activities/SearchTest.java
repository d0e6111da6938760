/*
 * Robolectric tests of the search flow against ForumServer. One server runs for the whole class,
 * with the JVM proxy pointed at it. Each test submits queries through SearchScreen.search and
 * checks the list adapter, row views, toasts and recorded notices. The tests cover a user search,
 * the board-wide search that follows when a user has no posts, cancelling a running search by
 * submitting again, and a submit with no network.
 */
package com.alexvasilkov.foldablelayout.sample.activities;

import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.noticeShown;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.open;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.search;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.searchBox;
import static com.alexvasilkov.foldablelayout.sample.activities.SearchScreen.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.example.flodemo.R;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Started once before all tests and stopped after all of them, so every test shares the same
     * served posts.
     */
    private static HttpServer forum;

    @BeforeClass
    public static void startForum() throws Exception {
        forum = SearchScreen.startForum();
    }

    @AfterClass
    public static void stopForum() {
        forum.stop(0);
    }

    @Test
    public void userSearchListsThePostsOfTheStoredNumberOfPages() throws Exception {
        // With how set to 1, a single page is fetched, which gives the 10 rows counted below.
        setting("how", 1);
        UnfoldableDetailsActivity activity = open();
        search(activity, "阿狸");

        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(10, list.getAdapter().getCount());
        // Lets the list lay out its rows so that getChildAt finds the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(0);
        assertEquals("新番", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("动漫", ((TextView) row.findViewById(R.id.from)).getText().toString());
        assertEquals("2015-05-30 20:00", ((TextView) row.findViewById(R.id.date)).getText().toString());
        Spanned content = (Spanned) ((TextView) row.findViewById(R.id.contont)).getText();
        assertEquals("这季新番阿狸都看了", content.toString());
        // The searched key is coloured red: the span from 4 to 6 covers 阿狸, the characters at
        // indexes 4 and 5 of the content.
        ForegroundColorSpan[] red = content.getSpans(0, content.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals(Color.RED, red[0].getForegroundColor());
        assertEquals(4, content.getSpanStart(red[0]));
        assertEquals(6, content.getSpanEnd(red[0]));
        assertTrue(((ImageView) row.findViewById(R.id.list_item_image)).getDrawable() instanceof TextDrawable);
        // The finishing toast uses ToastUil's custom layout, so its text is read from
        // toast_message.
        TextView done = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("搜索完成，快回来看看吧", done.getText().toString());
    }

    @Test
    public void noUserPostsStartsTheBoardWideSearchForTheSameKey() throws Exception {
        UnfoldableDetailsActivity activity = open();
        search(activity, "春天");

        ListView list = activity.findViewById(R.id.list_view);
        // 春天 finds no posts by a user, so the board-wide search runs with the same key; its 4
        // results fill the list and the first note toast counts 1.
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(ShadowToast.showedToast(note(1)));

        search(activity, "谁也没说过的话");
        // A query that finds nothing anywhere leaves the earlier 4 rows and records the failure
        // notice.
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(noticeShown("很抱歉 搜索失败"));
    }

    @Test
    public void withBoardWideSearchOffAdviceShowsAndTheNoteAtMostThreeTimes() throws Exception {
        // With board-wide search off, a user search that finds nothing starts no searchTask. Each
        // of the first three searches shows the note with its count, 1 to 3, and the advice notice
        // is recorded.
        setting("ischoose", false);
        UnfoldableDetailsActivity activity = open();
        for (int i = 1; i <= 3; i++) {
            search(activity, "nobody");
            assertNull(activity.searchTask);
            assertTrue(ShadowToast.showedToast(note(i)));
        }
        assertTrue(noticeShown("抱歉由于百度原因..搜索不到用户同时您没有开启全吧搜索"));
        int shown = ShadowToast.shownToastCount();
        // The fourth search shows no toast at all, so the count of shown toasts stays the same.
        search(activity, "nobody");
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    private static String note(int time) {
        // The note's ending carries the count, e.g. note(2) ends with "第 2次".
        return "由于百度贴吧搜索原因，有些用户无法搜到，但是我会启用全吧搜索帮助您获取信息，该信息只会提示 3次   第 " + time + "次";
    }

    @Test
    public void submitWhileSearchingCancelsTheRunningSearch() throws Exception {
        UnfoldableDetailsActivity activity = open();
        searchBox(activity).setQuery("xiaoming", true);
        // The first submit leaves searchAllTask set. A second submit while it runs cancels it,
        // shows the toast and clears the field.
        AsyncTask<?, ?, ?> user = activity.searchAllTask;
        searchBox(activity).setQuery("xiaoming", true);
        assertEquals("您终止了上一轮高级搜索！！请再次点击搜索！！", ShadowToast.getTextOfLatestToast());
        assertTrue(user.isCancelled());
        assertNull(activity.searchAllTask);
        // The cancelled task is allowed to finish before the next search starts.
        awaitFinished(user);

        searchBox(activity).setQuery("春天", true);
        // 春天 has no user posts, so searchTask appears only after the user search ends and the
        // board-wide search begins; the loop waits for that moment.
        while (activity.searchTask == null) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AsyncTask<?, ?, ?> board = activity.searchTask;
        searchBox(activity).setQuery("春天", true);
        assertEquals("您终止了上一轮全吧搜索！！请再次点击搜索！！", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isCancelled());
        awaitFinished(board);
    }

    @Test
    public void withoutNetworkASubmitOnlyShowsANotice() {
        UnfoldableDetailsActivity activity = open();
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection, so a submit starts no search
        // and only records the notice.
        shadowOf(network).setActiveNetworkInfo(null);
        searchBox(activity).setQuery("xiaoming", true);
        assertNull(activity.searchAllTask);
        assertTrue(noticeShown("还没有链接网络呢"));
    }

    /**
     * Same sleep-then-idle loop as SearchScreen.search, but with no time limit.
     */
    private static void awaitFinished(AsyncTask<?, ?, ?> task) throws InterruptedException {
        while (task.getStatus() != AsyncTask.Status.FINISHED) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
