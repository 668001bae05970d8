// Stand-in for the vendor push SDK (com.transsion.push): the app's custom notification style, only
// the members the app calls.
package com.transsion.push.bean;

public class PushNotification {
    public final int type;
    public final int smallIcon;
    public final boolean showDefaultLargeIcon;

    private PushNotification(Builder b) {
        type = b.type;
        smallIcon = b.smallIcon;
        showDefaultLargeIcon = b.showDefaultLargeIcon;
    }

    public static class Builder {
        private int type;
        private int smallIcon;
        private boolean showDefaultLargeIcon;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setSmallIcon(int icon) {
            this.smallIcon = icon;
            return this;
        }

        public Builder setShowDefaultLargeIcon(boolean show) {
            this.showDefaultLargeIcon = show;
            return this;
        }

        public PushNotification build() {
            return new PushNotification(this);
        }
    }
}
