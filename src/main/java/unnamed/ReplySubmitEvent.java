package unnamed;

/** Reply written in the reply dialog (DialogUtils -> BBSDetailActivity); type "parent" or "child". */
public class ReplySubmitEvent {
    public String type;
    public String postId;
    public String content;
    public String parentReplyId;
    public int parentIndex;
    public int childIndex;

    public ReplySubmitEvent(String type, String postId, String content, String parentReplyId, int parentIndex, int childIndex) {
        this.type = type;
        this.postId = postId;
        this.content = content;
        this.parentReplyId = parentReplyId;
        this.parentIndex = parentIndex;
        this.childIndex = childIndex;
    }
}
