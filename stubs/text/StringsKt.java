// Stand-in for kotlin.text.StringsKt (the facade is final: static members only) under the invented name text.StringsKt.
package text;

import java.util.List;

public final class StringsKt {
    private StringsKt() {}

    /** split(CharSequence, vararg Char delimiters, ignoreCase = false, limit) with its $default mask (4: limit = 0). */
    public static List split(CharSequence s, char[] delimiters, int limit, int mask) { return kotlin.text.StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit); }

    /** trim(CharSequence). */
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }

    /** substringBefore(String, Char) with the input as missingDelimiterValue. */
    public static String substringBefore(String s, char delimiter) { return kotlin.text.StringsKt.substringBefore(s, delimiter, s); }

    /** substringAfter(String, Char, missingDelimiterValue). */
    public static String substringAfter(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }

    /** take(String, n), arguments swapped. */
    public static String take(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
}
