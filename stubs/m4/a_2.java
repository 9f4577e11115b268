// Stand-in for the static holder R8 merged under m4.a_2. Members here are the Kotlin-stdlib ones: x = kotlin.math.cbrt(Float).
// (Its other members W = ImageVector.Builder's error, c/d/z = Compose helpers, E/F = app string helpers belong to other areas.)
package m4;

public final class a_2 {
    private a_2() {}

    /** cbrt(Float) (kotlin.math, inline-only: Math.cbrt). */
    public static float x(float v) { return (float) Math.cbrt(v); }
}
