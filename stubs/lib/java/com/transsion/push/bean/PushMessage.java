// Stand-in for the vendor push SDK (com.transsion.push): one push message as the SDK carries it between
// its pieces (JSON in an intent extra).
package com.transsion.push.bean;

public class PushMessage {
    public String title;
    public String body;
    /** Where a click on the message's notification leads; empty opens the app's start screen. */
    public String link;
}
