/*
 * Chooses an ExoPlayer cache key from a DataSpec: its explicit key when set, otherwise the URI
 * string, so equal URIs share one cache entry.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public abstract class CacheKeyUtils {
    private static final CacheKeyFactory DEFAULT_CACHE_KEY_FACTORY = CacheKeyFactory.DEFAULT;

    public static String getCacheKey(DataSpec dataSpec) {
        String str = dataSpec.key;
        return str != null ? str : dataSpec.uri.toString();
    }
}
