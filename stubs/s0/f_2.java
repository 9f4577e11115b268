// Stand-in for androidx.compose.ui.layout.BeyondBoundsLayoutKt under the shrunk name s0.f_2 (field a = the
// inlined getter ModifierLocalBeyondBoundsLayout, as the t0.h_2 stand-in of a ProvidableModifierLocal).
package s0;

import androidx.compose.ui.layout.BeyondBoundsLayoutKt;

public final class f_2 {
    public static final t0.h_2 a = t0.h_2.of(BeyondBoundsLayoutKt.getModifierLocalBeyondBoundsLayout());

    private f_2() {
    }
}
