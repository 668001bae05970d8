package unnamed;

/** Play or pause the post video as its pager scrolls in or out of view (BBSDetailActivity -> VideoFragment). */
public class VideoPlayEvent {
    public boolean play;

    public VideoPlayEvent(boolean play) {
        this.play = play;
    }
}
