package unnamed;

/**
 * The shown price must be worked out again (a flash sale ended).
 */
public class PriceChangeEvent {
}
