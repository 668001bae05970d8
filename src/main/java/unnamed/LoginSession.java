package unnamed;

/**
 * One visit of the login screen.
 */
public class LoginSession {
    public final long startTime = System.currentTimeMillis();
}
