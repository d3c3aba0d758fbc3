/*
 * Checks that the ICC ratings screen builds one team-rankings table per format and fills each
 * table from the feed. The test readies the feed from stubs/feed/feed.json, takes the activity
 * through its full lifecycle, and calls TestDevice.settle so the answer lands before any view is
 * read. It then reads the tab titles from each tab's custom view and collects every
 * FragmentTeamRankings the fragment manager holds. The @After stop ends the feed after each test,
 * so the next test begins without it.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.fragments.FragmentTeamRankings;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IccRatingsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void eachTabShowsItsFormatsTable() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        // As BaseActivity.openScreen(…, 5) starts it.
        IccRatingsActivity activity = Robolectric.buildActivity(IccRatingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IccRatingsActivity.class)).setup().get();
        TestDevice.settle();

        TabLayout tabs = activity.findViewById(R.id.rankingsTabs);
        List<String> titles = new ArrayList<>();
        List<Integer> rows = new ArrayList<>();
        List<RecyclerView> tables = new ArrayList<>();
        // Each title is read from the text1 view inside the tab's custom view, so a tab built
        // without a custom view would throw here rather than fail the assert.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.text1)).getText().toString());
        }
        // Fragments are read in the manager's order, and the row counts must line up with the
        // Test, ODI, T20 titles in that order. The table is the fragment's root view itself, cast
        // straight to RecyclerView.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentTeamRankings) {
                tables.add((RecyclerView) fragment.getView());
                rows.add(tables.get(tables.size() - 1).getAdapter().getItemCount());
            }
        }
        assertEquals("[Test, ODI, T20]", titles.toString());
        // The data has 8 Test, 7 ODI and 8 T20 teams.
        assertEquals("[8, 7, 8]", rows.toString());

        // The ODI tab is selected and the work settled before its table's first row is read, so
        // row 0 of the second table is the top-ranked ODI team.
        tabs.getTabAt(1).select();
        TestDevice.settle();
        assertEquals("1 Australia 4170 119", texts(tables.get(1).findViewHolderForAdapterPosition(0).itemView));
    }

    /**
     * Joins one row's rank, country, points and rating with single spaces, so the expected string
     * reads the way the row appears on screen.
     */
    private static String texts(View row) {
        return ((TextView) row.findViewById(R.id.rankTV)).getText() + " "
                + ((TextView) row.findViewById(R.id.countryNameTV)).getText() + " "
                + ((TextView) row.findViewById(R.id.pointsTV)).getText() + " "
                + ((TextView) row.findViewById(R.id.ratingsTV)).getText();
    }
}
