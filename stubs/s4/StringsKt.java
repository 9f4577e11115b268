// Stand-in for kotlin.text.StringsKt under the invented name s4.StringsKt (the facade is final: static members
// only). y0/s0 are the shrunk take / split$default, with the project's argument order.
package s4;

import java.util.List;

public final class StringsKt {
    private StringsKt() {}

    /** trim(CharSequence). */
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }

    /** isBlank(CharSequence). */
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }

    /** take(String, n), arguments swapped. */
    public static String y0(int n, String s) { return kotlin.text.StringsKt.take(s, n); }

    /** split(CharSequence, vararg Char delimiters, ignoreCase = false, limit) with its $default mask (4: limit = 0). */
    public static List s0(CharSequence s, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
