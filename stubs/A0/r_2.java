// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under the shrunk name A0.r_2
// (d = PaneTitle, m = InvisibleToUser), each key seen as A0.u_2.
package A0;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class r_2 {
    private r_2() {
    }

    public static final u_2 d = new u_2(SemanticsProperties.INSTANCE.getPaneTitle());
    public static final u_2 m = new u_2(SemanticsProperties.INSTANCE.getInvisibleToUser());
}
