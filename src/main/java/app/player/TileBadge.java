/*
 * Emits a header layout holding a 30-unit SearchScreenKt spacer, the title text and, optionally,
 * the count as text. The emit steps match TileItem's: composer.d0, then l(factory) when composer.O
 * is set or m0 otherwise, then the layout policy, locals, hash and modifier, applied in that
 * order.
 */
package app.player;

/*
 * Row header: title and, when positive, an item count.
 */
public final class TileBadge implements j4.f_2 {
    public final String title;
    public final int count;

    public TileBadge(int count, String title) {
        this.title = title;
        this.count = count;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        y.c_2 itemScope = (y.c_2) obj;
        J.r_2 composer = (J.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        k4.h_2.e(itemScope, "$this$item");
        // When changed masked with 17 equals 16 and composer.D() is true, only composer.T() runs
        // and nothing is emitted.
        if ((changed & 17) == 16 && composer.D()) {
            composer.T();
        } else {
            V.l_2 padding = androidx.compose.foundation.layout.a_2.l(V.i_2.a, 8, 0.0f, 0.0f, 12, 6);
            V.c_2 alignment = V.a_2.t;
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(10), alignment, composer, 54);
            int hash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, padding);
            u0.k_2.h.getClass();
            u0.i_2 factory = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, rowPolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), hash)) {
                // The hash step runs only when composer.O is set or the stored value differs from
                // hash.
                J1.v.q(hash, composer, hash, setHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            SearchScreenKt.SpacerOfSize(30, composer, 6);
            long color = c0.s_2.c;
            long fontSize = Q2.a_2.q(22);
            var weight = G0.k_2.o;
            G.h_2.a(title, null, color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // The count branch sits between composer.Z(-325159301) and composer.q(false), so both
            // calls run whether or not the count is drawn.
            composer.Z(-325159301);
            int count = this.count;
            // A count of zero or less draws nothing; a count of 5 draws "5" in
            // ThemeColors.secondary at Q2.a_2.q(13).
            if (count > 0) {
                G.h_2.a(String.valueOf(count), null, ThemeColors.secondary, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
        }
        return W3.n_2.a;
    }
}
