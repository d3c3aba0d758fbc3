/*
 * Opens the points-table screen for tournament 101 and checks one tab per non-empty group, each
 * page's column headings, and its teams numbered from 1. It then detaches and attaches the first
 * page, so its view is built a second time. It expects the same four rows and headings, not a
 * doubled list.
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeriesPointsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneTabPerNonEmptyTableWithHeadingsAndNumberedTeams() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesPointsActivity.class)
                .putExtra("bundle_tournament_id", "101");
        SeriesPointsActivity activity = Robolectric.buildActivity(SeriesPointsActivity.class, intent).setup().get();
        TestDevice.settle();

        // groups A, B and the empty C
        assertEquals(2, activity.seriesTabs.getTabCount());
        // Index 1 is Group B, so the tabs keep the feed's group order.
        assertEquals("Group B", text(activity.seriesTabs.getTabAt(1).getCustomView(), R.id.text1));
        // get(0) assumes the manager's first fragment is the first page, Group A.
        View table = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("Team", text(table, R.id.teamTV));
        assertEquals("P", text(table, R.id.matchTV));
        assertEquals("Pts", text(table, R.id.pointsTV));
        RecyclerView rows = table.findViewById(R.id.pointsRV);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The serial number is the position plus one: row 0 shows 1.
        assertEquals("1", text(rows.getChildAt(0), R.id.snoTV));
        assertEquals("India", text(rows.getChildAt(0), R.id.countryTV));
        assertEquals("4", text(rows.getChildAt(0), R.id.pointsTV));

        // the page's view rebuilt from the same list
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The old view was thrown away on detach, so the list is looked up again in
        // page.getView().
        rows = page.getView().findViewById(R.id.pointsRV);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Team", text(page.getView(), R.id.teamTV));
    }
}
