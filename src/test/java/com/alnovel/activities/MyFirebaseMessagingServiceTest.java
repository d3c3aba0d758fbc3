/*
 * Sends two data messages straight to the messaging service, one with an image URL and one
 * without, and checks the notifications it posts. Each posted notification must auto-cancel and
 * open MainActivity. Titles, texts and a picture marker are gathered in a TreeSet, so the check
 * does not depend on the order the notification manager returns them in.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.alnovel.TestDevice;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void messagesPostNotificationsWithOrWithoutPicture() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("message", "India win by 5 wickets");
        data.put("image", "http://www.scoreboard.example/p.png");
        service.onMessageReceived(new RemoteMessage("/topics/scores", data));
        // The same map is reused for both messages. Removing image before the second one makes it
        // the text-only case.
        data.remove("image");
        data.put("message", "Rain stops play");
        service.onMessageReceived(new RemoteMessage("/topics/scores", data));

        List<Notification> posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Set<String> seen = new TreeSet<>();
        for (Notification notification : posted) {
            // Masking with FLAG_AUTO_CANCEL tests that bit alone, whatever other flags the
            // notification carries.
            assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            // The picture marker is added only when EXTRA_PICTURE holds a value, which sets the
            // message that had an image apart from the one that did not.
            seen.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (notification.extras.get(Notification.EXTRA_PICTURE) != null ? " [picture]" : ""));
        }
        // Both notifications carry the fixed title Cricket Scores, and only the first carries a
        // picture. The sorted set puts India before Rain.
        assertEquals("[Cricket Scores / India win by 5 wickets [picture], Cricket Scores / Rain stops play]",
                seen.toString());
    }
}
