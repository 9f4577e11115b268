// Stand-in for kotlin.text.StringsKt (StringNumberConversionsKt) under the invented name s4.StringChecks.
package s4;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    /** toIntOrNull(String). */
    public static Integer parseDecimalOrNull(String s) { return StringsKt.toIntOrNull(s); }

    /** toIntOrNull(String, radix), arguments swapped. */
    public static Integer parseIntOrNull(int radix, String s) { return StringsKt.toIntOrNull(s, radix); }
}
