/*
 * Joins Callbacks and Content into one type with no members of its own.
 */
package unnamed;

public interface RefreshCallbacks extends Callbacks, Content {
}
