package unnamed;

/** Like or unlike a forum comment (CommentAdapter -> BBSDetailActivity); liked is the state before the tap. */
public class CommentLikeEvent {
    public int position;
    public int commentId;
    public boolean liked;

    public CommentLikeEvent(int position, int commentId, boolean liked) {
        this.position = position;
        this.commentId = commentId;
        this.liked = liked;
    }
}
