/*
 * Draws a timeshift bar inside BoxWithConstraints from two fractions of the available width a().
 * It draws a full-width track 6 high, a buffered segment ending at the right edge, a highlighted
 * segment from the buffer start to the head, and a marker at the head.
 */
package app.player;

public final class TimeshiftProgressContent implements j4.f_2 {
    public final float bufferedFraction;
    public final float headFraction;

    public TimeshiftProgressContent(float bufferedFraction, float headFraction) {
        this.bufferedFraction = bufferedFraction;
        this.headFraction = headFraction;
    }

    @Override
    public final Object g(Object $this$BoxWithConstraints, Object composer, Object changed) {
        x.t_2 boxWithConstraintsScope = (x.t_2) $this$BoxWithConstraints;
        J.r_2 composer2 = (J.r_2) composer;
        int i = ((Number) changed).intValue();
        k4.h_2.e(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If bits 1 and 2 of changed are clear, composer2.f(scope) adds 4 or 2 to it. When that
        // value masked with 0x13 equals 18 and composer2.D() holds, T() is called and nothing is
        // drawn.
        if ((((i & 6) == 0 ? i | (composer2.f(boxWithConstraintsScope) ? 4 : 2) : i) & 0x13) == 18 && composer2.D()) {
            composer2.T();
        } else {
            float width = boxWithConstraintsScope.a();
            V.l_2 wc = androidx.compose.foundation.layout.c_2.d(V.i_2.a, 1.0F);
            float height = 6;
            V.l_2 pad = androidx.compose.foundation.layout.c_2.f(wc, height);
            long trackColor = c0.G_2.b(1090519039);
            float radius = 3;
            x.n_2.a(androidx.compose.foundation.a_2.a(pad, trackColor, C.e.b(radius)), composer2, 0);
            float buffered = this.bufferedFraction;
            // With a width of 300 and buffered at 0.25, bufferStart is 0.75. The buffered segment
            // then starts at 225 and is 75 wide, so it ends at 300.
            float bufferStart = 1.0F - buffered;
            float bufferOffset = bufferStart * width;
            x.n_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.g(bufferOffset),
                    buffered * width), height), c0.G_2.c(2580929245L), C.e.b(radius)), "tsBuffered"), composer2, 0);
            V.l_2 pad2 = androidx.compose.foundation.layout.a_2.g(bufferOffset);
            float head = this.headFraction;
            // The highlighted segment starts at the same offset and spans (head - bufferStart) *
            // width. With head at 0.9 in the example above, it is 45 wide and reaches 270.
            x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.j(pad2,
                    (head - bufferStart) * width), height), ThemeColors.HIGHLIGHT, C.e.b(radius)), composer2, 0);
            // The marker is offset by width * head - 7, half of the 14 passed with it, so it
            // centres on the head. For 300 and 0.9 it starts at 263.
            x.n_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.g(width
                    * head - 7), 14), c0.s_2.c, C.e.a), "tsHead"), composer2, 0);
        }

        return W3.n_2.a;
    }
}
