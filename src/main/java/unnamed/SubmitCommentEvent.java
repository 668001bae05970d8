package unnamed;

/** Forum comment written in a dialog (DialogUtils -> BBSDetailActivity). */
public class SubmitCommentEvent {
    public String content;

    public SubmitCommentEvent(String content) {
        this.content = content;
    }
}
