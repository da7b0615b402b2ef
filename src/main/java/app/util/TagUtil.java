package app.util;

/**
 * Log tags for the upload and stat classes: the class's simple name.
 */
public class TagUtil {

    public static String tagOf(Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
