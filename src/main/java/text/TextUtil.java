package text;

/**
 * The build's shared string-joining helper: concat(a, b, ...) gives the parts' texts one after another.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** text with suffix after it (a file name and its extension). */
    public static String appendSuffix(String text, String suffix) {
        return concat(text, suffix);
    }
}
