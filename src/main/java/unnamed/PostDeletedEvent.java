package unnamed;

/** A forum post was hidden; post lists drop it (BBSDetailActivity -> BBSFragment). */
public class PostDeletedEvent {
    public String postId;

    public PostDeletedEvent(String postId) {
        this.postId = postId;
    }
}
