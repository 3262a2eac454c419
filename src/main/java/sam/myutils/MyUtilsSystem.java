/*
 * Resolves configuration strings from system properties, then environment variables, then a
 * default, logging each result at config level.
 */
package sam.myutils;

import java.util.logging.Logger;

public final class MyUtilsSystem {
    private static final Logger LOGGER = Logger.getLogger(MyUtilsSystem.class.getSimpleName());

    /**
     * Prefixes the key with the class's canonical name, so key "port" on class a.B is looked up as
     * "a.B.port".
     */
    public static String lookup(Class<?> klass, String key, String dflt) {
        return lookup(klass.getCanonicalName() + "." + key, dflt);
    }

    // system property first, then environment variable, then the default
    public static String lookup(String key, String dflt) {
    	String value = null;
        try {
        	value = System.getProperty(key);
        	if (value == null) {
        		value = System.getenv(key);
        		if (value == null) {
        			// Assigned before returning so the finally block logs the default rather than
        			// null.
        			value = dflt;
            		return dflt;
        		}
        	}
        	return value;
        } finally {
        	// Copied to a local that is never reassigned because the lambda cannot capture the
        	// reassigned value.
        	String text = value;
            LOGGER.config(() -> key + "=" + text);	
        }
    }
    public static String lookup(String key) {
    	return lookup(key, null);
    }
}
