/*
 * Composable body that draws one small credit line only when the facts' fromTmdb collection is
 * non-empty, and draws nothing otherwise. The line uses the secondary theme colour, size 11 and
 * the tag "tmdbCredit".
 */
package app.player;

import app.guide.Facts;

import java.util.Collection;

public final class CreditsComposable implements j4.e {
    
    public final Facts $facts;

    public CreditsComposable(Facts facts) {
        this.$facts = facts;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        int flags = ((Number) obj2).intValue();
        
        // When the low two bits of flags equal 2 and the composer reports that it may skip, the
        // body is skipped; every other call takes the drawing branch.
        if ((flags & 3) == 2 && composer.D()) {
            composer.T();
        } else {
            if (!((Collection) this.$facts.fromTmdb).isEmpty()) {
                G.h_2.a(
                    "Info and pictures: TMDB",
                    androidx.compose.ui.platform.a_2.a(V.i_2.a, "tmdbCredit"),
                    ThemeColors.SECONDARY,
                    Q2.a_2.q(11),
                    null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3510, 0, 131056
                );
            }
        }
        
        return W3.n_2.a;
    }
}
