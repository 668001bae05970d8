package unnamed;

/** Administrator hides (deletes) the forum post (DialogUtils -> BBSDetailActivity). */
public class HidePostEvent {
}
