package unnamed;

/**
 * The sign-in SDK's environment mode (2 test, 3 other), set when the SDK starts.
 */
public abstract class SdkEnv {
    public static int mode;
}
