/*
 * Opens the player rankings screen on the feed and checks its list: eight ranked players, one
 * row's rank, name and points, and the team logo drawable chosen for that player. The @After stop
 * ends the feed after each test.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
public class PlayerRankingsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void listsRankedPlayersWithTeamLogos() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        // As BaseActivity.openScreen(…, 6) starts it.
        PlayerRankingsActivity activity = Robolectric.buildActivity(PlayerRankingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerRankingsActivity.class)).setup().get();
        TestDevice.settle();

        RecyclerView list = activity.findViewById(R.id.rvPlayerRankings);
        assertEquals(8, list.getAdapter().getItemCount());
        // Position 1 holds the second-ranked player, so this row's view holder must already be
        // laid out after settle.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The logo check compares the resource id that Robolectric's drawable shadow records, so
        // no bitmaps are compared.
        assertEquals("2 Lachlan Pryde 841", ((TextView) row.findViewById(R.id.rankTV)).getText() + " "
                + ((TextView) row.findViewById(R.id.nameTV)).getText() + " "
                + ((TextView) row.findViewById(R.id.pointsTV)).getText());
        // Player 23 plays for team 4.
        assertEquals(R.drawable.logo_4,
                shadowOf(((ImageView) row.findViewById(R.id.countryIV)).getDrawable()).getCreatedFromResId());
    }
}
