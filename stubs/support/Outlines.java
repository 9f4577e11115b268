// Stands for R8-outlined snippets (invented name support.Outlines): a data-class hashCode step and
// the end of data-class toString.
package support;

public final class Outlines {
    private Outlines() {
    }

    /** (h + value.hashCode()) * m for an int field. */
    public static int mixInt(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String appendClosing(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
