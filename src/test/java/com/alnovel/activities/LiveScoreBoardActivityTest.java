/*
 * Drives the live scoreboard from the live matches list. The list is opened on the feed, its first
 * row is tapped, and the intent that tap starts is then reused to open the scoreboard. One test
 * checks the innings tabs, the batsmen in, the commentary and a tap through to a player's profile.
 * The other opens the board offline, expects a retry dialog with no batsmen adapter, then brings
 * the feed back and presses the dialog's positive button. Screens.started is read once for each
 * expected start.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.tabs.TCITabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreBoardActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    /** The live list's first row (the Test match 1006) tapped: the scoreboard's intent. */
    private static Intent scoreBoardOfFirstLiveMatch() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        LiveMatchesActivity list = Screens.open(LiveMatchesActivity.class, new Intent());
        // The list must hold both live matches before its first row is tapped.
        assertEquals(2, Screens.list(list, R.id.live_matches_list).getAdapter().getItemCount());
        Screens.row(list, R.id.live_matches_list, 0).performClick();
        Intent intent = Screens.started();
        assertEquals(LiveScoreBoardActivity.class.getName(), intent.getComponent().getClassName());
        // The match id travels under the key held in R.string.bundle_match_id, so the test reads
        // the key from resources the same way the activity does.
        assertEquals("1006", intent.getStringExtra(list.getString(R.string.bundle_match_id)));

        // the drawer's Live item is this screen, Recent replaces it
        list.onItemSelected(null, 1);
        // The row tap's intent was already read, so a null here shows the Live item started
        // nothing at all.
        assertNull(Screens.started());
        // Position 2 starts the recent list and finishes this one. The intent returned below was
        // captured before that, so it is still valid for opening the board.
        list.onItemSelected(null, 2);
        assertEquals(RecentMatchesActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertTrue(list.isFinishing());
        return intent;
    }

    @Test
    public void showsTheInningsBatsmenInAndCommentaryAndOpensPlayers() throws Exception {
        // The board opens with the intent captured from the list, so match id 1006 reaches it
        // exactly as the row tap sent it.
        LiveScoreBoardActivity activity = Screens.open(LiveScoreBoardActivity.class, scoreBoardOfFirstLiveMatch());

        RecyclerView batsmen = Screens.list(activity, R.id.batsmenInList);
        assertEquals(2, batsmen.getAdapter().getItemCount());
        assertEquals(8, Screens.list(activity, R.id.commentaryList).getAdapter().getItemCount());
        ViewPager pager = activity.findViewById(R.id.inningsViewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((TCITabLayout) activity.findViewById(R.id.inningsTabs)).getTabCount());
        TextView score = activity.findViewById(R.id.tab1_team1sore);
        // The header joins the team name, runs/wickets and overs in the form name runs/wickets (
        // overs ).
        assertEquals("India 357/10 ( 77.4 )", score.getText().toString());

        TextView name = Screens.row(activity, R.id.batsmenInList, 0).findViewById(R.id.batsmenName);
        assertEquals("Jack Wilmott", name.getText().toString());
        // Tapping a batsman's name starts his profile, with the player id as a string extra under
        // the literal key playerId.
        name.performClick();
        Intent profile = Screens.started();
        assertEquals(PlayerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("15", profile.getStringExtra("playerId"));
    }

    @Test
    public void aFailedRequestOffersToTryAgain() throws Exception {
        Intent intent = scoreBoardOfFirstLiveMatch();
        // Going offline before the board opens makes its first request fail. That brings up the
        // dialog and leaves the batsmen list without an adapter.
        TestDevice.offline();
        LiveScoreBoardActivity activity = Screens.open(LiveScoreBoardActivity.class, intent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(Screens.list(activity, R.id.batsmenInList).getAdapter());

        // The feed must be back before the positive button is pressed, because the press repeats
        // the request. Settle then lets the answer fill the batsmen list.
        TestDevice.online("stubs/feed/feed.json");
        dialog.findViewById(R.id.positiveBtn).performClick();
        TestDevice.settle();
        assertEquals(2, Screens.list(activity, R.id.batsmenInList).getAdapter().getItemCount());
    }
}
