/*
 * Static pass-throughs to Guava ListMultimap. get returns a live view of a key's values, while
 * removeAll and replaceValues return the values previously stored.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class MultimapUtils2 {
    public static Collection getValues(ListMultimap listMultimap, Object key) {
        return listMultimap.get(key);
    }

    public static Collection removeValues(ListMultimap listMultimap, Object key) {
        return listMultimap.removeAll(key);
    }

    public static Collection replaceValues(ListMultimap listMultimap,Object key, Iterable values) {
        return listMultimap.replaceValues(key, values);
    }
}
