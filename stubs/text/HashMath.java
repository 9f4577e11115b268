// Stands for R8-outlined snippets (invented name text.HashMath): string templates built with a
// StringBuilder and the end of data-class toString.
package text;

public final class HashMath {
    private HashMath() {
    }

    /** The template "$prefix$value". */
    public static String prefixed(String prefix, String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** The template "$value$suffix" for an int value. */
    public static String withSuffix(int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The template "$first$second". */
    public static String joined(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String closeWith(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
