/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived logs the
 * payloads, downloads the image named by the data key "image" and passes it, with the "message"
 * text, to showNotification. Tapping the notification brings up MainActivity.
 */
package com.alnovel.activities;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.alnovel.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.util.AppLogger;
import app.util.IdGenerator;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    
    /**
     * Builds a notification with the app name as its title and the same bitmap used both as the
     * large icon and as the expanded picture.
     */
    private void showNotification(String message, Bitmap bitmap) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and removes the activities above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A random request code from 0 to 999998 usually keeps the pending intents of separate
        // notifications from matching each other, and FLAG_ONE_SHOT lets each one be sent only
        // once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(999999), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this);


        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);

        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        notificationBuilder.setStyle(style);

        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(IdGenerator.nextId(), notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.logDebug("From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            AppLogger.logDebug("Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            AppLogger.logInfo("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // The image is downloaded synchronously before the notification is shown, and a
        // notification is posted even when the message has no data keys.
        showNotification(remoteMessage.getData().get("message"), downloadBitmap(remoteMessage.getData().get("image")));
    }

    /**
     * Opens an HTTP connection and decodes the response body into a bitmap. It returns null when
     * the URL is missing or malformed, when the connection fails, or when the data can't be
     * decoded.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imageUrl
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the input stream even if decoding throws.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception ex) {
            AppLogger.logError(ex);
            return null;
        }
    }

}
