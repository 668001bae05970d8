package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * A GET address: the URL with the parameters as its query.
 */
public class PolicyUrlBuilder {
    public String build(String url, Map<String, Object> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build().toString();
    }
}
