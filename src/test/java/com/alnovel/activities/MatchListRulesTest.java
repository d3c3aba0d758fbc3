/*
 * Checks the rules the coming and recent match lists apply, using a schedule answered directly as
 * a JSON string. The match helper builds one schedule entry, with the description also used as the
 * result. The @Before hook answers a list holding match 1 twice and a match 2 dated in the past.
 * The coming list then keeps one entry and the recent list two, and both keep the first entry of
 * the repeated id.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnovel.R;
import com.alnovel.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The match lists' rules on schedules the feed stand-in cannot give (it keeps one match per id):
 * a match id repeated, a coming match whose start has passed, a GMT time whose IST falls after
 * midnight.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchListRulesTest {

    /**
     * The JSON is built by plain concatenation, so id, date, gmt and description must not contain
     * quotes or backslashes. The teams and location are fixed.
     */
    private static String match(String id, String date, String gmt, String description) {
        return "{\"matchId\":\"" + id + "\",\"teamId1\":\"1\",\"teamId2\":\"3\",\"description\":\"" + description
                + "\",\"matchDate\":\"" + date + "\",\"date\":\"" + date + "\",\"matchGMTTime\":\"" + gmt
                + "\",\"location\":\"Pune\",\"result\":\"" + description + "\"}";
    }

    @Before
    public void serveSchedules() throws Exception {
        // Both match 1 entries share date and time, so only the duplicate rule can drop one of
        // them. The description marks which entry was kept. Match 2, on 2020-01-01, has already
        // started.
        TestDevice.answer("{\"schedule\":{\"matchesList\":[" + match("1", "2099-01-01", "20:00:00", "first") + ","
                + match("1", "2099-01-01", "20:00:00", "again") + ","
                + match("2", "2020-01-01", "10:00:00", "started") + "]}}");
    }

    @After
    public void stopSchedules() {
        TestDevice.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void comingMatchesKeepTheFirstOfAnIdAndOnlyThoseToComeWithTheirIstTime() throws Exception {
        ComingMatchesActivity activity = Screens.open(ComingMatchesActivity.class, new Intent());
        // One row is left. The second match 1 is dropped as a repeat, and match 2 is dropped
        // because its start has passed.
        assertEquals(1, Screens.list(activity, R.id.cmming_drawerlist).getAdapter().getItemCount());
        View row = Screens.row(activity, R.id.cmming_drawerlist, 0);
        assertEquals("first", text(row, R.id.description));
        // 20:00 GMT is 1:30 at night in India, on the next day
        assertEquals("02-01-2099 (1:30 AM - IST)", text(row, R.id.istTime));
        // The GMT field shows the raw time from the feed with a fixed suffix, unlike the converted
        // IST field.
        assertEquals("20:00:00- GMT", text(row, R.id.gmtTime));
    }

    @Test
    public void recentMatchesKeepTheFirstOfAnId() throws Exception {
        RecentMatchesActivity activity = Screens.open(RecentMatchesActivity.class, new Intent());
        // Two rows are left. The repeat of match 1 is dropped, but the started 2020 match stays.
        // Row 0's result shows the first entry was kept.
        assertEquals(2, Screens.list(activity, R.id.recent_matches_list).getAdapter().getItemCount());
        assertEquals("first", text(Screens.row(activity, R.id.recent_matches_list, 0), R.id.result));
    }
}
