// Stand-in for the analytics tracker SDK (the athena tracker): the upload settings it keeps per app id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Map<Long, AppIdConfig> configs = new HashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized AppIdConfig getAppConfig(long appId) {
        AppIdConfig config = configs.get(appId);
        if (config == null) {
            config = new AppIdConfig(appId);
            configs.put(appId, config);
        }
        return config;
    }
}
