/*
 * Converts Dates to and from epoch-millisecond longs: serializeDate returns getTime, fromJson
 * casts its input to Long, and canConvert accepts Date or any subclass.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements TypeConverter, TypeDeserializer {

    @Override
    public final Object serializeDate(Object paramDate) {
        return ((Date) paramDate).getTime();
    }

    @Override
    public final Object fromJson(Object timestamp, Type targetType) {
        return new Date((Long) timestamp);
    }

    @Override
    public final boolean canConvert(Class<?> dateType) {
        return Date.class.isAssignableFrom(dateType);
    }
}
