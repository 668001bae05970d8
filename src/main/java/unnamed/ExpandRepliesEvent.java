package unnamed;

/** Load the next page of a forum comment's replies (CommentAdapter -> BBSDetailActivity). */
public class ExpandRepliesEvent {
    public int index;
    public int replyId;

    public ExpandRepliesEvent(int index, int replyId) {
        this.index = index;
        this.replyId = replyId;
    }
}
