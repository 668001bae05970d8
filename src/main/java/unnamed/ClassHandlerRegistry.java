/*
 * Keeps class-to-handler registrations in insertion order. Lookups return the handler of the first
 * entry whose class is the queried class or a supertype of it. Both methods lock on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClassHandlerRegistry {
    public final List<HandlerEntry> entries = new ArrayList<>();

    public synchronized void register(Class clazz, TypeHandler handler) {
        entries.add(new HandlerEntry(clazz, handler));
    }

    /**
     * Earlier registrations win: an entry for Object registered first would shadow any later, more
     * specific entry. Returns null when nothing matches.
     */
    public synchronized TypeHandler findHandler(Class clazz) {
        int length = entries.size();
        for (int i = 0; i < length; i++) {
            HandlerEntry handlerEntry = entries.get(i);
            if (handlerEntry.matches(clazz)) {
                return handlerEntry.handler;
            }
        }

        return null;
    }

    public static final class HandlerEntry {
        public final Class type;
        public final TypeHandler handler;


        public HandlerEntry(Class type, TypeHandler handler) {
            this.type = type;
            this.handler = handler;

        }

        public boolean matches(Class target) {
            // True when target is type itself or a subclass or implementation of it.
            return type.isAssignableFrom(target);
        }
    }
}
