// Stand-in for the vendor push SDK (com.transsion.push): its configuration value, only the members
// the app calls.
package com.transsion.push.bean;

public class PushConfig {
    private final boolean closeJobService;

    private PushConfig(boolean closeJobService) {
        this.closeJobService = closeJobService;
    }

    public boolean isCloseJobService() {
        return closeJobService;
    }

    public static class Builder {
        private boolean closeJobService;

        public Builder setCloseJobService(boolean close) {
            this.closeJobService = close;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(closeJobService);
        }
    }
}
