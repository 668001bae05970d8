package unnamed;

/**
 * Asks the review screen to pick a photo.
 */
public class PhotoPickEvent {
}
