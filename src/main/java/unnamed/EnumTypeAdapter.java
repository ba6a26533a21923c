/*
 * Converts enum constants to their name and back: toName gives e.g. "RED", and fromJson feeds
 * elements.toString() to Enum.valueOf, which throws IllegalArgumentException when no constant
 * matches exactly.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements TypeConverter, TypeDeserializer {

    @SuppressWarnings("rawtypes")
    @Override
    public final Object toName(Object object) {
        return ((Enum) object).name();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final Object fromJson(Object elements, Type type) {
        return Enum.valueOf((Class<Enum>) type, elements.toString());
    }

    @Override
    public final boolean canConvert(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }
}
