// Stand-in for Firebase Cloud Messaging's topic client (not served with these classes): it keeps the
// topics subscribed in this process; no server is told.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Kept locally; the library registers with the server, returning a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }
}
