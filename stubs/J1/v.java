// Stands for R8-outlined snippets under the shrunk name J1.v (an R8 outline class, no library
// equivalent): data-class hashCode steps, string templates built with a StringBuilder, the end of
// data-class toString, and the compose node key-hash update.
package J1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class v {
    private v() {
    }

    /** (h + value.hashCode()) * m for a float field. */
    public static int a(float value, int h, int m) {
        return (Float.hashCode(value) + h) * m;
    }

    /** (h + value.hashCode()) * m for a long field. */
    public static int c(int h, int m, long value) {
        return (Long.hashCode(value) + h) * m;
    }

    /** (h + value.hashCode()) * m for a boolean field. */
    public static int d(int h, int m, boolean value) {
        return (Boolean.hashCode(value) + h) * m;
    }

    /** (h + value.hashCode()) * m for an int field. */
    public static int v(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    /** The template "$value$suffix" for an int value. */
    public static String e(int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The template "$prefix$value$suffix" for a long value. */
    public static String f(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The template "$prefix$value" for an int value. */
    public static String g(String prefix, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /** The template "$a$b". */
    public static String h(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String w(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** The template "$a$b$c". */
    public static String i(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String x(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** The template "$a$b$c$d". */
    public static String j(String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String m(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** new StringBuilder().append(a).append(b).append(c).append(d).append(e), left open for the caller. */
    public static StringBuilder n(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** sb.append(a).append(b).append(c).append(d), the builder left open. */
    public static void t(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the hash, then apply it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
