// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), see
// FirebaseMessaging: the service that receives messages and new tokens. Only the members the app
// overrides; a test or the start command hands it messages by calling them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
