/*
 * Static wrappers over a Guava SetMultimap. get returns a live view of the key's values; removeAll
 * and replaceValues return the values that were removed.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class MultimapUtils {
    public static Collection entriesOf(SetMultimap multimap) {
        return multimap.entries();
    }

    public static Collection valuesOf(SetMultimap multimap, Object key) {
        return multimap.get(key);
    }

    public static Collection removeAllValues(SetMultimap multimap, Object key) {
        return multimap.removeAll(key);
    }

    public static Collection replaceAllValues(SetMultimap multimap, Object key, Iterable values) {
        return multimap.replaceValues(key, values);
    }
}
