// Stand-in for kotlin.text.StringsKt under the invented name strings.TextOps.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {}

    /** isBlank(CharSequence). */
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    /** trim(CharSequence). */
    public static CharSequence trimmed(CharSequence s) { return StringsKt.trim(s); }
}
