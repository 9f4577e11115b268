// Stands for R8-outlined snippets (invented name strings.HashMath): string templates built with a
// StringBuilder, the end of data-class toString, and a data-class hashCode step.
package strings;

public final class HashMath {
    private HashMath() {
    }

    /** The template "$first$separator$second". */
    public static String joinWith(String first, String separator, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /** The template "$prefix$middle$suffix". */
    public static String wrap(String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(middle);
        sb.append(suffix);
        return sb.toString();
    }

    /** The template "$prefix$value". */
    public static String withPrefix(String prefix, String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** The template "$value$suffix". */
    public static String withSuffix(String value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String concatWithSuffix(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** (h + value.hashCode()) * m for an int field. */
    public static int mixHash(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }
}
