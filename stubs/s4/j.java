// Stand-in for kotlin.text.StringsKt (StringsKt__StringsKt, StringsKt___StringsKt) under its shrunk name s4.j.
// Parameters R8 swapped (take, takeLast, drop, dropLast) keep the project's order here.
package s4;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class j {
    private j() {}

    /** trim(CharSequence). */
    public static CharSequence A0(CharSequence s) { return StringsKt.trim(s); }

    /** trim(String, vararg chars). */
    public static String B0(String s, char... chars) { return StringsKt.trim(s, chars); }

    /** trimEnd(String, vararg chars). */
    public static String C0(String s, char... chars) { return StringsKt.trimEnd(s, chars); }

    /** trimStart(CharSequence). */
    public static CharSequence D0(CharSequence s) { return StringsKt.trimStart(s); }

    /** trimStart(String, vararg chars). */
    public static String E0(String s, char... chars) { return StringsKt.trimStart(s, chars); }

    /** contains(CharSequence, CharSequence, ignoreCase). */
    public static boolean Y(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** contains(CharSequence, Char) (ignoreCase = false). */
    public static boolean Z(CharSequence s, char c) { return StringsKt.contains(s, c, false); }

    /** drop(String, n), arguments swapped. */
    public static String b0(int n, String s) { return StringsKt.drop(s, n); }

    /** dropLast(String, n), arguments swapped. */
    public static String c0(int n, String s) { return StringsKt.dropLast(s, n); }

    /** lastIndex. */
    public static int e0(CharSequence s) { return StringsKt.getLastIndex(s); }

    /** indexOf(CharSequence, Char, startIndex, ignoreCase) with its $default mask (2: startIndex = 0, 4: ignoreCase = false). */
    public static int g0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** isBlank(CharSequence). */
    public static boolean j0(CharSequence s) { return StringsKt.isBlank(s); }

    /** lastIndexOf(CharSequence, Char) with its defaults. */
    public static int k0(CharSequence s, char c) { return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false); }

    /** lineSequence(CharSequence). */
    public static Sequence<String> l0(CharSequence s) { return StringsKt.lineSequence(s); }

    /** removePrefix(String, CharSequence). */
    public static String o0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** removeRange(CharSequence, startIndex, endIndex). */
    public static CharSequence p0(CharSequence s, int startIndex, int endIndex) { return StringsKt.removeRange(s, startIndex, endIndex); }

    /** requireNonNegativeLimit(limit). */
    public static void r0(int limit) { StringsKt.requireNonNegativeLimit(limit); }

    /** split(CharSequence, vararg Char delimiters, ignoreCase = false, limit) with its $default mask (4: limit = 0). */
    public static List s0(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringAfter(String, Char, missingDelimiterValue). */
    public static String t0(String s, char delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    /** substringBefore(String, String) with the input as missingDelimiterValue. */
    public static String u0(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** substringAfterLast(String, Char, missingDelimiterValue). */
    public static String v0(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    /** substringBefore(String, Char) with the input as missingDelimiterValue. */
    public static String w0(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** substringAfter(String, String) with the input as missingDelimiterValue. */
    public static String x0(String s, String delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    /** take(String, n), arguments swapped. */
    public static String y0(int n, String s) { return StringsKt.take(s, n); }

    /** takeLast(String, n), arguments swapped. */
    public static String z0(int n, String s) { return StringsKt.takeLast(s, n); }
}
