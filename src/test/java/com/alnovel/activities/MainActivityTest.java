package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @AfterClass
    public static void stopFeed() {
        TestDevice.stop();
    }

    private static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alnovel");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launcherStartsOnTheFeed() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        MainActivity activity = launch();
        assertTrue(FirebaseMessaging.getInstance().isSubscribed("scores"));
        TestDevice.settle();

        assertEquals(View.GONE, activity.pbNews.getVisibility());
        assertEquals(activity.findViewById(R.id.rvNews), activity.rvNews);
        assertEquals(5, activity.rvNews.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void launcherStartsOfflineAndClearsItsProgress() throws Exception {
        TestDevice.offline();
        MainActivity activity = launch();
        // The loading dialog was shown; the offline failures may already have dismissed it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        TestDevice.settle();

        assertEquals(View.GONE, activity.pbNews.getVisibility());
        assertNull(activity.rvNews.getAdapter());
        assertFalse(loading.isShowing());
        assertFalse(activity.isFinishing());
    }
}
