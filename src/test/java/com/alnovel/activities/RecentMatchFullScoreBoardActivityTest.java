/*
 * Follows a finished match from the recent list to its full scorecard, and from there to series
 * stats, match info and a player profile. A second test opens the scorecard from a bare match id.
 * MatchInfoActivity is checked through its public view fields. An empty MatchInfo shows that the
 * info container is hidden when there is nothing to show. The @After stop ends the feed after each
 * test.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.model.response.match_info.MatchInfo;
import com.alnovel.model.response.recentmatches.RecentMatchModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentMatchFullScoreBoardActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    /**
     * Fires a toolbar menu item by id and returns the intent it started, so menu navigation is
     * tested without showing the menu.
     */
    private static Intent pick(RecentMatchFullScoreBoardActivity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(item, 0);
        return Screens.started();
    }

    @Test
    public void recentRowOpensTheScoreCardWhoseMenuLeadsToStatsAndMatchInfo() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        RecentMatchesActivity list = Screens.open(RecentMatchesActivity.class, new Intent());
        RecyclerView matches = Screens.list(list, R.id.recent_matches_list);
        // seven finished matches, newest first, an ad row after the fifth
        assertEquals(8, matches.getAdapter().getItemCount());
        // View type 1 at position 5 is the ad row, which makes row 4 the fifth match, the one just
        // before the ad.
        assertEquals(1, matches.getAdapter().getItemViewType(5));
        TextView result = Screens.row(list, R.id.recent_matches_list, 4).findViewById(R.id.result);
        assertEquals("India won by 51 runs", result.getText().toString());
        Screens.row(list, R.id.recent_matches_list, 4).performClick();
        Intent intent = Screens.started();
        // The row hands over the whole match model as a serializable extra under a key named in
        // resources, not just the match id.
        RecentMatchModel model = (RecentMatchModel) intent.getSerializableExtra(list.getString(R.string.bundle_recent_match_model));
        assertEquals("1001", model.getMatchId());

        RecentMatchFullScoreBoardActivity activity = Screens.open(RecentMatchFullScoreBoardActivity.class, intent);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.inningsViewpager)).getAdapter().getCount());
        assertEquals("India 303/8 ( 50.0 )", ((TextView) activity.findViewById(R.id.tab1_team1sore)).getText().toString());

        // The stats item passes tournament id 101 under the bundle_tournament_id key.
        Intent stats = pick(activity, R.id.action_stats);
        assertEquals(SeriesStatsActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals("101", stats.getStringExtra(activity.getString(R.string.bundle_tournament_id)));

        Intent info = pick(activity, R.id.action_match_info);
        assertEquals(MatchInfoActivity.class.getName(), info.getComponent().getClassName());
        MatchInfoActivity matchInfo = Screens.open(MatchInfoActivity.class, info);
        assertEquals("India won by 51 runs", matchInfo.resultTV.getText().toString());
        assertEquals("Rohan Tipnis", matchInfo.manOfTheMatchTV.getText().toString());
        // Tapping the man of the match opens his profile with player id 7, through the same
        // playerId extra the scoreboard uses.
        matchInfo.manOfTheMatchTV.performClick();
        Intent profile = Screens.started();
        assertEquals(PlayerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("7", profile.getStringExtra("playerId"));
    }

    @Test
    public void seriesMatchIdOpensTheScoreCardAndInfoHidesWhatIsMissing() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        // Here the key is the literal bundle_match_id, so the scorecard also opens from an id
        // alone and loads match 1005 itself.
        Intent intent = new Intent().putExtra("bundle_match_id", "1005");
        RecentMatchFullScoreBoardActivity activity = Screens.open(RecentMatchFullScoreBoardActivity.class, intent);
        assertEquals("Pakistan 189/8 ( 20.0 )", ((TextView) activity.findViewById(R.id.tab1_team1sore)).getText().toString());

        MatchInfoActivity info = Screens.open(MatchInfoActivity.class, pick(activity, R.id.action_match_info));
        assertEquals("No result (rain)", info.resultTV.getText().toString());
        // This match has no man of the match. Its row is hidden while the rest of the info
        // container stays visible.
        assertEquals(View.GONE, info.manOfTheMatchTR.getVisibility());
        assertEquals(View.VISIBLE, info.containerLL.getVisibility());

        // A MatchInfo with no data hides the whole container.
        Intent noScoreCard = new Intent().putExtra("bundle_match_info", new MatchInfo());
        assertEquals(View.GONE, Screens.open(MatchInfoActivity.class, noScoreCard).containerLL.getVisibility());
    }
}
