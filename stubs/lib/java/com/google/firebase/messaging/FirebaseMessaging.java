// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The real package
// is served, but it can't start here: FirebaseApp is started by an init provider that Robolectric
// does not run, and no messaging server is reachable. Only the members the app calls: the
// registration token of this process, made here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
