package unnamed;

/**
 * The network environment mode of the sign-in SDK, set together with SdkEnv.
 */
public abstract class NetworkEnv {
    public static int mode;
}
