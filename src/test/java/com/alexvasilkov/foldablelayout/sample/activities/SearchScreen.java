/*
 * Helpers shared by ScreenTest and SearchTest. They start the local ForumServer, open
 * UnfoldableDetailsActivity with a listener that records notice texts, preset config values, and
 * submit a query, then wait for the activity's searchAllTask and searchTask. The notices list is
 * static and is reset by each open(), so it reflects only the most recently opened screen.
 */
package com.alexvasilkov.foldablelayout.sample.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.example.flodemo.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import forum.ForumServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the search screen as its user does, against the forum search stand-in. */
final class SearchScreen {

    /**
     * Port 0 lets the server take a free port. The JVM's HTTP proxy properties then point at it,
     * so the app's plain-HTTP requests reach this server whatever host they name. Nothing here
     * clears the properties when the server stops.
     */
    static HttpServer startForum() throws IOException {
        HttpServer server = ForumServer.start(0, Paths.get("stubs/server/posts.tsv"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Texts of the notices dropped into the list's frame since the screen opened. */
    static final List<String> notices = new ArrayList<>();

    static UnfoldableDetailsActivity open() {
        UnfoldableDetailsActivity activity = Robolectric.buildActivity(UnfoldableDetailsActivity.class).setup().get();
        // The list is cleared for each screen. The listener is set only after setup, so it records
        // only children added to listdemo from then on, taking the texts of each added child and
        // all its descendants.
        notices.clear();
        ((ViewGroup) activity.findViewById(R.id.listdemo)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        notices.addAll(texts(child));
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        return activity;
    }

    /**
     * Writes into the same config preferences the app reads. Only Boolean and Integer values are
     * handled; any other type fails the Integer cast. commit writes at once, so the next open()
     * sees the value.
     */
    static void setting(String key, Object value) {
        android.content.SharedPreferences.Editor editor =
                RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putInt(key, (Integer) value);
        }
        editor.commit();
    }

    static SearchView searchBox(UnfoldableDetailsActivity activity) {
        // The cast fails unless the action bar's custom view is a SearchView.
        return (SearchView) activity.getActionBar().getCustomView();
    }

    /** Types the query into the action bar's search box, submits it and waits for the searches. */
    static void search(UnfoldableDetailsActivity activity, String query) throws InterruptedException {
        searchBox(activity).setQuery(query, true);
        // Waits at most 30 seconds. While searchAllTask is set, or searchTask exists and has not
        // finished, it sleeps 20 ms for the background threads, then runs pending main-looper
        // work, where finished AsyncTasks deliver their results.
        long end = System.currentTimeMillis() + 30000;
        while (activity.searchAllTask != null
                || activity.searchTask != null && activity.searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            assertTrue("search still running", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever the last task's completion posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects texts depth first, the root before its children; a group that is not a TextView
     * contributes only its children's texts.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Matches by prefix, so a caller can check the fixed start of a notice whose ending varies.
     */
    static boolean noticeShown(String start) {
        return notices.stream().anyMatch(t -> t.startsWith(start));
    }
}
