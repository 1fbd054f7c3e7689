// Stand-in for Firebase Cloud Messaging: keeps the topics subscribed; no push service is behind it.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Just records it; Firebase returns a Task and subscribes remotely.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
