/*
 * Abstract callback receiving an integer state together with a boolean flag.
 */
package unnamed;

public abstract class StateListener {
    public abstract void setState(int state, boolean reason);
}
