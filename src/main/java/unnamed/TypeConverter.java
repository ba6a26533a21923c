package unnamed;

import java.lang.reflect.Type;

/**
 * Converts objects of the types it supports.
 */
public interface TypeConverter {
	/**
	 * Whether the given parameter is of a type that this converter can handle.
	 *
	 * @param clazz a given class
	 * @return <code>true</code> if an object of the given class can be handled
	 * by this converter, <code>false</code> otherwise.
	 */
	boolean canConvert(Class<?> clazz);

	/**
	 * @param obj  the original object passed to the converter
	 * @param type The type of the object
	 * @return the converted object
	 */
	Object fromJson(Object obj, Type type);
}
