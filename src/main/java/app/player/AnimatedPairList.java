/*
 * Draws a list of string pairs inside a caller-provided scope: g() opens one outer node spaced by
 * 16, then, for each W3.g in items, a nested node spaced by 6 holding two text calls. The first
 * value of each pair gets a SURFACE background and the second is drawn in SECONDARY. After the
 * pairs, g() hands footerItems to ChannelMenus.colourLegend when they are present. Every node
 * opened with composer.d0() is closed by a later composer.q(true), and each composer.Z group by a
 * composer.q(false), so these calls must stay balanced and in this order.
 */
package app.player;

import java.util.List;

public final class AnimatedPairList implements j4.f_2 {
    /**
     * Expected to hold only W3.g values whose j and k are Strings, because the loop casts every
     * element and would throw on anything else.
     */
    public final List items;
    /**
     * May be null, in which case no legend is drawn.
     */
    public final List footerItems;

    public AnimatedPairList(List items, List footerItems) {
        this.items = items;
        this.footerItems = footerItems;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        r.j AnimatedVisibility = (r.j) scopeArg;
        J.r_2 composer = (J.r_2) composerArg;
        ((Number) changedArg).intValue();
        k4.h_2.e(AnimatedVisibility, "$this$AnimatedVisibility");
        x.f_2 rowSpacing = x.i_2.g(16);
        V.c_2 vertical = V.a_2.t;
        V.i_2 modifierCompanion = V.i_2.a;
        x.Z_2 rowPolicy = x.Y_2.b(rowSpacing, vertical, composer, 54);
        int rowKey = composer.P;
        J.p0_2 rowLocals = composer.m();
        V.l_2 rowModifier = V.m_2.d(composer, modifierCompanion);
        u0.k_2.h.getClass();
        u0.i_2 composeFactory = u0.j.b;
        composer.d0();
        // composer.O picks between building a new node from the factory and calling m0(), and the
        // same flag also forces the J1.v.q call below.
        if (composer.O) {
            composer.l(composeFactory);
        } else {
            composer.m0();
        }
        J.d_2.b0(composer, u0.j.f, rowPolicy);
        J.d_2.b0(composer, u0.j.e, rowLocals);
        u0.h_2 composeApplier = u0.j.g;
        if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(rowKey))) {
            J1.v.q(rowKey, composer, rowKey, composeApplier);
        }
        J.d_2.b0(composer, u0.j.d, rowModifier);
        // This group is closed by the q(false) right after the loop.
        composer.Z(-1964517187);
        for (W3.g pair : (List<W3.g>) this.items) {
            x.Z_2 itemPolicy = x.Y_2.b(x.i_2.g(6f), vertical, composer, 54);
            int itemKey = composer.P;
            J.p0_2 itemLocals = composer.m();
            V.l_2 itemModifier = V.m_2.d(composer, modifierCompanion);
            u0.k_2.h.getClass();
            u0.i_2 composeFactory2 = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(composeFactory2);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, itemPolicy);
            J.d_2.b0(composer, u0.j.e, itemLocals);
            u0.h_2 composeApplier2 = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(itemKey))) {
                J1.v.q(itemKey, composer, itemKey, composeApplier2);
            }
            J.d_2.b0(composer, u0.j.d, itemModifier);

            long labelColor = c0.s_2.c;
            long labelSize = Q2.a_2.q(12);
            var fontWeight = G0.k_2.n;
            String text = (String) pair.j;
            G.h_2.a(text, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(modifierCompanion, ThemeColors.SURFACE, C.e.b(4)), 6f, 2), labelColor, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            String text2 = (String) pair.k;
            G.h_2.a(text2, null, ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the node opened for this pair at its d0() call.
            composer.q(true);
        }
        composer.q(false);
        composer.Z(-1964503994);
        List footers = this.footerItems;
        if (footers != null) {
            ChannelMenus.colourLegend(footers, composer, 0);
        }
        composer.q(false);
        // Closes the outer node opened before the loop.
        composer.q(true);
        return W3.n_2.a;
    }
}
