package unnamed;

import com.draletra.xpark.common.httputil.RxHttpFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Base of the callback repositories of the catalogue and product screens: the shop endpoints on
 * the Rx stack that RequestUtils.initHttpConfig sets up.
 */
public class BaseRepository {
    protected ProductApiService api;

    public BaseRepository() {
        api = RxHttpFactory.getSingleRxHttp().create(ProductApiService.class);
    }

    /**
     * RequestUtils fails 503 as "503", 101 (login needed) as "101", and any other refused call
     * with the whole response as JSON; this gives the server's message of the latter.
     */
    public static String messageOf(Throwable e) {
        String text = e.getMessage();
        try {
            JsonObject response = JsonParser.parseString(text).getAsJsonObject();
            return response.get("message").getAsString();
        } catch (RuntimeException notJson) {
            return text;
        }
    }

    public static boolean isUnavailable(Throwable e) {
        return "503".equals(e.getMessage());
    }

    public static boolean needsLogin(Throwable e) {
        return "101".equals(e.getMessage());
    }
}
