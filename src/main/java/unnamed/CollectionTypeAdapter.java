/*
 * Converts Collection values to plain lists and builds typed collections from an org.json.alipay.a
 * array. fromJson picks a concrete collection for the target class with createCollection, reads
 * the element type from the parameterized target type, and converts each item through
 * JsonConverter.convert. toList unwraps each element with JsonValues.unwrap.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

/**
 * Converts between {@link Collection} instances and {@link org.json.alipay.a}.
 */
public final class CollectionTypeAdapter implements TypeConverter, TypeDeserializer {

    /**
     * Create {@link Collection} from base class.
     * @param cls
     *      base class
     *
     * @param type
     *      base type
     * @return
     *      collection
     */
    private static Collection<Object> createCollection(Class<?> cls, Type type) {
        // Without this identity check, AbstractCollection would match the HashSet branch below,
        // since HashSet extends it. Here it gets an ArrayList instead.
        if (cls == AbstractCollection.class) {
            return new ArrayList<Object>();
        } else if (cls.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>();
        } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        } else if (cls.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        } else if (cls.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        } else if (cls.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            // Reads the enum class from the first type argument, for example Color for
            // EnumSet<Color>.
            if (type instanceof ParameterizedType) { // EnumSet<?>
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            return EnumSet.noneOf((Class) itemType);
        } else {
            Collection<Object> col;
            try {
                // Any other target needs an accessible no-argument constructor. A failure, such as
                // an interface or abstract class, becomes an IllegalArgumentException naming the
                // class.
                col = (Collection<Object>) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class "
                        + cls.getName());
            }

            return col;
        }
    }

    @Override
    public final Object toList(Object value) {
        // Accepts any Iterable, not only a Collection, and keeps its iteration order in the new
        // list.
        final Iterable items = (Iterable) value;
        List list = new ArrayList();
        for (Object item : items) {
            list.add(JsonValues.unwrap(item));
        }
        return list;
    }

    @Override
    public final Object fromJson(Object json, Type jsonType) {
        // only support JSONArray here
        if (!json.getClass().equals(org.json.alipay.a.class)) {
            // Any other JSON value, including a JSON object, yields null rather than an error.
            return null;
        }

        final Class<?> type = TypeUtils.rawClass(jsonType);
        final org.json.alipay.a jsonArray = (org.json.alipay.a) json;
        // The collection is built before the generic check, so with a raw target type it is
        // created and then discarded when the check below throws.
        Collection collection = createCollection(type, jsonType);
        // nested type
        Type collectionType;
        if (!(jsonType instanceof ParameterizedType)) {
            // does not specify nested type, for example: List list = new ArrayList();
            throw new IllegalArgumentException("Does not support the implement for generics.");
        } else {
            // For List<Integer> the element type is Integer, which is passed to
            // JsonConverter.convert for each item.
            collectionType = ((ParameterizedType) jsonType).getActualTypeArguments()[0];
        }

        // Items are added in array order. A set target drops duplicates, and a TreeSet sorts them.
        for (int i = 0; i < jsonArray.a(); i++) {
            collection.add(JsonConverter.convert(jsonArray.a(i), collectionType));
        }
        return collection;
    }

    @Override
    public final boolean canConvert(Class<?> aClass) {
        // True for any Collection subtype, including interfaces. A Map is not a Collection and
        // does not match.
        return Collection.class.isAssignableFrom(aClass);
    }
}
