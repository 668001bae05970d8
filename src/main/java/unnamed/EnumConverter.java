/*
 * Turns a string JSON value into the constant of the target enum type with exactly that name.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a string to a Java enumerated named constant.
 */
public class EnumConverter implements Converter {
    @Override
    public Object convert(JsonReader reader, Object value, Type type, Class microFactoryType) {
        if (value instanceof String) {
            // Enum.valueOf throws IllegalArgumentException when no constant has that name;
            // non-string values throw JsonException with the reader path.
            return Enum.valueOf((Class) type, value.toString());
        }
        throw new com.transsion.json.JsonException(
                String.format("%s:  Don't know how to convert %s to enumerated constant of %s", reader.getPath(), value,
                        type));
    }
}
