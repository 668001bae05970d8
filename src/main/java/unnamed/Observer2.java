/*
 * Registration contract for adding and removing a ChangeListener.
 */
package unnamed;

public interface Observer2 {

    public void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
