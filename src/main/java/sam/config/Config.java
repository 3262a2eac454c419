package sam.config;

import java.math.BigDecimal;
import java.math.BigInteger;

/**An interface to simplify setting options.
 * <p>The methods of this interface are prefixed into two types - get and opt.<ul>
 * <li>The get/xyz(String key, ...) methods expect the key to be present in config itself, they will throw exception if missing.
 * <li>The opt/xyz(String key, ..., default) methods take a key and a default value. If the key is missing the default value is returned.
 * </ul>
 * <p>Specific implementations may differ in what values they can retrieve.
 * */

public interface Config {
	boolean getBoolean(String key);
	int getInt(String key);
	long getLong(String key);
	float getFloat(String key);
	double getDouble(String key);
	String getString(String key);
	/**
	 * Untyped counterpart of the typed getters; the caller casts the result.
	 */
	Object get(String key);

	BigInteger getBigInteger(String key);
	BigDecimal getBigDecimal(String key);
	<E extends Enum<E>> E getEnum(Class<E> type, String key);

	int optInt(String key, int defaultValue);
	long optLong(String key, long defaultValue);
	float optFloat(String key, float defaultValue);
	double optDouble(String key, double defaultValue);
	/**
	 * Returns the default when the key is missing, so a null default lets the caller tell that
	 * case apart.
	 */
	String optString(String key, String defaultValue);

	<E extends Enum<E>> E optEnum(Class<E> type, String key, E defaultValue);

	/**
	 * Lets a caller test for a key first, since the get methods throw when it is missing.
	 */
	boolean has(String key);

}
