package unnamed;

/**
 * The store (language) was changed in the profile menu.
 */
public class EventMessage {
}
