package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts between Java arrays and {@link org.json.alipay.a}.
 */
public final class ArrayTypeAdapter implements TypeConverter, TypeDeserializer {

    @Override
    public final Object toList(Object value) {
        // Array.get reads any array, boxing the items of a primitive one such as int[].
        List list = new ArrayList();
        for (int i = 0; i < Array.getLength(value); i++) {
            list.add(JsonValues.unwrap(Array.get(value, i)));
        }
        return list;
    }

    @Override
    public final Object fromJson(Object json, Type jsonType) {
        // only support JSONArray here
        if (!json.getClass().equals(org.json.alipay.a.class)) {
            // Any other input gives null rather than an exception.
            return null;
        }

        final org.json.alipay.a jsonArray = (org.json.alipay.a) json;
        // Handling the component type of json
        Type componentType;
        if (jsonType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        } else {
            // jsonType must be an array class, since its component type sets the element type of
            // the result.
            Class<?> jC = (Class<?>) jsonType;
            componentType = jC.getComponentType();
        }
        Class<?> cc = (Class<?>) componentType;
        // set array
        final int len = jsonArray.a();
        // The result has exactly the JSON length; an empty JSON array gives a zero-length array.
        final Object array = Array.newInstance(cc, len);
        for (int i = 0; i < len; i++) {
            final Object o = JsonConverter.convert(jsonArray.a(i), cc);
            Array.set(array, i, o);
        }

        return array;
    }

    @Override
    public final boolean canConvert(Class<?> jclass) {
        return jclass.isArray();
    }
}
