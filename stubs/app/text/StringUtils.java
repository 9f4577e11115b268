// Stand-in for kotlin.text.StringsKt (take) under the invented name app.text.StringUtils.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** take(String, n), arguments swapped. */
    public static String truncate(int n, String s) { return StringsKt.take(s, n); }
}
