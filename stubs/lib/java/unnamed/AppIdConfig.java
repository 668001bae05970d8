// Stand-in for the analytics tracker SDK (the athena tracker): the upload settings of one app id.
package unnamed;

public class AppIdConfig {
    public final long appId;
    /** Whether the app id's events are uploaded (1) or held back (0). */
    public int flag = 1;

    public AppIdConfig(long appId) {
        this.appId = appId;
    }
}
