// Stand-in for the vendor push SDK (com.transsion.push): its usage tracker. There is no push server here
// to report to, so it only keeps whether it was started.
package com.transsion.push.tracker;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private boolean started;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init() {
        started = true;
    }
}
