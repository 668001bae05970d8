package unnamed;

/** Poll way chosen, true = public (DialogUtils -> VoteActivity). */
public class VoteWayEvent {
    public boolean way;

    public VoteWayEvent(boolean way) {
        this.way = way;
    }
}
