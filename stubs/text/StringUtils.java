// Stand-in for kotlin.text.StringsKt under the invented name text.StringUtils.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** split(CharSequence, vararg Char delimiters, ignoreCase = false, limit) with its $default mask (4: limit = 0). */
    public static List split(CharSequence s, char[] delimiters, int limit, int mask) { return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    /** substringAfter(String, Char, missingDelimiterValue). */
    public static String substringAfter(String s, char delimiter, String missing) { return StringsKt.substringAfter(s, delimiter, missing); }

    /** trim(CharSequence). */
    public static CharSequence trim(CharSequence s) { return StringsKt.trim(s); }

    /** substringBefore(String, Char) with the input as missingDelimiterValue. */
    public static String substringBefore(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** indexOf(CharSequence, Char, startIndex, ignoreCase) with its $default mask (2: startIndex = 0, 4: ignoreCase = false). */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase); }
    /** indexOf(CharSequence, String, startIndex, ignoreCase) with its $default mask (2: startIndex = 0, 4: ignoreCase = false). */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase); }

    /** take(String, n), arguments swapped. */
    public static String take(int n, String s) { return StringsKt.take(s, n); }

    /** startsWith(String, prefix, ignoreCase). */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** toIntOrNull(String). */
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }

    /** removePrefix(String, prefix). */
    public static String removePrefix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    /** requireNonNegativeLimit(limit). */
    public static void requireNonNegativeLimit(int limit) { StringsKt.requireNonNegativeLimit(limit); }

    /** trimEnd(String, vararg chars). */
    public static String trimEnd(String s, char... chars) { return StringsKt.trimEnd(s, chars); }

    /** contains(CharSequence, CharSequence, ignoreCase). */
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** removeSuffix(String, suffix). */
    public static String removeSuffix(String s, CharSequence suffix) { return StringsKt.removeSuffix(s, suffix); }

    /** substringBefore(String, String) with the input as missingDelimiterValue. */
    public static String substringBefore(String s, String delimiter) { return StringsKt.substringBefore(s, delimiter, s); }
}
