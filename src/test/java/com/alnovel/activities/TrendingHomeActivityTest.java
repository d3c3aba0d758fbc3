/*
 * Checks the trending home screen, which reads the tournament id and logo URL from preferences.
 * With both stored, the logo image replaces the layout's drawable once Picasso delivers it. Each
 * image then starts its screen: the three match lists with type codes, and stats and points with
 * the stored id. With nothing stored, points gets the id "0".
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.alnovel.R;
import com.alnovel.TestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsUtil;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrendingHomeActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    private static TrendingHomeActivity launch() {
        // The intent carries only the component, so the screen gets no extras.
        return Robolectric.buildActivity(TrendingHomeActivity.class, new Intent().setClassName(
                "com.alnovel", TrendingHomeActivity.class.getName())).setup().get();
    }

    private static Intent tap(TrendingHomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        return Screens.started();
    }

    @Test
    public void showsTheStoredLogoAndItsImagesOpenTheTournamentsScreens() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        android.content.Context context = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(context, context.getString(R.string.pref_trending_tournament_id), "101");
        PrefsUtil.putString(context, context.getString(R.string.pref_trending_tournament_logo),
                "http://www.scoreboard.example/images/series/101-home.png");
        TrendingHomeActivity activity = launch();
        ImageView logo = activity.findViewById(R.id.trendingSeriesLogoIV);
        // The drawable from the layout is kept before settling, to show later that the loaded
        // image took its place.
        Drawable layoutLogo = logo.getDrawable();
        TestDevice.settle();
        // Picasso hands its finished pictures over in batches, 200 ms apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestDevice.settle();
        assertNotEquals(layoutLogo, logo.getDrawable());

        int[] lists = {R.id.comingMatchesIV, R.id.liveMatchesIV, R.id.recentMatchesIV};
        // Coming, live and recent send 3, 1 and 2 under bundle_match_type; 0 would mean the extra
        // was missing.
        int[] types = {3, 1, 2};
        for (int i = 0; i < lists.length; i++) {
            // tap pops each started intent from the application, so every turn reads only its own.
            Intent intent = tap(activity, lists[i]);
            assertEquals(TrendingMatchesActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra(activity.getString(R.string.bundle_match_type), 0));
        }
        Intent stats = tap(activity, R.id.mostRunsWicketsIV);
        assertEquals(SeriesStatsActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals("101", stats.getStringExtra(activity.getString(R.string.bundle_tournament_id)));
        Intent points = tap(activity, R.id.pointsTableIV);
        assertEquals(SeriesPointsActivity.class.getName(), points.getComponent().getClassName());
        assertEquals("101", points.getStringExtra(activity.getString(R.string.bundle_tournament_id)));
    }

    @Test
    public void withoutAStoredTournamentItSendsZero() throws Exception {
        // Offline, since no feed is needed: the id comes only from preferences, and this test
        // stores none.
        TestDevice.offline();
        TrendingHomeActivity activity = launch();
        assertEquals("0", tap(activity, R.id.pointsTableIV)
                .getStringExtra(activity.getString(R.string.bundle_tournament_id)));
    }
}
