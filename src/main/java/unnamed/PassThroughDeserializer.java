/*
 * Returns the given value unchanged, ignoring the context, target type and class.
 */
package unnamed;

import java.lang.reflect.Type;

public class PassThroughDeserializer implements ValueDeserializer {
    @Override
    public Object deserialize(DeserializationContext json, Object value, Type type, Class aClass) {
        return value;
    }
}
