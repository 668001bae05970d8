/*
 * Boxes one mutable int that holders can read and update in place.
 */
package unnamed;

/** Int holder. */
public class IntHolder {
  public int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
