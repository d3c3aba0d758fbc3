/*
 * Checks the trending matches screen, which takes its tournament from preferences and its list
 * type from an int extra: 3 coming, 1 live, 2 recent, each with its own title. Rows are compared
 * as the joined strings TestDevice.row returns. The last test answers with a hand-made feed. It
 * checks that a repeated match id shows once and that a past date keeps a match out of the coming
 * list.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class TrendingMatchesActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    private static TrendingMatchesActivity open(String tournamentId, int matchType) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The id must be stored before the build, since the screen reads it from preferences, not
        // from the intent.
        PrefsUtil.putString(context, context.getString(R.string.pref_trending_tournament_id), tournamentId);
        Intent intent = new Intent().setClassName("com.alnovel", TrendingMatchesActivity.class.getName())
                .putExtra(context.getString(R.string.bundle_match_type), matchType);
        TrendingMatchesActivity activity =
                Robolectric.buildActivity(TrendingMatchesActivity.class, intent).setup().get();
        TestDevice.settle();
        return activity;
    }

    private static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private static RecyclerView list(TrendingMatchesActivity activity) {
        return activity.findViewById(R.id.matchesRV);
    }

    @Test
    public void eachTypeListsTheTrendingTournamentsMatches() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        TrendingMatchesActivity coming = open("101", 3);
        assertEquals("Coming Matches", title(coming));
        assertEquals(4, list(coming).getAdapter().getItemCount());
        // Times convert by adding 5:30 to GMT: 18:30 GMT becomes 12:00 AM IST.
        assertEquals("Continental Championship 2026-29 | England | South Africa | 3rd T20I"
                        + " | 21-01-2029 (12:00 AM - IST) | 18:30:00- GMT | Northgate Ground, Leeds",
                TestDevice.row(list(coming), 0));

        TrendingMatchesActivity live = open("101", 1);
        assertEquals("Live Matches", title(live));
        assertEquals(2, list(live).getAdapter().getItemCount());

        TrendingMatchesActivity recent = open("101", 2);
        assertEquals("Recent Matches", title(recent));
        // Five matches and the ad row after them.
        assertEquals(6, list(recent).getAdapter().getItemCount());
        assertEquals("Continental Championship 2026-29 | India | England | 1st ODI | India won by 51 runs"
                + " | Riverbank Stadium, Pune ( 04-10-2026 ) ", TestDevice.row(list(recent), 4));
    }

    @Test
    public void liveMatchesOfAnotherTournamentShowTheNoMatchesImage() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        TrendingMatchesActivity live = open("102", 1);
        // With no live match the screen sets no adapter at all and shows the no-matches image.
        assertEquals(null, list(live).getAdapter());
        assertEquals(View.VISIBLE, live.findViewById(R.id.noMatchesIV).getVisibility());
    }

    @Test
    public void aMatchListedTwiceShowsOnceAndPastOnesAreNotComing() throws Exception {
        // Single quotes keep the JSON readable here and are turned into double quotes below; the
        // three %s are the match id, matchDate and date.
        String match = "{'matchId':'%s','tournamentId':'101','teamId1':'1','teamId2':'3',"
                + "'firstTeamName':'India','secondTeamName':'England','matchDate':'%s','date':'%s',"
                + "'matchGMTTime':'06:45:00','location':'Pune'}";
        // answer serves this body in place of the feed file: match 1 twice, dated 2030, and match
        // 2 dated 2020.
        TestDevice.answer(("{'schedule':{'matchesList':[" + String.format(match, 1, "2030-01-01", "2030-01-01")
                + "," + String.format(match, 1, "2030-01-01", "2030-01-01")
                + "," + String.format(match, 2, "2020-01-01", "2020-01-01") + "]}}").replace('\'', '"'));

        TrendingMatchesActivity coming = open("101", 3);
        // One row: the duplicate of match 1 is dropped and the 2020 match is not coming.
        assertEquals(1, list(coming).getAdapter().getItemCount());
        // 06:45 GMT plus 5:30 gives 12:15 PM IST; the row has no tournament name because the
        // answer gives none.
        assertEquals("India | England | 01-01-2030 (12:15 PM - IST) | 06:45:00- GMT | Pune",
                TestDevice.row(list(coming), 0));

        TrendingMatchesActivity recent = open("101", 2);
        assertEquals(2, list(recent).getAdapter().getItemCount());
        assertEquals("India | England | Pune ( 01-01-2020 ) ", TestDevice.row(list(recent), 1));
    }
}
