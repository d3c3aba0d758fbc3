/*
 * Checks the player profile screen in three cases: filling it from the feed, keeping an answer
 * that arrives while the screen is stopped, and ignoring empty player ids. The open helper builds
 * the intent with the playerId extra, runs the full lifecycle and settles, so the answer is shown
 * before any view is read. The @After stop ends the feed after each test.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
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
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class PlayerProfileActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    private static PlayerProfileActivity open(String playerId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfileActivity.class)
                .putExtra("playerId", playerId);
        PlayerProfileActivity activity = Robolectric.buildActivity(PlayerProfileActivity.class, intent).setup().get();
        TestDevice.settle();
        return activity;
    }

    private static String text(PlayerProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndStatsOfThePlayer() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        PlayerProfileActivity activity = open("5");

        assertEquals("Sameer Lokhande", text(activity, R.id.tvFullName));
        assertEquals("Left-hand bat", text(activity, R.id.tvBattingStyle));
        assertEquals("India", text(activity, R.id.tvCountryName));
        RecyclerView stats = activity.findViewById(R.id.statsRecyclerView);
        // Four stats rows. Child 1 is read directly, which relies on the list having laid out its
        // children after settle.
        assertEquals(4, stats.getAdapter().getItemCount());
        assertEquals("Runs", ((TextView) stats.getChildAt(1).findViewById(R.id.tvCategory)).getText().toString());
        assertEquals("2832", ((TextView) stats.getChildAt(1).findViewById(R.id.tvTests)).getText().toString());
    }

    @Test
    public void aProfileThatArrivesWhileTheUserIsAwayShowsOnReturn() throws Exception {
        // The latch holds the answer back until countDown, so the test can move the screen to
        // stopped before the answer arrives.
        CountDownLatch away = new CountDownLatch(1);
        TestDevice.answer("{\"details\":{\"fullName\":\"Sameer Lokhande\"},\"statsList\":[]}", away);
        ActivityController<PlayerProfileActivity> screen = Robolectric.buildActivity(PlayerProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerProfileActivity.class).putExtra("playerId", "5"))
                .setup();
        // the Home key before the answer
        screen.pause().saveInstanceState(new Bundle()).stop();
        // The answer is released and handled while the screen is stopped. After restart and resume
        // the name must still show, so a result delivered while away is not lost.
        away.countDown();
        TestDevice.settle();
        screen.restart().resume();
        TestDevice.settle();
        assertEquals("Sameer Lokhande", text(screen.get(), R.id.tvFullName));
    }

    @Test
    public void anEmptyPlayerIdOpensNothing() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        PlayerProfileActivity activity = open("5");

        // An empty string and a null must both start nothing. Open itself starts no screen, so the
        // next started activity is null only if neither call started one.
        activity.onResult("");
        activity.onResult(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
