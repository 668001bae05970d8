package unnamed;

/**
 * The scene a verification belongs to, e.g. "LOGIN".
 */
public class VerificationScene {
    public final String code;

    public VerificationScene(String code) {
        this.code = code;
    }
}
