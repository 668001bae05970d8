package unnamed;

/** Forum comment dialog opened; BBSDetailActivity fills its list. */
public class ShowCommentDialogEvent {
}
