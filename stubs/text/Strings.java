// Stands for kotlin.text.StringsKt.take and an R8-outlined string template, merged under the
// invented name text.Strings.
package text;

public final class Strings {
    private Strings() {
    }

    /** String.take(n) (arguments reordered by the shrinker). */
    public static String take(int n, String value) {
        return kotlin.text.StringsKt.take(value, n);
    }

    /** Outlined template "$a$b$c$d$e" with two int parts. */
    public static String concat(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }
}
