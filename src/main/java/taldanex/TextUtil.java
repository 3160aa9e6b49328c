package taldanex;

/**
 * Text helpers: GameConfig's formatting, Codec's joining, and (as Resources.CODEC/KEY_CODEC) the
 * splitting of a packed list at a delimiter.
 */
public final class TextUtil {
    private String delimiter;

    public TextUtil(String delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * Splits text at the delimiter into count slots: parts past count are dropped, slots past the
     * last part stay null.
     */
    public final String[] replace(String text, int count) {
        String[] parts = new String[count];
        int i = 0;
        int begin = 0;
        int end;
        // With delimiter "," and "a,b,c": count 2 gives {"a", "b"} and drops "c"; count 4 gives
        // {"a", "b", "c", null}. With count 0 the text is never read and the result is empty.
        while (i < count && (end = text.indexOf(delimiter, begin)) != -1) {
            parts[i++] = text.substring(begin, end);
            begin = end + delimiter.length();
        }
        if (i < count)
            parts[i] = text.substring(begin);
        return parts;
    }

    // Text as shown: without the spaces around it
    public static String format(String text) {
        // trim drops every leading and trailing character up to and including the space, control
        // characters too.
        return text.trim();
    }

    public static String combine(String first, String second, String third) {
        // A null first part makes the StringBuffer constructor throw; a null second or third part
        // is appended as "null".
        return new StringBuffer(first).append(second).append(third).toString();
    }
}
