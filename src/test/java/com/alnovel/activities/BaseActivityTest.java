/*
 * Checks on which screen creations the interstitial turn comes, seen as a change of the stored
 * adUnitNormalIndex value, by creating AboutUsActivity 31 times from a zeroed ActivityCounter.
 * Each change must land exactly 1500 ms after its creation, not a millisecond sooner, and the
 * creations where it changed must be exactly the expected list.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.util.ActivityCounter;
import app.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void interstitialTurnComesOnTheQualifyingScreenCounts() throws Exception {
        // A new process: no screen created yet (other tests in this JVM have created some).
        Field count = ActivityCounter.class.getDeclaredField("count");
        // count is private, so reflection is the only way to reset it; renaming the field breaks
        // this test.
        count.setAccessible(true);
        count.setInt(ActivityCounter.getInstance(), 0);
        Context app = RuntimeEnvironment.getApplication();

        List<Integer> flipped = new ArrayList<>();
        for (int n = 1; n <= 31; n++) {
            // Read before each creation so any change can be tied to that creation alone.
            int index = PrefsUtil.getInt(app, "adUnitNormalIndex");
            // create() alone, without the later lifecycle steps, is enough for the screen to be
            // counted.
            Robolectric.buildActivity(AboutUsActivity.class).create();
            // Unchanged at 1499 ms proves the turn is not taken early.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
            assertEquals(index, PrefsUtil.getInt(app, "adUnitNormalIndex"));
            // The last millisecond reaches the 1500 ms mark.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            if (PrefsUtil.getInt(app, "adUnitNormalIndex") != index) {
                flipped.add(n);
            }
        }
        // The first turn comes on the fifth creation, then after gaps of 7, 6, 6 and 6.
        assertEquals("[5, 12, 18, 24, 30]", flipped.toString());
    }
}
