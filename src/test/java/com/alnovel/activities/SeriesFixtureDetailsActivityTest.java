/*
 * Opens the match list of one series with the three series extras and checks its rows against the
 * served feed. A Past series shows its name and two matches, and a tapped row starts the full
 * scoreboard with that match's id. A row of an OnGoing series starts nothing. Each test serves the
 * feed before opening the screen and stops it in stopFeed.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnovel.R;
import com.alnovel.TestDevice;

import app.core.enums.SeriesType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeriesFixtureDetailsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    /** As SeriesFixtureAdapter opens it. */
    private static SeriesFixtureDetailsActivity open(String id, String name, SeriesType type) throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesFixtureDetailsActivity.class)
                .putExtra("bundle_series_id", id).putExtra("bundle_series_name", name).putExtra("bundle_series_type", type);
        SeriesFixtureDetailsActivity activity = Robolectric.buildActivity(SeriesFixtureDetailsActivity.class, intent).setup().get();
        TestDevice.settle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pastSeriesListsItsMatchesAndOpensTheScoreboard() throws Exception {
        SeriesFixtureDetailsActivity activity = open("103", "Summer Series 2025", SeriesType.Past);

        assertEquals("Summer Series 2025", activity.tournamentNameTV.getText().toString());
        assertEquals(2, activity.matchesRecyclerView.getAdapter().getItemCount());
        // Child 0 is adapter position 0 only because the freshly set up list has not scrolled.
        View row = activity.matchesRecyclerView.getChildAt(0);
        assertEquals("England", text(row, R.id.tvFirstTeamName));
        assertEquals("New Zealand", text(row, R.id.tvSecondTeamName));
        assertEquals("1st ODI", text(row, R.id.tvMatchType));
        assertEquals("England won by 48 runs", text(row, R.id.tvResult));

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecentMatchFullScoreBoardActivity.class.getName(), next.getComponent().getClassName());
        // 1301 is the first match's own id from the feed, not the series id 103.
        assertEquals("1301", next.getStringExtra("bundle_match_id"));
    }

    @Test
    public void ongoingSeriesMatchesOpenNothing() throws Exception {
        SeriesFixtureDetailsActivity activity = open("101", "Continental Championship 2026-29", SeriesType.OnGoing);

        assertEquals(11, activity.matchesRecyclerView.getAdapter().getItemCount());
        activity.matchesRecyclerView.getChildAt(0).performClick();
        // shadowOf(activity) collects what this activity started; null shows that the click
        // reached no startActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
