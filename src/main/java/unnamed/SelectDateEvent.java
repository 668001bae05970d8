package unnamed;

/** Open the poll closing-date picker (DialogUtils -> VoteActivity). */
public class SelectDateEvent {
}
