// Stand-in for the analytics tracker SDK (the athena tracker): events read from its event store.
package unnamed;

import java.util.List;

public class QueryResult {
    public final List<Event> events;

    public QueryResult(List<Event> events) {
        this.events = events;
    }
}
