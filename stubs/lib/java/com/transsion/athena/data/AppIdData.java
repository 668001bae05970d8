// Stand-in for the analytics tracker SDK (the athena tracker): an app id that reports through the tracker.
package com.transsion.athena.data;

public class AppIdData {
    public final long appId;

    public AppIdData(long appId) {
        this.appId = appId;
    }
}
