// Stands for R8-outlined snippets (invented name util.HashMath): steps of data-class hashCode
// chains (h * 31 + field), the end of data-class toString, and two-part string templates.
package util;

public final class HashMath {
    private HashMath() {
    }

    /** (h + value.hashCode()) * m for an int field. */
    public static int combine(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    public static int combineInt(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    /** (h + value.hashCode()) * m for a long field. */
    public static int combineLong(int h, int m, long value) {
        return (Long.hashCode(value) + h) * m;
    }

    /** (h + value.hashCode()) * m for a boolean field. */
    public static int mixBoolean(int h, int m, boolean value) {
        return (Boolean.hashCode(value) + h) * m;
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The template "$prefix$value". */
    public static String concatPrefix(String prefix, String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }
}
