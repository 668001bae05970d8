package unnamed;

/** Forum poll removed in VoteActivity; BBSPostActivity drops the draft poll. */
public class ClearVoteEvent {
}
