package unnamed;

/**
 * The home flash-sale countdown ended; the feed is loaded again.
 */
public class RefreshEvent {
}
