/*
 * Turns JSON text, or an already parsed value, into an instance of a requested Type by trying a
 * fixed, ordered list of converters.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonConverter {
    /**
     * Order matters: the first converter that accepts the raw class and returns non-null wins.
     * JavaBeanConverter, the last one, only sees types that the earlier ones refused or returned
     * null for.
     */
    static List<TypeConverter> converters = new ArrayList<>();

    static {
        converters.add(new SimpleTypeConverter());
        converters.add(new DateConverter());
        converters.add(new CollectionConverter());
        converters.add(new MapConverter());
        converters.add(new JsonObjectConverter());
        converters.add(new EnumConverter());
        converters.add(new ArrayConverter());
        converters.add(new JavaBeanConverter());
    }

    public final static <T> T convert(Object jo, Type resultType) {
        for (TypeConverter converter : converters) {
            if (converter.canConvert(TypeUtils.getRawClass(resultType))) {
                T inst = (T) converter.fromJson(jo, resultType);
                if (inst != null) {
                    return inst;
                }
            }
        }
        return null;
    }

    public static final Object fromJson(String str, Type returnType) {
        if (str == null || str.length() == 0) return null;
        // After trimming, only text that both starts and ends with matching brackets is parsed
        // first. Anything else, such as a bare number, goes to convert as the raw string.
        str = str.trim();
        Object jo = null;
        if (str.startsWith("[") && str.endsWith("]")) {
            jo = new org.json.alipay.a(str);
        } else if (str.startsWith("{") && str.endsWith("}")) {
            jo = new org.json.alipay.b(str);
        } else {
            return convert(str, returnType);
        }

        return convert(jo, returnType);
    }

}
