package unnamed;

/** Administrator pins or unpins the forum post (DialogUtils -> BBSDetailActivity). */
public class StickyPostEvent {
}
