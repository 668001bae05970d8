package unnamed;

/**
 * The deposit promotion is running (selected true): the after-deposit price shows.
 */
public class DepositSelectedEvent {
    public boolean selected;

    public DepositSelectedEvent(boolean selected) {
        this.selected = selected;
    }
}
