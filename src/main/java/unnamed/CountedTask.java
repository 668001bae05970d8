/*
 * Gives each BaseTask subclass instance an AtomicInteger counter starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CountedTask extends BaseTask {
    public final AtomicInteger counter = new AtomicInteger();
}
