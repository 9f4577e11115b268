/*
 * Compose content lambda: g receives the box scope, the composer and change flags. It emits one
 * row with as many boxes as the int field named channel, filled from the string held in
 * volumeState, and adultFilter picks between the real character and a bullet. Each node started on
 * the composer is closed by a matching q call, so the emit sequence has to stay balanced.
 */
package app.player;

// One box per PIN position, sized to fit the width: a typed character (or a dot when hidden),
// with the next position to fill highlighted.
public final class PinDotsContent implements j4.f_2 {
    public final int channel; public final J.e0_2 volumeState; public final boolean adultFilter;

    public PinDotsContent(int channel, J.e0_2 volumeState, boolean adultFilter) {
        this.channel = channel;
        this.volumeState = volumeState;
        this.adultFilter = adultFilter;
    }

    @Override
    public final Object g(Object value, Object value1, Object value2) {
        x.t_2 boxScope = (x.t_2)value;
        J.r_2 composer = (J.r_2)value1;
        int changed = ((Number)value2).intValue();
        // When the caller left the low change bits unset, composer.f(boxScope) decides whether 4
        // or 2 is added.
        if((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // The body is skipped and composer.T() is called only when the masked flags equal 18 and
        // composer.D() is true.
        if((changed & 0x13) != 18 || !composer.D()) {
            N0.e maxDot = new N0.e(40);
            float maxWidth = boxScope.a();
            float gap = 10;
            int count = this.channel;
            // Splits the width left after count-1 gaps of 10: width 300 with 4 boxes gives
            // (300-30)/4 = 67.5, and width 130 with 6 boxes gives (130-50)/6, about 13.3.
            N0.e fitDot = new N0.e((maxWidth - (count - 1) * gap) / count);
            // Keeps the smaller of 40 and the fitted size, so the first example uses 40 and the
            // second 13.3.
            N0.e dotSize = maxDot.compareTo(fitDot) <= 0 ? maxDot : fitDot;
            x.f_2 arrangement = x.i_2.g(gap);
            V.i_2 modifier = V.i_2.a;
            x.Z_2 rowPolicy = x.Y_2.b(arrangement, V.a_2.s, composer, 6);
            int keyHash = composer.P;
            J.p0_2 locals = composer.m();
            V.l_2 rowModifier = V.m_2.d(composer, modifier);
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            // When O is set, a new node is built with the constructor; otherwise the existing one
            // is reused. The key hash is written on insert or when the stored one differs.
            if(composer.O) {
                composer.l(constructor);
            }
            else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, rowPolicy);
            J.d_2.b0(composer, u0.j.e, locals);
            u0.h_2 setKeyHash = u0.j.g;
            if(composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, rowModifier);
            // The group opened here is closed by q(false) after the loop, and the q(true) after
            // that closes the row node.
            composer.Z(1532827197);
            for(int i = 0; i < count; i++) {
                V.l_2 sized = androidx.compose.foundation.layout.c_2.h(modifier, dotSize.j);
                long background = ThemeColors.ACCENT;
                float radius = 8;
                V.l_2 filled = androidx.compose.foundation.a_2.a(sized, background, C.e.b(radius));
                J.a1_2 pin = this.volumeState;
                // Only the box whose index equals the PIN length gets the highlight border: PIN
                // "12" with 4 boxes highlights box 2, and a full PIN highlights none.
                V.l_2 bordered = a.a_2.g(filled, 2, i == ((String)pin.getValue()).length() ? ThemeColors.HIGHLIGHT : ThemeColors.SURFACE, C.e.b(radius));
                s0.D_2 boxPolicy = x.n_2.e(V.a_2.n, false);
                int boxKeyHash = composer.P;
                J.p0_2 boxLocals = composer.m();
                V.l_2 boxModifier = V.m_2.d(composer, bordered);
                u0.i_2 boxConstructor = u0.j.b;
                composer.d0();
                if(composer.O) {
                    composer.l(boxConstructor);
                }
                else {
                    composer.m0();
                }
                J.d_2.b0(composer, u0.j.f, boxPolicy);
                J.d_2.b0(composer, u0.j.e, boxLocals);
                u0.h_2 boxSetKeyHash = u0.j.g;
                if(composer.O || !k4.h_2.a(composer.O(), boxKeyHash)) {
                    J1.v.q(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                J.d_2.b0(composer, u0.j.d, boxModifier);
                String shown = (i >= ((String)pin.getValue()).length() ? "" : (this.adultFilter ? String.valueOf(((String)pin.getValue()).charAt(i)) : "●"));
                G.h_2.a(shown, null, c0.s_2.c, Q2.a_2.q(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 0x1FFF2);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            return W3.n_2.a;
        }
        composer.T();
        return W3.n_2.a;
    }
}
