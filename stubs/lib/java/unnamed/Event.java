// Stand-in for the analytics tracker SDK (the athena tracker): one tracked event as its event store keeps it.
package unnamed;

public class Event {
    /** Row id, given by the store. */
    public long id;
    /** The tracker id (TID) of the app or SDK that sent it. */
    public final long appId;
    public final String name;
    /** The event's parameters as JSON. */
    public String params;
    public final int type;
    public long time;
    /** 0 stored, other values set by the uploader. */
    public int state;

    public Event(long appId, String name, String params, int type, long time) {
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }
}
