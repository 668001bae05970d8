/*
 * Turns a parsed JSON number into a Long when the number reports itself as a long, otherwise into
 * a Double.
 */
package unnamed;

import java.lang.reflect.Type;

public class NumberConverter implements Converter {
    @Override
    public Object convert(JsonReader reader, Object value, Type type, Class microFactoryType) {
        // Any value that is not a JsonNumber fails here with ClassCastException.
        com.transsion.json.JsonNumber n = (com.transsion.json.JsonNumber) value;

        if (n.isLong())
            return n.longValue();
        else
            return n.doubleValue();
    }
}
