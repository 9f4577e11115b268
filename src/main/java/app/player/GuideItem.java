/*
 * Compose content for one channel's guide card. A row holds the channel logo and a column with the
 * numbered channel name and the current programme title. When guideState holds a programme, a
 * details column follows with the time range, the time left, a progress bar and an optional
 * description. The current time comes from nowMs through e(). Every layout node goes through the
 * same steps in the same order: read the key and locals, start the node, create it or call m0(),
 * then set the measure policy, locals, key hash and modifier.
 */
package app.player;

import app.text.ProgramTitleKt;
import app.guide.Channel;
import app.guide.Programme;

import java.util.Date;

/**
 * compact only limits the description's line count, and hasGuide only picks the placeholder title
 * text.
 */
public final class GuideItem implements j4.e {
    public final boolean $compact;
    public final boolean $hasGuide;
    public final J.e0_2 $guideState;
    public final J.j0_2 $nowMs$delegate;
    public final int $pos;
    public final Channel $stream;

    public GuideItem(Channel stream, int pos, boolean hasGuide, J.e0_2 guideState, boolean compact, J.j0_2 nowMs) {
        this.$stream = stream;
        this.$pos = pos;
        this.$hasGuide = hasGuide;
        this.$guideState = guideState;
        this.$compact = compact;
        this.$nowMs$delegate = nowMs;
    }

    @Override // j4.e
    public final Object i(Object obj, Object changed) {
        String title;
        J.r_2 composer = (J.r_2) obj;
        // When the low two bits of changed equal 2 and composer.D() returns true, nothing is laid
        // out and the else branch calls composer.T(); any other combination composes the whole
        // card.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
            V.i_2 modifierCompanion = V.i_2.a;
            V.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // 16 is the horizontal padding for both the row and the details column; 12 serves as
            // the row's vertical padding and as the gap between its children.
            float horizontalPadding = 16;
            float spacing = 12;
            V.l_2 paddedRow = androidx.compose.foundation.layout.a_2.i(fullWidth, horizontalPadding, spacing);
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(spacing), V.a_2.t, composer, 54);
            // The key is read before d0() starts the node, and the key hash is written only when
            // composer.O is true or the value from composer.O() differs from this key.
            int rowKey = composer.P;
            J.p0_2 rowLocals = composer.m();
            V.l_2 rowModifier = V.m_2.d(composer, paddedRow);
            u0.k_2.h.getClass();
            u0.i_2 nodeFactory = u0.j.b;
            composer.d0();
            // When composer.O is true the node is built through nodeFactory; otherwise
            // composer.m0() is called instead.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, rowPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, rowLocals);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(rowKey))) {
                J1.v.q(rowKey, composer, rowKey, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, rowModifier);
            // The optional logo sits in its own group, closed by q(false) whether or not the logo
            // was drawn.
            composer.Z(188141304);
            String icon = this.$stream.icon;
            // The logo is drawn at size 44 only when s4.j.j0 returns false for the icon string.
            if (!s4.j.j0(icon)) {
                GuideActions.ChannelLogo(icon, 44, composer, 48, 0);
            }
            composer.q(false);
            V.l_2 columnWeight = x.a0_2.a();
            x.b_2 arrangement = x.i_2.b;
            V.b_2 alignment = V.a_2.v;
            x.w_2 columnPolicy = x.u_2.a(arrangement, alignment, composer, 0);
            int columnKey = composer.P;
            J.p0_2 columnLocals = composer.m();
            V.l_2 columnModifier = V.m_2.d(composer, columnWeight);
            composer.d0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            J.d_2.b0(composer, setLocals, columnLocals);
            if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(columnKey))) {
                J1.v.q(columnKey, composer, columnKey, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, columnModifier);
            long accent = ThemeColors.accent;
            // Header text joins the position and channel name with a middle dot, e.g. position 7
            // and name News give "7 · News", in the accent colour and kept to one line.
            G.h_2.a(this.$pos + " \u00b7 " + this.$stream.name, null, accent, Q2.a_2.q(13), null, G0.k_2.n, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            Programme programme = (Programme) this.$guideState.getValue();
            // The title falls back when no programme is stored or programTitle returns null:
            // "Guide loading…" while hasGuide is true, otherwise "No guide for now".
            if (programme == null || (title = ProgramTitleKt.programTitle(programme)) == null) {
                title = this.$hasGuide ? "Guide loading\u2026" : "No guide for now";
            }
            G.h_2.a(title, null, c0.s_2.c, Q2.a_2.q(19), null, G0.k_2.o, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
            // The two q(true) calls close the text column first and then the row, the reverse of
            // the order they were opened.
            composer.q(true);
            composer.q(true);
            // guideState is read again here, and the details column is emitted only when it holds
            // a programme.
            Programme current = (Programme) this.$guideState.getValue();
            if (current != null) {
                V.l_2 detailsPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 2);
                x.w_2 detailsPolicy = x.u_2.a(x.i_2.g(6), alignment, composer, 6);
                int detailsKey = composer.P;
                J.p0_2 detailsLocals = composer.m();
                V.l_2 detailsModifier = V.m_2.d(composer, detailsPadding);
                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, detailsPolicy);
                J.d_2.b0(composer, setLocals, detailsLocals);
                if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(detailsKey))) {
                    J1.v.q(detailsKey, composer, detailsKey, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, detailsModifier);
                long startMs = current.start;
                String startText = GuideManager.formatTime(new Date(startMs));
                long endMs = current.end;
                // Start and end are each formatted by GuideManager.formatTime and joined with an
                // en dash.
                String timeRange = startText + "\u2013" + GuideManager.formatTime(new Date(endMs));
                // Remaining whole minutes come from integer division of the milliseconds left by
                // 60000, e.g. an end 5,400,000 ms after now gives 90, and the result is passed
                // with 0 through a.a_2.m.
                long minutesLeft = a.a_2.m((endMs - this.$nowMs$delegate.e()) / 60000, 0L);
                StringBuilder sb = new StringBuilder();
                // Values of 60 or more are split into hours and minutes: 90 gives "1 h 30 min
                // left", while 45 gives "45 min left".
                if (minutesLeft >= 60) {
                    long minutesPerHour = 60;
                    long hours = minutesLeft / minutesPerHour;
                    minutesLeft %= minutesPerHour;
                    sb.append(hours);
                    sb.append(" h ");
                }
                sb.append(minutesLeft);
                sb.append(" min left");
                String remaining = sb.toString();
                G.h_2.a(timeRange + " \u00b7 " + remaining, null, ThemeColors.muted, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                // The background track takes the full width, passed through c_2.f with 4, and is
                // drawn in the surface colour with corner radius 2.
                V.l_2 track = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 4);
                float radius = 2;
                V.l_2 trackBackground = androidx.compose.foundation.a_2.a(track, ThemeColors.surface, C.e.b(radius));
                s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
                int boxKey = composer.P;
                J.p0_2 boxLocals = composer.m();
                V.l_2 boxModifier = V.m_2.d(composer, trackBackground);
                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
                J.d_2.b0(composer, setLocals, boxLocals);
                if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(boxKey))) {
                    J1.v.q(boxKey, composer, boxKey, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, boxModifier);
                // Progress bar width: elapsed share of the programme, clamped to 0..1
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, a.a_2.r((float) (this.$nowMs$delegate.e() - startMs) / (endMs - startMs), 0.0f, 1.0f)), 1.0f), accent, C.e.b(radius)), composer, 0);
                composer.q(true);
                // The description is wrapped in its own group, closed by q(false) after the check
                // below.
                composer.Z(-2038390741);
                if (current.desc.length() > 0) {
                    long descColor = c0.G_2.c(4291416019L);
                    long descSize = Q2.a_2.q(14);
                    long lineHeight = Q2.a_2.q(19);
                    // A compact card shows at most 2 description lines and a full one at most 5.
                    int maxLines = this.$compact ? 2 : 5;
                    G.h_2.a(current.desc, null, descColor, descSize, null, null, null, 0L, null, null, lineHeight, 2, false, maxLines, 0, null, null, composer, 3456, 54, 119794);
                }
                composer.q(false);
                // This q(true) closes the details column opened before the time range.
                composer.q(true);
            }
        } else {
            composer.T();
        }
        return W3.n_2.a;
    }
}
