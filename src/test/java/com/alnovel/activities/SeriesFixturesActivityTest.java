/*
 * Checks the screen that sorts series into status tabs, one SeriesFixturesFragment each, from the
 * served feed. The first test walks the tabs in fragment-manager order and expects one series per
 * tab. It then checks the last tab's dates and that a tap starts the details screen with the id,
 * the name and a Serializable SeriesType. The second test rebuilds a tab's view by detach and
 * attach, then recreates the whole screen, and checks that nothing is listed twice and that the
 * three tabs come back.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.fragments.SeriesFixturesFragment;

import app.core.enums.SeriesType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeriesFixturesActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void listsEachStatusInItsTabAndOpensASeries() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        SeriesFixturesActivity activity = Robolectric.buildActivity(SeriesFixturesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeriesFixturesActivity.class)).setup().get();
        TestDevice.settle();

        // The last dialog the screen showed must be closed once the feed has answered;
        // getLatestDialog is null if no dialog was shown, and this line would then throw.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String[] names = {"Continental Championship 2026-29", "Island Trophy 2030-31", "Summer Series 2025"};
        RecyclerView list = null;
        int i = 0;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // Other fragments in the manager are skipped, so i counts series pages only.
            if (!(tab instanceof SeriesFixturesFragment)) continue;
            list = tab.getView().findViewById(R.id.seriesRecyclerView);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(names[i++], ((TextView) list.getChildAt(0).findViewById(R.id.seriesNameTV)).getText().toString());
        }
        assertEquals(3, i);
        // list still points at the last page, the Past tab, so these dates are Summer Series
        // 2025's.
        assertEquals("Started: 2025-06-10", ((TextView) list.getChildAt(0).findViewById(R.id.startDateTV)).getText().toString());
        assertEquals("Ended: 2025-06-16", ((TextView) list.getChildAt(0).findViewById(R.id.endDateTV)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesFixtureDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("bundle_series_id"));
        assertEquals("Summer Series 2025", next.getStringExtra("bundle_series_name"));
        assertEquals(SeriesType.Past, next.getSerializableExtra("bundle_series_type"));
    }

    @Test
    public void aRebuiltPageListsEachSeriesOnceAndARecreatedScreenKeepsItsTabs() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        ActivityController<SeriesFixturesActivity> screen = Robolectric.buildActivity(SeriesFixturesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeriesFixturesActivity.class)).setup();
        TestDevice.settle();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        Fragment tab = null;
        for (Fragment page : fragments.getFragments()) {
            if (tab == null && page instanceof SeriesFixturesFragment) tab = page;
        }
        fragments.beginTransaction().detach(tab).commitNow();
        // Detach and attach destroy and rebuild the page's view from the same fragment; a page
        // that added its series again on rebuild would show 2 here.
        fragments.beginTransaction().attach(tab).commitNow();
        TestDevice.settle();
        RecyclerView list = tab.getView().findViewById(R.id.seriesRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // a rotation: the pager's pages are restored, not created again
        screen.recreate();
        TestDevice.settle();
        // The tab count and the custom label of tab 2 must both survive the recreate.
        assertEquals(3, screen.get().tabLayout.getTabCount());
        assertEquals("Past", ((TextView) screen.get().tabLayout.getTabAt(2).getCustomView()
                .findViewById(R.id.text1)).getText().toString());
    }
}
