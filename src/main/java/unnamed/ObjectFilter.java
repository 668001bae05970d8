/*
 * Declares a single-method predicate over any Object, usable as a lambda target.
 */
package unnamed;

public interface ObjectFilter {
    boolean test(Object obj);
}
