/*
 * A three-argument Compose lambda with two behaviours chosen by kind. Kind 0 unwraps a long from
 * its first argument and draws GuideScreens.sortArrowHeader using the SearchOrder held in payload.
 * Any other kind receives inner content and either hosts it in GuideActions.SidePanel, with
 * payload as that panel's action, or composes it in place, depending on flag. Both branches first
 * fill in their own changed bits and may skip the body through T().
 */
package app.player;

public final class ContentSlotRenderer implements j4.f_2 {
    public final int kind;
    public final boolean flag;
    public final Object payload;

    public ContentSlotRenderer(boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.kind) {
            case 0:
                long c = ((c0.s_2) obj).a;
                J.r_2 composer = (J.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                // When the caller left bits 6 clear, 4 or 2 is recorded according to
                // composer.e(c).
                if ((changed & 6) == 0) {
                    i = changed | (composer.e(c) ? 4 : 2);
                } else {
                    i = changed;
                }
                // The body is skipped only when i&19 equals 18 and D() holds; with changed 0 and
                // e(c) false, i is 2, so the header is drawn and bit 16 must come from the caller.
                if ((i & 19) == 18 && composer.D()) {
                    composer.T();
                } else {
                    SearchOrder order = (SearchOrder) this.payload;
                    SortMode sortState = order.sortMode;
                    // Label choice: the sort key when flag is set, otherwise selectionLabel when
                    // the order is active and has a selection, else the mode's plain label; i's
                    // bits 14 are shifted left by 9 into the callee's flags.
                    GuideScreens.sortArrowHeader(this.flag ? order.getSortKey() : order.active && sortState.selection != null ? sortState.selectionLabel : sortState.label, sortState.selection != null, order.active, c, 0, true, composer, ((i << 9) & 7168) | 196608, 16);
                }
                return W3.n_2.a;
            default:
                j4.e content = (j4.e) obj;
                J.r_2 panelComposer = (J.r_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                k4.h_2.e(content, "inner");
                if ((changed2 & 6) == 0) {
                    i = changed2 | (panelComposer.h(content) ? 4 : 2);
                } else {
                    i = changed2;
                }
                if ((i & 19) == 18 && panelComposer.D()) {
                    panelComposer.T();
                } else {
                    // Each branch calls Z with its own key, and the shared q(false) below closes
                    // whichever one ran.
                    if (this.flag) {
                        panelComposer.Z(504656985);
                        R.a_2 panelContent = R.f_2.c(2019076596, new PanelContentLambda(2, content), panelComposer);
                        GuideActions.SidePanel((j4.a_2) this.payload, "settingsPanel", panelContent, panelComposer, 432);
                    } else {
                        panelComposer.Z(504659168);
                        // Composed in place with only its own changed bits (i & 14).
                        content.i(panelComposer, i & 14);
                    }
                    panelComposer.q(false);
                }
                return W3.n_2.a;
        }
    }
}
