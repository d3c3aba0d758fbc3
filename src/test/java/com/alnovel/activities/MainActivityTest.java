package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alnovel.R;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void deviceAndOfflineNetwork() throws Exception {
        // A device's VM name, so Retrofit posts its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // Every request goes through a proxy port that nothing listens on: the network is unreachable.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
    }

    @Test
    public void launcherStartsOfflineAndClearsItsProgress() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alnovel");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals(activity.findViewById(R.id.rvNews), activity.rvNews);
        assertTrue(FirebaseMessaging.getInstance().isSubscribed("scores"));
        // The loading dialog was shown; the offline failures may already have dismissed it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);

        for (int i = 0; i < 200 && (activity.pbNews.getVisibility() != View.GONE || loading.isShowing()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.pbNews.getVisibility());
        assertFalse(loading.isShowing());
        assertFalse(activity.isFinishing());
    }
}
