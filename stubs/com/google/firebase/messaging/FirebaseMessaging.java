// Stand-in for Firebase Cloud Messaging, which no registry here serves: no network; a
// subscription is only logged.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        // Only logs; Firebase subscribes over the network and returns a Task.
        Log.i("FirebaseMessaging", "subscribeToTopic " + topic);
    }
}
