package unnamed;

/** Save the poll settings (DialogUtils -> VoteActivity). */
public class VoteConfirmEvent {
}
