package unnamed;

/**
 * The app the sign-in SDK works for (its client id), set when the SDK starts.
 */
public class AppConfig {
    public String appId;

    public static abstract class Holder {
        public static final AppConfig INSTANCE = new AppConfig();
    }
}
