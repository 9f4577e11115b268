// Stand-in for kotlin.text.StringsKt (StringsKt__StringsJVMKt, StringNumberConversionsKt) under its shrunk name s4.q_2.
// repeat keeps the project's swapped argument order.
package s4;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    /** endsWith(String, suffix, ignoreCase). */
    public static boolean N(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    /** equals(String?, String?, ignoreCase = true). */
    public static boolean O(String a, String b) { return StringsKt.equals(a, b, true); }

    /** repeat(CharSequence, n), arguments swapped. */
    public static String Q(int n, CharSequence s) { return StringsKt.repeat(s, n); }

    /** replace(String, oldChar, newChar) (ignoreCase = false). */
    public static String R(String s, char oldChar, char newChar) { return StringsKt.replace(s, oldChar, newChar, false); }

    /** replace(String, oldValue, newValue) (ignoreCase = false). */
    public static String S(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    /** startsWith(String, prefix, ignoreCase). */
    public static boolean T(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** startsWith(String, prefix) (ignoreCase = false). */
    public static boolean U(String s, String prefix) { return StringsKt.startsWith(s, prefix, false); }

    /** toIntOrNull(String). */
    public static Integer W(String s) { return StringsKt.toIntOrNull(s); }

    /** toLongOrNull(String). */
    public static Long X(String s) { return StringsKt.toLongOrNull(s); }
}
