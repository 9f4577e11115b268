/*
 * Builds the content for one indexed row of a programme list. It looks up the Programme in $rows
 * and highlights the row when the index equals $current and $live is false. It then passes the
 * styled modifier, with a remembered IndexAction made from the index, 1 and $onClick, to
 * SearchScreenKt.clickable. A time label and the programme title are laid out side by side. The
 * label is "On now" while the programme ends after $now; otherwise it is a relative day plus a
 * clock time in 12-hour or 24-hour form, as AppSettings selects.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.Programme;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HistoryListItem implements j4.g {
    public final List $rows;
    public final int $current;
    public final boolean $live;
    public final j4.c_2 $onClick;
    public final long $now;

    public HistoryListItem(List list, int i, boolean z, j4.c_2 consumer, long j) {
        this.$rows = list;
        this.$current = i;
        this.$live = z;
        this.$onClick = consumer;
        this.$now = j;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemScope = (y.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        k4.h_2.e(itemScope, "$this$items");
        // When bits 16 and 32 (mask 48) are both clear, one of them is added: 32 if
        // composer.d(index) is true, 16 if it is false.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // flags & 145 equal to 144 means bits 16 and 128 are set and bit 1 is clear; in that case,
        // if composer.D() is also true, only composer.T() runs and no row content is produced.
        if ((intValue2 & 145) == 144 && composer.D()) {
            composer.T();
        } else {
            // The index must lie inside $rows, or get throws IndexOutOfBoundsException.
            Programme programme = (Programme) this.$rows.get(intValue);
            // Example: with $current 3 and $live false, row 3 is highlighted; with $live true, no
            // row is.
            int i = (intValue == this.$current && !this.$live) ? 1 : 0;
            V.i_2 modifierCompanion = V.i_2.a;
            V.l_2 backdrop = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            long j2 = i != 0 ? ThemeColors.highlightSurface : c0.s_2.f;
            float f = 8;
            // A highlighted row gets ThemeColors.highlightSurface plus the result of a.a_2.g with
            // 3 and ThemeColors.HIGHLIGHT over the same C.e.b(8) shape; other rows use c0.s_2.f
            // and nothing extra.
            V.l_2 background = androidx.compose.foundation.a_2.a(backdrop, j2, C.e.b(f))
                    .c(i != 0 ? a.a_2.g(modifierCompanion, 3, ThemeColors.HIGHLIGHT, C.e.b(f)) : modifierCompanion);
            composer.Z(769847579);
            j4.c_2 consumer = this.$onClick;
            // The non-short-circuit | means composer.f(consumer) is called even when the index bit
            // already forces a rebuild.
            boolean changed = (intValue2 & 112) == 32 | composer.f(consumer);
            Object remembered = composer.O();
            // A new IndexAction is built and stored only when something changed or nothing was
            // remembered yet; otherwise the stored one is reused.
            if (changed || remembered == J.m_2.a) {
                remembered = new IndexAction(intValue, 1, consumer);
                composer.j0(remembered);
            }
            j4.a_2 callback = (j4.a_2) remembered;
            composer.q(false);
            V.l_2 clickable = SearchScreenKt.clickable(background, callback);
            float f3 = 10;
            V.l_2 padded = androidx.compose.foundation.layout.a_2.i(clickable, f3, f);
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(f3), V.a_2.t, composer, 54);
            int compositeKeyHash = composer.P;
            J.p0_2 currentCompositionLocalMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, padded);
            u0.k_2.h.getClass();
            u0.i_2 nodeFactory = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, rowPolicy);
            J.d_2.b0(composer, u0.j.e, currentCompositionLocalMap);
            u0.h_2 setKeyHash = u0.j.g;
            // The key hash is written when composer.O is true or when the remembered value differs
            // from it.
            if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(compositeKeyHash))) {
                J1.v.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            long end = programme.end;
            long now = this.$now;
            String label;
            // A programme whose end equals $now counts as finished and gets a day-and-time label.
            if (end > now) {
                label = "On now";
            } else {
                long start = programme.start;
                String day = TipsKt.relativeDayLabel(start, now);
                Date date = new Date(start);
                SharedPreferences prefs = AppSettings.prefs;
                // Example: a start at 14:05 gives "14:05" in 24-hour mode and, in an English
                // locale, "2:05 PM" otherwise, placed after the day text and a space.
                String pattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
                Locale locale = Locale.getDefault();
                String time = new SimpleDateFormat(pattern, locale).format(date);
                k4.h_2.d(time, "format(...)");
                label = day + " " + time;
            }
            long secondary = ThemeColors.SECONDARY;
            long labelSize = Q2.a_2.q(13);
            G.h_2.a(label, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 118), secondary, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3504, 3072, 122864);
            String title = k3.e.y(programme);
            long titleColor = c0.s_2.c;
            long titleSize = Q2.a_2.q(15);
            G.h_2.a(title, x.a0_2.a(), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120816);
            composer.q(true);
        }
        return W3.n_2.a;
    }
}
