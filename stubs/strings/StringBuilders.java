// Stands for R8-outlined snippets (invented name strings.StringBuilders): the end of data-class
// toString.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** sb.append(value).append(end).toString(). */
    public static String concat(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
