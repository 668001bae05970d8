/*
 * Mutable int box, so a value can be changed through a shared reference.
 */
package unnamed;

public class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
