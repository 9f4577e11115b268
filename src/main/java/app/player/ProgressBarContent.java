/*
 * Draws three boxes inside a box that reports its width through scope.a(). The first is a 6-high
 * rounded track across the full width. The second is a HIGHLIGHT bar of width times fraction. The
 * third is a head box built from playedWidth - 7 and 14.
 */
package app.player;

/** Seek bar: a full-width track, the played part and a head marker. */
public final class ProgressBarContent implements j4.f_2 {
    public final float fraction;

    public ProgressBarContent(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        x.t_2 scope = (x.t_2) obj;
        J.r_2 composer = (J.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        k4.h_2.e(scope, "$this$BoxWithConstraints");
        // Bit 4 is recorded when the scope changed and 2 when it did not. Drawing is skipped only
        // when the masked bits equal 18 and composer.D() is true.
        if ((((changed & 6) == 0 ? (composer.f(scope) ? 4 : 2) | changed : changed) & 19) == 18 && composer.D()) {
            composer.T();
        } else {
            float width = scope.a();
            V.i_2 modifierCompanion = V.i_2.a;

            V.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);

            float barHeight = 6;

            V.l_2 track = androidx.compose.foundation.layout.c_2.f(fullWidth, barHeight);

            long trackColor = c0.G_2.b(1090519039);
            float cornerRadius = 3;

            x.n_2.a(androidx.compose.foundation.a_2.a(track, trackColor, C.e.b(cornerRadius)), composer, 0);

            // fraction is used as is, with no clamping. For example, width 300 at fraction 0.5
            // gives 150, and at 1.2 gives 360.
            float playedWidth = width * this.fraction;

            V.l_2 played = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.j(modifierCompanion, playedWidth), barHeight);

            x.n_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(played, ThemeColors.HIGHLIGHT, C.e.b(cornerRadius)), "cuPlayed"), composer, 0);

            // With width 300 and fraction 0.5, the head receives 143 together with 14; at fraction
            // 0 it receives -7.
            x.n_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.g(playedWidth - 7), 14), c0.s_2.c, C.e.a), "cuHead"), composer, 0);
        }

        return W3.n_2.a;
    }
}
