// Stand-in for kotlin.text.StringsKt (trimEnd) under the invented name strs.StringTrim.
package strs;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringTrim {
    private StringTrim() {}

    /** trimEnd(String, vararg chars); the code passes the chars as a String. */
    public static String trimEnd(String s, String chars) { return StringsKt.trimEnd(s, chars.toCharArray()); }
}
