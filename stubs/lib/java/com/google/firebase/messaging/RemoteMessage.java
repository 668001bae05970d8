// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), see
// FirebaseMessaging: one received message with its notification part.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * The real class is built from a message Bundle; this stub takes the notification part
     * directly.
     */
    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
