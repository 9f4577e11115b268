// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the invented name
// A0.SemanticsPropertiesKt (c = setContentDescription, as A0.t_2.c).
package A0;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    public static void c(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String value) {
        t_2.c(receiver, value);
    }
}
