// Stands for R8-outlined snippets under the shrunk name y1.T_2 (an outline class, not media3):
// string templates built with a StringBuilder.
package y1;

public final class T_2 {
    private T_2() {
    }

    /** The template "$prefix$value$suffix" for an int value. */
    public static String a(String prefix, String suffix, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** new StringBuilder().append(a).append(b).append(c).append(d).append(e), left open for the caller. */
    public static StringBuilder b(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
