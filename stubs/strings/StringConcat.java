// Stands for R8-outlined snippets (invented name strings.StringConcat): pieces of string templates
// built with a StringBuilder.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    /** sb.append(a).append(b).append(c).append(d), the builder left open. */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** new StringBuilder().append(a).append(b).append(c).append(d).append(e), left open. */
    public static StringBuilder start(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** The template "$prefix$value" for an int value. */
    public static String concat(String prefix, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }
}
