package unnamed;

/** Forum post editor: ask for a photo or video to attach (ChooseFileAdapter -> BBSPostActivity). */
public class AddPhotoEvent {
}
