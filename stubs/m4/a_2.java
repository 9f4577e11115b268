// Stand-in for the static holder R8 merged under m4.a_2. Kotlin-stdlib: x = kotlin.math.cbrt(Float).
// Compose: c = SizeKt.Size(width, height) (packed), d = SpacerKt.Spacer(modifier), z = FontWeight.Bold.
// W = InlineClassHelperKt.throwIllegalStateException (ImageVector.Builder's error).
// (Its other members E/F = app string helpers belong to other areas.)
package m4;

public final class a_2 {
    private a_2() {}

    /** cbrt(Float) (kotlin.math, inline-only: Math.cbrt). */
    public static float x(float v) { return (float) Math.cbrt(v); }

    /** Size(width, height), packed. */
    public static long c(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    /** Spacer(modifier) with no further changed bits. */
    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(V.l_2.un(modifier), composer, 0);
    }

    /** FontWeight.Bold. */
    public static androidx.compose.ui.text.font.FontWeight z() {
        return G0.k_2.o;
    }

    /** throwIllegalStateException(message) (compose ui). */
    public static void W(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
