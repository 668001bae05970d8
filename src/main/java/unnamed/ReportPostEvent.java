package unnamed;

/** Report of a forum post with reason and detail (DialogUtils -> BBSDetailActivity). */
public class ReportPostEvent {
    public String reason;
    public String content;

    public ReportPostEvent(String reason, String content) {
        this.reason = reason;
        this.content = content;
    }
}
