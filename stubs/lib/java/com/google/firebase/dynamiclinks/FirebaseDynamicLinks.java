// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links). The service has
// been shut down, and its package can't start here (FirebaseApp is started by an init provider that
// Robolectric does not run). Only the member the app calls: an intent carries no dynamic link here,
// so the app reads the link from the intent's own data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
