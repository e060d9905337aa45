package app.ads.loader;

/**
 * The app's string resources pass through here with the key "lf"; here they are returned as they
 * are.
 */
public final class StringUtils {
    public static String convert(String text, String key) {
        return text;
    }
}
