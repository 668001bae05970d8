package unnamed;

/** Reply to a forum comment (CommentAdapter -> BBSDetailActivity): commentId carries the name replied to, parentId the comment id. */
public class CommentReplyEvent {
    public String commentId;
    public String parentId;
    public int position;

    public CommentReplyEvent(String commentId, String parentId, int position) {
        this.commentId = commentId;
        this.parentId = parentId;
        this.position = position;
    }
}
