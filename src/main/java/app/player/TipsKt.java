/*
 * Holds the tip pages for the remote and touch layouts, draws them as a Jetpack Compose overlay,
 * and turns timestamps into day labels. TipPager picks the Tip at index page and draws a dimmed
 * full-screen box that calls onNext on any tap. Inside the box is a card with the title, one
 * TipItem row per TipLine, one position dot per page and a hint line. TipItem draws either a
 * colored dot or a key chip, chosen by whether the line's dot value is zero, which is why newTip
 * always passes 0L. dayLabel applies relativeDayLabel to the current clock, and millisDaysAgo
 * gives a timestamp a set number of days back.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Tip pages for remote and touch use, plus day labels relative to today. */
public abstract class TipsKt {
    /** Clickable by touch and by the remote's OK (see TvModifiers.tvClickable). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.Modifier tvClickable(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        // The cast is unchecked; the caller must pass a function whose result is Unit, or a cast
        // error may surface later where the result is used.
        return TvModifiers.tvClickable(modifier, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick);
    }

    /**
     * Four pages for remote use. The colored rows pass a null chip and a nonzero dot, so TipItem
     * draws a dot in place of a key chip; every other row comes from newTip and gets a chip.
     */
    public static final List<Tip> remoteTips = X3.o_2.X(new Tip[]{new Tip("Press \u25c0 to step out", X3.o_2.X(new TipLine[]{newTip("\u25c0", "Channel names"), newTip("\u25c0 \u25c0", "Groups (type a letter to jump)"), newTip("\u25c0 \u25c0 \u25c0", "The menu")})), new Tip("Hold OK for options", A3.f_2.E(newTip("Hold OK", "Add to Favorites · hide and move groups"))), new Tip("Catch-up ⟲ and reminders 🔔", X3.o_2.X(new TipLine[]{newTip("Hold OK", "\"Earlier shows\" on ⟲ channels"), newTip("OK", "On a later show → sets a reminder")})), new Tip("Remote shortcuts", X3.o_2.X(new TipLine[]{newTip("Hold \u25b6", "What's on now"), newTip("Back", "In the guide → your channel"), newTip("Hold Back", "To the player from anywhere"), new TipLine(null, 4293020490L, "Red · Favorite", 1), new TipLine(null, 4280004474L, "Green · earlier shows", 1), new TipLine(null, 4293763328L, "Yellow · sound", 1), new TipLine(null, 4281830109L, "Blue · Settings", 1)}))});
    /**
     * Three pages for touch use, all built with newTip, so every row shows a chip.
     */
    public static final List<Tip> pictureTips = X3.o_2.X(new Tip[]{new Tip("Swipe the picture", X3.o_2.X(new TipLine[]{newTip("Swipe \u25c0 \u25b6", "Change channel (small picture)"), newTip("Swipe \u25b2", "Full screen (or tap)"), newTip("Swipe \u25bc", "Small window"), newTip("Double-tap", "Skip back / forward (full screen)"), newTip("Pinch", "Fill the screen")})), new Tip("Tap a channel", X3.o_2.X(new TipLine[]{newTip("Tap", "Open its page — ♡ Favorite, ⋯ hide / earlier shows"), newTip("Long-press", "The same options")})), new Tip("Groups", X3.o_2.X(new TipLine[]{newTip("First bubble", "Every group, with search"), newTip("⋯", "Hide a group (with Undo)")}))});

    /** One row of a tip page: a colored dot or a key chip, followed by its description. */
    public static final void TipItem(TipLine tipLine, J.r_2 composer, int changed) {
        composer.b0(70787441);
        int dirty = changed;
        // Only when the caller has not already flagged tipLine does the composer compare it,
        // setting 4 for a change and 2 for none.
        if ((changed & 6) == 0) {
            dirty |= composer.f(tipLine) ? 4 : 2;
        }
        // The row is skipped through composer.T() only when the flags say unchanged (2) and
        // composer.D() returns true; otherwise it is rebuilt.
        if ((dirty & 3) != 2 || !composer.D()) {
            V.c_2 verticalAlignment = V.a_2.t;
            x.f_2 rowSpacing = x.i_2.g(10);
            V.i_2 modifierCompanion = V.i_2.a;
            V.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            x.Z_2 rowPolicy = x.Y_2.b(rowSpacing, verticalAlignment, composer, 54);
            int rowHash = composer.P;
            J.p0_2 rowLocals = composer.m();
            V.l_2 rowMaterialized = V.m_2.d(composer, rowModifier);
            u0.i_2 nodeConstructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, rowPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, rowLocals);
            u0.h_2 setHash = u0.j.g;
            // The stored hash is rewritten only while inserting a new node or when the stored
            // value differs from rowHash, which saves a write on unchanged recompositions.
            if (composer.O || !k4.h_2.a(composer.O(), rowHash)) {
                J1.v.q(rowHash, composer, rowHash, setHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, rowMaterialized);
            V.l_2 badgeModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 104);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.m, false);
            int boxHash = composer.P;
            J.p0_2 boxLocals = composer.m();
            V.l_2 boxMaterialized = V.m_2.d(composer, badgeModifier);
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
            J.d_2.b0(composer, setLocals, boxLocals);
            if (composer.O || !k4.h_2.a(composer.O(), boxHash)) {
                J1.v.q(boxHash, composer, boxHash, setHash);
            }
            J.d_2.b0(composer, setModifier, boxMaterialized);
            // Separate group keys (the Z calls) keep the dot branch and the chip branch from
            // sharing slots when a line switches between them.
            if (tipLine.dot != 0L) {
                composer.Z(-531308152);
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 12), c0.G_2.c(tipLine.dot), C.e.a), composer, 0);
                composer.q(false);
            } else {
                composer.Z(709398283);
                long chipTextColor = c0.s_2.c;
                long chipTextSize = Q2.a_2.q(13);
                var chipWeight = G0.k_2.m;
                long chipBackground = c0.G_2.b(587202559);
                float chipRadius = 6;
                // Background and outline use the same radius, so the border follows the rounded
                // fill.
                V.l_2 chipModifier = androidx.compose.foundation.layout.a_2.i(a.a_2.g(androidx.compose.foundation.a_2.a(modifierCompanion, chipBackground, C.e.b(chipRadius)), 1, c0.G_2.b(1442840575), C.e.b(chipRadius)), 8, 3);
                G.h_2.a(tipLine.chip, chipModifier, chipTextColor, chipTextSize, null, chipWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                composer.q(false);
            }
            // Closes the badge box before the description text is added as the row's second child.
            composer.q(true);
            long textColor = c0.G_2.c(4291416019L);
            long textSize = Q2.a_2.q(14);
            long lineHeight = Q2.a_2.q(19);
            V.l_2 textModifier = x.a0_2.a();
            G.h_2.a(tipLine.text, textModifier, textColor, textSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130032);
            composer.q(true);
        } else {
            composer.T();
        }
        // The restart object keeps tipLine and the original changed flags, not dirty, so a later
        // redraw of this row starts its comparison afresh.
        J.u0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ItemRecomposer(tipLine, changed, 1);
        }
    }

    /** Full-screen overlay showing the tip page at {@code page}; tapping it calls {@code onNext}. */
    public static final void TipPager(List<Tip> tips, int page, boolean isTv, j4.a_2 onNext, j4.a_2 onSkip, J.r_2 composer, int changed) {
        composer.b0(1627358660);
        int dirty = changed;
        // Each of the five parameters gets its own flag slot, filled only when the caller left it
        // unset, using the same changed or unchanged pair of bits as in TipItem.
        if ((changed & 6) == 0) {
            dirty |= composer.h(tips) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(page) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(isTv) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onNext) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onSkip) ? 16384 : 8192;
        }
        // The whole overlay is skipped only when every slot reports unchanged and composer.D()
        // returns true.
        if ((dirty & 9363) != 9362 || !composer.D()) {
            Tip tip = (Tip) X3.n_2.t0(page, tips);
            // When the lookup for page yields null, nothing is drawn and only the restart object
            // is registered. This path also covers an empty tips list, so later code never sees
            // size() - 1 below zero.
            if (tip == null) {
                J.u0_2 earlyScopeUpdate = composer.v();
                if (earlyScopeUpdate != null) {
                    earlyScopeUpdate.d = new TipPagerRecomposer(tips, page, isTv, onNext, onSkip, changed, 0);
                }
                return;
            }
            V.i_2 modifierCompanion = V.i_2.a;
            // The click is on the full-screen scrim, not on the card, so a tap anywhere on the
            // overlay advances the page.
            V.l_2 scrimModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, c0.G_2.c(3003121664L), c0.G_2.a_3), onNext);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.n, false);
            int boxHash = composer.P;
            J.p0_2 boxLocals = composer.m();
            V.l_2 boxMaterialized = V.m_2.d(composer, scrimModifier);
            u0.i_2 nodeConstructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, boxLocals);
            u0.h_2 setHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), boxHash)) {
                J1.v.q(boxHash, composer, boxHash, setHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, boxMaterialized);
            V.l_2 cardSize = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 0.0F, 460, 1), 24);
            long backgroundColor = ThemeColors.background;
            float cardRadius = 18;
            V.l_2 cardModifier = androidx.compose.foundation.layout.a_2.h(a.a_2.g(androidx.compose.foundation.a_2.a(cardSize, backgroundColor, C.e.b(cardRadius)), 1, ThemeColors.surface, C.e.b(cardRadius)), 26);
            x.w_2 cardPolicy = x.u_2.a(x.i_2.g(12), V.a_2.w, composer, 54);
            int cardHash = composer.P;
            J.p0_2 cardLocals = composer.m();
            V.l_2 cardMaterialized = V.m_2.d(composer, cardModifier);
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, cardPolicy);
            J.d_2.b0(composer, setLocals, cardLocals);
            if (composer.O || !k4.h_2.a(composer.O(), cardHash)) {
                J1.v.q(cardHash, composer, cardHash, setHash);
            }
            J.d_2.b0(composer, setModifier, cardMaterialized);
            // A fixed gap before the title, drawn by the shared spacer helper.
            SearchScreenKt.SpacerOfSize(44, composer, 6);
            long titleColor = c0.s_2.c;
            long titleSize = Q2.a_2.q(22);
            var titleWeight = G0.k_2.o;
            var titleAlign = M0.f_2.of(3);
            G.h_2.a(tip.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
            x.f_2 linesSpacing = x.i_2.g(9);
            V.l_2 linesModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 2, 1);
            x.w_2 linesPolicy = x.u_2.a(linesSpacing, V.a_2.v, composer, 6);
            int linesHash = composer.P;
            J.p0_2 linesLocals = composer.m();
            V.l_2 linesMaterialized = V.m_2.d(composer, linesModifier);
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, linesPolicy);
            J.d_2.b0(composer, setLocals, linesLocals);
            if (composer.O || !k4.h_2.a(composer.O(), linesHash)) {
                J1.v.q(linesHash, composer, linesHash, setHash);
            }
            J.d_2.b0(composer, setModifier, linesMaterialized);
            composer.Z(-1493546356);
            // Each row is passed changed 0, so TipItem compares every TipLine itself.
            Iterator<TipLine> it = (Iterator) tip.lines.iterator();
            while (it.hasNext()) {
                TipItem(it.next(), composer, 0);
            }
            composer.q(false);
            composer.q(true);
            x.f_2 dotsSpacing = x.i_2.g(6);
            float dotRadius = 4;
            V.l_2 dotsModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, dotRadius, 0.0F, 0.0F, 13);
            x.Z_2 dotsPolicy = x.Y_2.b(dotsSpacing, V.a_2.s, composer, 6);
            int dotsHash = composer.P;
            J.p0_2 dotsLocals = composer.m();
            V.l_2 dotsMaterialized = V.m_2.d(composer, dotsModifier);
            u0.i_2 dotsConstructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(dotsConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, dotsPolicy);
            J.d_2.b0(composer, u0.j.e, dotsLocals);
            u0.h_2 dotsSetHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), dotsHash)) {
                J1.v.q(dotsHash, composer, dotsHash, dotsSetHash);
            }
            J.d_2.b0(composer, u0.j.d, dotsMaterialized);
            composer.Z(-1493541027);
            // One dot per page; the current page's dot is wider and highlighted.
            Iterator<Integer> it2 = X3.o_2.V(tips).iterator();
            while (it2.hasNext()) {
                int index = it2.next();
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(index == page ? 22.0f : 8.0f, 8), index == page ? ThemeColors.highlight : ThemeColors.surface, C.e.b(dotRadius)), composer, 0);
            }
            composer.q(false);
            composer.q(true);
            // The index of the last page. For example, with the four remote tips it is 3, so page
            // 3 shows the start wording and pages 0 to 2 show the next wording.
            int size = tips.size() - 1;
            String str = isTv ? page == size ? "OK to start · Back to skip" : "OK for next · Back to skip"
                    : page == size ? "Tap to start" : "Tap for next";
            G.h_2.a(str, null, ThemeColors.secondary, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.Z(-1451590263);
            // Only touch layouts get a Skip label, wired to onSkip; nowhere else in this method is
            // onSkip attached to a click, so on TV skipping depends on code outside it.
            if (!isTv) {
                long skipColor = ThemeColors.highlight;
                long skipSize = Q2.a_2.q(14);
                G.h_2.a("Skip", androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(modifierCompanion, onSkip), 8), skipColor, skipSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            // The two closing calls end the card column and then the scrim box, in reverse order
            // of opening.
            composer.q(true);
        } else {
            composer.T();
        }
        J.u0_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TipPagerRecomposer(tips, page, isTv, onNext, onSkip, changed, 1);
        }
    }

    /**
     * Returns the shared list itself, so every caller sees the same instance.
     */
    public static final List<Tip> getRemoteTips() {
        return remoteTips;
    }

    public static final List<Tip> getPictureTips() {
        return pictureTips;
    }

    /**
     * The int is widened by the long literal before multiplying, so large day counts do not
     * overflow int. For example, days = 2 gives now minus 172800000 ms.
     */
    public static long millisDaysAgo(int days) {
        return System.currentTimeMillis() - days * 86400000L;
    }

    /**
     * Reads the clock once per call, so a label built just before midnight can differ from one
     * built just after.
     */
    public static String dayLabel(long time) {
        return relativeDayLabel(time, System.currentTimeMillis());
    }

    /**
     * Abbreviated weekday, day number and abbreviated month, in the locale current when the class
     * loads; used only for days outside yesterday, today and tomorrow.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d MMM", Locale.getDefault());

    /**
     * Only hour and minute are reset, so seconds and milliseconds still differ between the two
     * calendars; the rounding below absorbs that. For example, 23:30 yesterday against 00:10 today
     * gives exactly one day and "Yesterday".
     */
    public static final String relativeDayLabel(long time, long now) {
        // Both moments are moved to 12:00 of their day before the day difference is taken.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(now);
        nowCalendar.set(11, 12);
        nowCalendar.set(12, 0);
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTimeInMillis(time);
        dayCalendar.set(11, 12);
        dayCalendar.set(12, 0);
        // Dividing by a day's length in ms and rounding also absorbs a 23- or 25-hour day around a
        // daylight-saving change: 25 hours is about 1.04, which rounds to 1. A future day gives a
        // negative value, such as -1 for "Tomorrow".
        switch ((int) Math.round((nowCalendar.getTimeInMillis() - dayCalendar.getTimeInMillis()) / 8.64E07)) {
            case -1:
                return "Tomorrow";
            case 0:
                return "Today";
            case 1:
                return "Yesterday";
            default:
                return dayFormat.format(new Date(time));
        }
    }

    /**
     * The 0L dot sends every row built here down TipItem's chip branch.
     */
    public static final TipLine newTip(String chip, String text) {
        return new TipLine(chip, 0L, text, 2);
    }
}
