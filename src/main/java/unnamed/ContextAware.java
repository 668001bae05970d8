package unnamed;

/**
 * Marks a holder of a context.
 */
public interface ContextAware {
}
