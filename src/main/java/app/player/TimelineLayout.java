/*
 * Draws one page of a time-based guide inside a constraints-aware box. It lays out a header row
 * with a day label and a time ruler, an empty-state message when there are no items, and a lazy
 * list of rows. The visible span is fixed at 9,000,000 ms. The width left after a 230-unit label
 * column is divided by that span to give pxPerMs, which both the ruler and the row content use to
 * place items by time. The row content object is cached in the composer and rebuilt only when one
 * of its inputs changes.
 */
package app.player;

import android.content.SharedPreferences;

import layout.FillElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TimelineLayout implements j4.f_2 {
    public final Set expandedKeys;
    public final Set highlighted;
    public final y.z_2 listState;
    public final List items;
    public final boolean isCompact;
    /**
     * Left edge of the visible span in epoch milliseconds, as the comparison with
     * System.currentTimeMillis below shows.
     */
    public final long startTime;
    public final int maxCount;
    public final ViewMode palette;
    public final j4.c_2 onItemClick;
    public final int selectedIndex;
    public final int startIndex;
    public final long endTime;
    /**
     * Shown in a full-size box only when items is empty; the list is still composed after it.
     */
    public final String emptyMessage;
    public final j4.c_2 onTimeChange;

    public TimelineLayout(List list, y.z_2 lazyListState, int index, int maxCount, ViewMode colorScheme, j4.c_2 consumer, Set set, int startIndex, j4.c_2 consumer2, long startTime, boolean isCompact, long endTime, Set set2, String str) {
        this.items = list;
        this.listState = lazyListState;
        this.selectedIndex = index;
        this.maxCount = maxCount;
        this.palette = colorScheme;
        this.onItemClick = consumer;
        this.expandedKeys = set;
        this.startIndex = startIndex;
        this.onTimeChange = consumer2;
        this.startTime = startTime;
        this.isCompact = isCompact;
        this.endTime = endTime;
        this.highlighted = set2;
        this.emptyMessage = str;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        x.t_2 boxWithConstraints = (x.t_2) obj;
        J.r_2 composer = (J.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        k4.h_2.e(boxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1–2 of changed are clear, the box scope is checked with composer.f, and 4 or 2
        // is recorded in those bits.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxWithConstraints) ? 4 : 2;
        }
        // A result of 18 means bit 2 is set and bits 1 and 16 are clear. In that case, if
        // composer.D() is true, the whole body is skipped through composer.T().
        if ((changed & 19) == 18) {
            if (composer.D()) {
                composer.T();
                return W3.n_2.a;
            }
        }
        int labelWidth = 230;
        // For example, a box 1150 wide leaves 920 for the timeline, so pxPerMs = 920 / 9,000,000 ≈
        // 0.000102 per millisecond.
        float width = boxWithConstraints.a() - ((float) labelWidth);
        float pxPerMs = width / 9000000L;
        List list = this.items;
        V.i_2 modifier = V.i_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        x.w_2 column = x.u_2.a(x.i_2.g(6), V.a_2.v, composer, 6);
        int currentCompoundKeyHash = composer.P;
        J.p0_2 compositionLocalMap = composer.m();
        V.l_2 h = V.m_2.d(composer, fillMaxSize);
        u0.k_2.h.getClass();
        u0.i_2 constructor = u0.j.b;
        // composer.O chooses between composer.l(constructor) and composer.m0(). The measure
        // policy, composition locals, key hash and modifier are then applied through J.d_2.b0. The
        // key hash is written only when O is set or the stored hash differs.
        composer.d0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.m0();
        }
        u0.h_2 setMeasurePolicy = u0.j.f;
        J.d_2.b0(composer, setMeasurePolicy, column);
        u0.h_2 set = u0.j.e;
        J.d_2.b0(composer, set, compositionLocalMap);
        u0.h_2 setCompoundKeyHash = u0.j.g;
        if (composer.O || !k4.h_2.a(composer.O(), currentCompoundKeyHash)) {
            J1.v.q(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompoundKeyHash);
        }
        u0.h_2 setModifier = u0.j.d;
        J.d_2.b0(composer, setModifier, h);
        V.l_2 h2 = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 18);
        x.Z_2 rowMeasurePolicy = x.Y_2.b(x.i_2.a, V.a_2.s, composer, 0);
        int rowHash = composer.P;
        J.p0_2 compositionLocalMap2 = composer.m();
        V.l_2 h3 = V.m_2.d(composer, h2);
        composer.d0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.m0();
        }
        J.d_2.b0(composer, setMeasurePolicy, rowMeasurePolicy);
        J.d_2.b0(composer, set, compositionLocalMap2);
        if (composer.O || !k4.h_2.a(composer.O(), rowHash)) {
            J1.v.q(rowHash, composer, rowHash, setCompoundKeyHash);
        }
        J.d_2.b0(composer, setModifier, h3);
        // The day label is taken at the span's midpoint, startTime + 4,500,000, so a span that
        // crosses midnight is named after the day that holds its middle.
        String header = TipsKt.dayLabel(9000000L / 2 + this.startTime);
        long spanEnd = this.startTime + 9000000L;
        // The header is drawn muted only once the whole span, up to startTime + 9,000,000, is in
        // the past; a span that is running or lies ahead uses the secondary color.
        long headerColor = spanEnd < System.currentTimeMillis() ? ThemeColors.MUTED : ThemeColors.SECONDARY;
        long fontSize = Q2.a_2.q(13);
        var fontWeight = G0.k_2.n;
        G.h_2.a(header, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.j(modifier, labelWidth), 10, 0.0F, 0.0F, 0.0F, 14), headerColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        V.l_2 scopeModifier = x.a0_2.a();
        s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
        int boxHash = composer.P;
        J.p0_2 compositionLocalMap3 = composer.m();
        V.l_2 h4 = V.m_2.d(composer, scopeModifier);
        composer.d0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.m0();
        }
        J.d_2.b0(composer, setMeasurePolicy, measurePolicy);
        J.d_2.b0(composer, set, compositionLocalMap3);
        if (composer.O || !k4.h_2.a(composer.O(), boxHash)) {
            J1.v.q(boxHash, composer, boxHash, setCompoundKeyHash);
        }
        J.d_2.b0(composer, setModifier, h4);
        composer.Z(-258007401);
        // One time label every 30 minutes across the visible span
        long mark = this.startTime;
        while (true) {
            long tickTime = this.startTime;
            // The end bound is exclusive, so five labels are drawn, at offsets 0, 1,800,000,
            // 3,600,000, 5,400,000 and 7,200,000.
            if (mark >= tickTime + 9000000L) {
                break;
            }
            SimpleDateFormat simpleDateFormat = DateFormats.dayFormat;
            Date timeFromMs = new Date(mark);
            SharedPreferences prefs = AppSettings.prefs;
            // The pattern is chosen again from AppSettings for every label, so a change to the
            // 24-hour setting appears on the next composition.
            String text = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
            Locale locale = Locale.getDefault();
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(text, locale);
            String label = simpleDateFormat2.format(timeFromMs);
            k4.h_2.d(label, "format(...)");
            long color = ThemeColors.SECONDARY;
            long fontSize2 = Q2.a_2.q(13);
            // The offset passed to a_2.g is the label's distance from startTime times pxPerMs,
            // plus 4. For example, with pxPerMs at 0.0001, the label at startTime + 1,800,000 gets
            // 184 and the first label gets 4.
            G.h_2.a(label, androidx.compose.foundation.layout.a_2.g((mark - tickTime) * pxPerMs + 4), color, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            mark += 1800000L;
        }
        // Closes the group opened before the loop, then the box and the header row; the outer
        // column stays open for the list and is closed at the end.
        composer.q(false);
        composer.q(true);
        composer.q(true);
        composer.Z(-1158502755);
        // The empty-state box is composed only for an empty list, and the list below is composed
        // in either case.
        if (list.isEmpty()) {
            FillElement targetModifier = androidx.compose.foundation.layout.c_2.c;
            s0.D_2 boxMeasurePolicy = x.n_2.e(V.a_2.n, false);
            int emptyHash = composer.P;
            J.p0_2 compositionLocalMap4 = composer.m();
            V.l_2 h5 = V.m_2.d(composer, targetModifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor2 = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, boxMeasurePolicy);
            J.d_2.b0(composer, u0.j.e, compositionLocalMap4);
            u0.h_2 setCompoundKeyHash2 = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), emptyHash)) {
                J1.v.q(emptyHash, composer, emptyHash, setCompoundKeyHash2);
            }
            J.d_2.b0(composer, u0.j.d, h5);
            long color2 = ThemeColors.SECONDARY;
            long fontSize3 = Q2.a_2.q(15);
            G.h_2.a(this.emptyMessage, null, color2, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.q(true);
        }
        composer.q(false);
        FillElement targetModifier2 = androidx.compose.foundation.layout.c_2.c;
        x.f_2 spacedBy = x.i_2.g(2);
        composer.Z(-1158492058);
        // invalid becomes true if any input of the row content differs from the last composition,
        // including the span constant and the derived pxPerMs and width. labelWidth is passed on
        // but not tracked because it is fixed at 230.
        boolean invalid = composer.h(list);
        int selectedIndex = this.selectedIndex;
        invalid = invalid | composer.d(selectedIndex);
        int maxCount = this.maxCount;
        invalid = invalid | composer.d(maxCount);
        ViewMode palette = this.palette;
        invalid = invalid | composer.f(palette);
        j4.c_2 onItemClick = this.onItemClick;
        invalid = invalid | composer.f(onItemClick);
        Set expandedKeys = this.expandedKeys;
        invalid = invalid | composer.h(expandedKeys);
        int startIndex = this.startIndex;
        invalid = invalid | composer.d(startIndex);
        j4.c_2 onTimeChange = this.onTimeChange;
        long startTime = this.startTime;
        invalid = invalid | composer.f(onTimeChange) | composer.e(startTime) | composer.e(9000000L);
        boolean isCompact = this.isCompact;
        invalid = invalid | composer.g(isCompact) | composer.c(pxPerMs);
        long endTime = this.endTime;
        invalid = invalid | composer.e(endTime);
        Set highlighted = this.highlighted;
        invalid = invalid | composer.h(highlighted) | composer.c(width);
        Object rowsContent = composer.O();
        // A new MUtilsPlayer is built and stored only when an input changed or the stored slot
        // holds J.m_2.a; otherwise the cached one is reused.
        if (invalid || rowsContent == J.m_2.a) {
            rowsContent = new MUtilsPlayer(list, selectedIndex, maxCount, palette, labelWidth, onItemClick, expandedKeys, startIndex, onTimeChange, startTime, pxPerMs, endTime, highlighted, width, isCompact);
            composer.j0(rowsContent);
        }
        j4.c_2 content = (j4.c_2) rowsContent;
        composer.q(false);
        y.z_2 listState = this.listState;
        // The rows are laid out through n_2.d with the supplied listState, the full-size modifier,
        // spacing of 2 and the cached content.
        com.google.android.gms.internal.cast.n_2.d(targetModifier2, listState, null, false, spacedBy, null, null, false, content, composer, 24582, 236);
        // Closes the column opened at the start of the body.
        composer.q(true);
        return W3.n_2.a;
    }
}
