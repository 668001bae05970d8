package unnamed;

/** An item chosen in a forum profile choice dialog (DialogUtils -> BBSProfileActivity). */
public class SelectionEvent {
    public String type;
    public int value;

    public SelectionEvent(String type, int value) {
        this.type = type;
        this.value = value;
    }
}
