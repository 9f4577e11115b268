/*
 * Builds a clickable "‹" text tagged "vodBack". Given a composer and a flags integer, it either
 * draws that text or calls composer.T() instead. The click action is a ResetLogAction of kind 2
 * over the three held states, and it is kept in the composer's slot between calls.
 */
package app.player;

public final class BackButtonContent implements j4.e {
    public final J.e0_2 navState;
    public final J.e0_2 navEvents;
    public final J.i0_2 backLabel;

    public BackButtonContent(J.e0_2 vodCatalog, J.e0_2 vodChannel, J.i0_2 vodChannelLabel) {
        this.navState = vodCatalog;
        this.navEvents = vodChannel;
        this.backLabel = vodChannelLabel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        // Drawing is skipped only when the low two bits of obj2 equal 2 and composer.D() is true.
        // Any other combination draws again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            long color = c0.s_2.c;
            long size = Q2.a_2.q(30);
            V.l_2 vodBack = androidx.compose.ui.platform.a_2.a(V.i_2.a, "vodBack");
            composer.Z(874896796);
            J.e0_2 vodCatalog = this.navState;
            boolean f = composer.f(vodCatalog);
            Object cached = composer.O();
            // A new ResetLogAction is built only when composer.f reports a change for navState or
            // the slot holds J.m_2.a. Otherwise the object returned by composer.O() is reused.
            if (f || cached == J.m_2.a) {
                cached = new ResetLogAction(vodCatalog, this.navEvents, this.backLabel, 2);
                composer.j0(cached);
            }
            j4.a_2 onClick = (j4.a_2) cached;
            composer.q(false);
            V.l_2 j = androidx.compose.foundation.layout.a_2.j(SettingsComponents.asSemanticsClearedModifier(SearchScreenKt.clickable(vodBack, onClick)), 4, 0.0f, 2);
            G.h_2.a("\u2039", j, color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
        } else {
            composer.T();
        }
        return W3.n_2.a;
    }
}
