// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served with these classes): a data
// message built by its caller from a sender and data pairs; it carries no notification payload.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * Fixed null; the library returns it when the message carries one.
     */
    public Notification getNotification() {
        return null;
    }

    public static class Notification {

        public String getBody() {
            return null;
        }
    }
}
