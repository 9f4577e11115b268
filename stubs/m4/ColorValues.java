// Stand-in for a static holder merged under the invented name m4.ColorValues: d = SpacerKt.Spacer(modifier)
// (as m4.a_2.d). (normalizeMac / normalizeUrl, app helpers, belong to another area.)
package m4;

public final class ColorValues {
    private ColorValues() {
    }

    /** Spacer(modifier) with no further changed bits. */
    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        a_2.d(composer, modifier);
    }
}
