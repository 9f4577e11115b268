// Stand-in for the static holder R8 merged under z1.c_2. Members here are the Kotlin-stdlib ones:
// CloseableKt.closeFinally (n), CharsKt.equals (u), CharsKt.isWhitespace (E), CharsKt.checkRadix (m).
// Its Compose member: f = Modifier.alpha (AlphaKt.alpha).
package z1;

import java.io.Closeable;
import kotlin.text.CharsKt;

public final class c_2 {
    private c_2() {}

    /** Closeable.closeFinally(cause). */
    /** CharsKt.checkRadix(radix): the radix Integer.toString is about to get. */
    public static int m(int radix) { return CharsKt.checkRadix(radix); }

    public static void n(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /** Char.equals(other, ignoreCase). */
    public static boolean u(char c, char other, boolean ignoreCase) { return CharsKt.equals(c, other, ignoreCase); }

    /** Modifier.alpha(alpha). */
    public static V.l_2 f(androidx.compose.ui.Modifier modifier, float alpha) {
        return V.l_2.of(androidx.compose.ui.draw.AlphaKt.alpha(V.l_2.un(modifier), alpha));
    }

    /** Char.isWhitespace(). */
    public static boolean E(char c) { return CharsKt.isWhitespace(c); }
}
