package unnamed;

/** Delete a poll option (VoteOptionAdapter -> VoteActivity). */
public class OptionRemoveEvent {
    public int position;

    public OptionRemoveEvent(int position) {
        this.position = position;
    }
}
