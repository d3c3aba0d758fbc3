/*
 * Exercises the home screen as the launcher starts it. Before launching, each test switches the
 * feed on or off, or edits its data. After launching, it calls TestDevice.settle so the answers
 * land, then inspects the news list, the trending row, the stored preferences and the dialogs that
 * ShadowDialog recorded. The dialog helper reads a field only while it is visible, so a hidden
 * button reads as null. The @After stop keeps one test's feed from reaching the next.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.util.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    /**
     * Resolving the intent through the package manager, rather than building it by hand, also
     * checks that MainActivity is the package's launch entry. NewsActivityTest reuses this helper
     * to reach the home screen.
     */
    static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alnovel");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void launcherShowsTheFeedsFirstFiveHeadlines() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        MainActivity activity = launch();
        // Subscription to the scores topic happens during launch, before any answer arrives, so it
        // is checked before settle.
        assertTrue(FirebaseMessaging.getInstance().isSubscribed("scores"));
        TestDevice.settle();

        // Once the feed has answered, the progress bar is gone and only five headlines are listed.
        // View more is shown because more items remain.
        assertEquals(View.GONE, activity.pbNews.getVisibility());
        assertEquals("Cricket News", activity.tvTrendingNews.getText().toString());
        assertEquals(5, activity.rvNews.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.tvViewMore.getVisibility());

        // Row 1 is the second headline, and its URL is passed to the web view as urlNews.
        activity.rvNews.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent article = Screens.started();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://news.scores.example/news/2.html", article.getStringExtra("urlNews"));

        // View more hands the whole list to NewsActivity as a serializable extra, so that screen
        // can show it without fetching.
        activity.tvViewMore.performClick();
        Intent more = Screens.started();
        assertEquals(NewsActivity.class.getName(), more.getComponent().getClassName());
        // All eight news items, with the ad row after the fifth.
        assertEquals(9, ((ArrayList<?>) more.getSerializableExtra("newsList")).size());
    }

    @Test
    public void versionCheckStoresTrendingAndOffersAnOptionalUpdate() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        MainActivity activity = launch();
        // The first shown dialog is the loading one. It is captured before settle because the
        // update prompt shown later becomes the latest dialog.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        TestDevice.settle();

        assertEquals("Loading...", text(loading, R.id.tvMessage));
        assertFalse(loading.isShowing());
        // The version answer carries trending data. The row is shown, and the tournament id and
        // both logo URLs are kept in preferences under keys named in resources.
        assertEquals(View.VISIBLE, activity.llTrending.getVisibility());
        assertEquals("101", PrefsUtil.getString(activity, activity.getString(R.string.pref_trending_tournament_id), ""));
        assertEquals("http://www.scoreboard.example/images/trending/101.png",
                PrefsUtil.getString(activity, activity.getString(R.string.pref_trending_logo), ""));
        assertEquals("http://www.scoreboard.example/images/series/101-home.png",
                PrefsUtil.getString(activity, activity.getString(R.string.pref_trending_tournament_logo), ""));

        // The optional update dialog shows a question and both buttons. Its negative button closes
        // it without starting anything and leaves the home screen open.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("New version available, do you want to update?", text(update, R.id.dialogTitleTV));
        assertEquals("Update", text(update, R.id.positiveBtn));
        update.findViewById(R.id.negativeBtn).performClick();
        assertFalse(update.isShowing());
        assertNull(Screens.started());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forcedUpdateWinsAndLeavesForTheStore() throws Exception {
        // Installed version 1 is below both marks, so the feed sets both flags.
        TestDevice.online(data -> {
            // The lambda edits the feed data before it is served. Raising forceUpdateBelow to 2
            // forces the update, and removing trending leaves nothing for that row.
            data.getAsJsonObject("version").add("forceUpdateBelow", new JsonPrimitive(2));
            data.remove("trending");
        });
        MainActivity activity = launch();
        TestDevice.settle();

        assertEquals(View.GONE, activity.llTrending.getVisibility());
        Dialog update = ShadowDialog.getLatestDialog();
        // With both flags set, the forced dialog is the one shown. Its title has no question and
        // its negative button is hidden, so it reads as null.
        assertEquals("New version available", text(update, R.id.dialogTitleTV));
        assertNull(text(update, R.id.negativeBtn));
        update.findViewById(R.id.positiveBtn).performClick();

        // Positive opens the store page for the package with ACTION_VIEW, dismisses the dialog and
        // finishes the home screen, so the app cannot be used without updating.
        Intent store = Screens.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.alnovel", store.getDataString());
        assertFalse(update.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        // Offline is enough here, since the buttons start their screens whether or not any data
        // arrived.
        TestDevice.offline();
        MainActivity activity = launch();
        TestDevice.settle();
        int[] buttons = {R.id.btn_livematches, R.id.btn_recentmatches, R.id.btn_commingmatches,
                R.id.btn_seriesfixtures, R.id.tvTrendingNow, R.id.tvViewMore};
        Class<?>[] screens = {LiveMatchesActivity.class, RecentMatchesActivity.class,
                ComingMatchesActivity.class, SeriesFixturesActivity.class, TrendingHomeActivity.class,
                NewsActivity.class};
        // Buttons and screens pair by index, so a new button needs its screen at the same
        // position. Each click's intent is read before the next click.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Screens.started().getComponent().getClassName());
        }
    }

    @Test
    public void launcherStartsOfflineAndClearsItsProgress() throws Exception {
        TestDevice.offline();
        MainActivity activity = launch();
        // The loading dialog was shown; the offline failures may already have dismissed it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        TestDevice.settle();

        // Failed requests still hide the progress bar and dismiss the loading dialog. They leave
        // the news list without an adapter and do not close the screen.
        assertEquals(View.GONE, activity.pbNews.getVisibility());
        assertNull(activity.rvNews.getAdapter());
        assertFalse(loading.isShowing());
        assertFalse(activity.isFinishing());
    }
}
