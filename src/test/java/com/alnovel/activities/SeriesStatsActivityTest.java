/*
 * Opens the stats screen for a tournament and checks it against the served feed. There is one tab
 * per match type, in the order the types are first met, and each tab holds a runs list and a
 * wickets list as child fragments. cell binds rows into a fresh holder, so rows below the screen
 * can be read too. The last test starts offline with a lone T20 stats fragment, then goes online
 * and taps retry on the No Internet dialog to load its list.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.fragments.SeriesStatFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeriesStatsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    /** As the trending screen opens it: the tournament id under bundle_tournament_id. */
    private static SeriesStatsActivity open(String tournamentId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesStatsActivity.class);
        // Without an id the extra is left out entirely, as the retry test needs.
        if (tournamentId != null) intent.putExtra("bundle_tournament_id", tournamentId);
        SeriesStatsActivity activity = Robolectric.buildActivity(SeriesStatsActivity.class, intent).setup().get();
        TestDevice.settle();
        return activity;
    }

    /** The "Most Runs" (0) or "Most Wickets" (1) list of a match-type tab. */
    private static RecyclerView table(Fragment typeTab, int which) {
        // Each child fragment's root view is the list itself; a fragment with any other root would
        // fail this cast.
        return (RecyclerView) typeTab.getChildFragmentManager().getFragments().get(which).getView();
    }

    private static String cell(RecyclerView table, int row, int id) {
        RecyclerView.Adapter adapter = table.getAdapter();
        // A new holder of view type 0 is made and bound for the row, so the cell is read whether
        // or not the row is laid out; this assumes every row uses view type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(table, 0);
        adapter.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static String tab(SeriesStatsActivity activity, int i) {
        return ((TextView) activity.matchTypeTabs.getTabAt(i).getCustomView().findViewById(R.id.text1)).getText().toString();
    }

    @Test
    public void showsOneTabPerTypeWithNumberedTablesAndOpensAProfile() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        SeriesStatsActivity activity = open("101");

        assertEquals("Continental Championship 2026-29", activity.titleTV.getText().toString());
        // 11 matches of three types, in first-seen order
        assertEquals(3, activity.matchTypeTabs.getTabCount());
        assertEquals("ODI", tab(activity, 0));
        assertEquals("T20", tab(activity, 1));
        assertEquals("Test Match", tab(activity, 2));
        Fragment odi = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView runs = table(odi, 0);
        // Row 1 shows 2: the number is the position plus one.
        assertEquals("2", cell(runs, 1, R.id.snoTV));
        assertEquals("Jack Wilmott", cell(runs, 0, R.id.nameTV));
        assertEquals("Ben Rushworth", cell(table(odi, 1), 0, R.id.nameTV));

        // Here the laid-out row 0 is clicked, not a holder from cell. Its name view starts the
        // profile, and 15 is the player id the feed gives Jack Wilmott.
        runs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameTV).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", next.getStringExtra("playerId"));
    }

    @Test
    public void eachTabAsksTheFeedForItsOwnMatchType() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        SeriesStatsActivity activity = open("101");

        String[] top = {"Jack Wilmott", "Tarun Bhosale", "Sameer Lokhande"};
        int[] players = {55, 42, 22};
        for (int i = 0; i < 3; i++) {
            RecyclerView runs = table(activity.getSupportFragmentManager().getFragments().get(i), 0);
            // The tab's label is the failure message, so a failing assertion names its match type.
            // The counts 55, 42 and 22 are the players of ODI, T20 and Test Match.
            assertEquals(tab(activity, i), players[i], runs.getAdapter().getItemCount());
            assertEquals(tab(activity, i), top[i], cell(runs, 0, R.id.nameTV));
        }
    }

    @Test
    public void wicketsTableIsSortedByWicketsAndRunsTableKeepsFeedOrder() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        SeriesStatsActivity activity = open("101");

        for (Fragment typeTab : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView runs = table(typeTab, 0);
            RecyclerView wickets = table(typeTab, 1);
            // the feed gives players by runs, highest first
            for (int row = 1; row < runs.getAdapter().getItemCount(); row++) {
                assertTrue(Integer.parseInt(cell(runs, row - 1, R.id.runsTV)) >= Integer.parseInt(cell(runs, row, R.id.runsTV)));
                assertTrue(Integer.parseInt(cell(wickets, row - 1, R.id.centuriesTV)) >= Integer.parseInt(cell(wickets, row, R.id.centuriesTV)));
            }
        }
    }

    @Test
    public void retryAfterAFailureReloadsTheStats() throws Exception {
        TestDevice.offline();
        SeriesStatsActivity activity = open(null);
        SeriesStatFragment stats = SeriesStatFragment.newInstance("T20", "101");
        // The fragment is added straight onto the content view, apart from the screen's own tabs,
        // so only its own load is checked.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stats).commitNow();
        TestDevice.settle();
        // No child lists exist while offline, because the failed load built none.
        assertTrue(stats.getChildFragmentManager().getFragments().isEmpty());

        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertEquals("No Internet", ((TextView) noInternet.findViewById(R.id.dialogTitleTV)).getText().toString());
        // The feed must be served before the tap so that the retried request succeeds; 42 below is
        // the T20 count seen in the per-type test.
        TestDevice.online("stubs/feed/feed.json");
        noInternet.findViewById(R.id.positiveBtn).performClick();
        TestDevice.settle();
        assertEquals(42, table(stats, 0).getAdapter().getItemCount());
    }
}
