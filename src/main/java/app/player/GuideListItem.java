/*
 * Draws one row of the channel guide for the item index it is given: a fixed-width label with the
 * channel number, logo, lock mark, name, favourite star and playing marker, then a timeline area
 * that shows the channel's programmes inside a 2.5-hour window or, when none fall in it, a single
 * placeholder box. All fields are captured when the item is created and are only read while
 * drawing. The row's highlight depends on both selectedIndex and mode, so the label is emphasised
 * in CHAN mode and the timeline in GRID mode.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import java.util.List;
import java.util.Set;

public final class GuideListItem extends k4.i_2 implements j4.g {
    public final List channels;
    public final int selectedIndex;
    public final ViewMode mode;
    public final float labelWidth;
    public final j4.c_2 isLocked;
    public final Set favoriteIds;
    /**
     * Index in channels of the row currently playing; the row whose index equals it gets the ▶
     * marker.
     */
    public final int playingIndex;
    public final j4.c_2 programsFor;
    public final long windowStart;
    /**
     * Scale from milliseconds to horizontal position in the timeline; programme edges are (time -
     * windowStart) * pxPerMs.
     */
    public final float pxPerMs;
    public final long now;
    public final Set markedPrograms;
    public final float timelineWidth;
    public final boolean guideLoading;

    public GuideListItem(List list, int i, int i2, ViewMode guideMode, float f, j4.c_2 consumer, Set set, int i3, j4.c_2 consumer2, long j5, float f3, long j6, Set set2, float f4, boolean z) {
        super(4);
        this.channels = list;
        this.selectedIndex = i2;
        this.mode = guideMode;
        this.labelWidth = f;
        this.isLocked = consumer;
        this.favoriteIds = set;
        this.playingIndex = i3;
        this.programsFor = consumer2;
        this.windowStart = j5;
        this.pxPerMs = f3;
        this.now = j6;
        this.markedPrograms = set2;
        this.timelineWidth = f4;
        this.guideLoading = z;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemScope = (y.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When neither bit of mask 6 is set, one is filled in from composer.f(itemScope): 4 if it
        // returns true, 2 otherwise; the index gets the same treatment with mask 48 below,
        // choosing 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so the test holds only when bits 2, 16 and 128 are set and bit 1 is
        // clear; with D() also true the row is left to T() and nothing below runs.
        if ((intValue2 & 147) == 146 && composer.D()) {
            composer.T();
            return W3.n_2.a;
        }
        Channel channel = (Channel) this.channels.get(intValue);
        composer.Z(-972856420);
        boolean z = intValue == this.selectedIndex;
        V.i_2 companion = V.i_2.a;
        V.l_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 32);
        x.Z_2 rowPolicy = x.Y_2.b(x.i_2.a, V.a_2.s, composer, 0);
        int hashCode = composer.P;
        J.p0_2 locals = composer.m();
        V.l_2 rowModifier = V.m_2.d(composer, fillMaxWidth);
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
        J.d_2.b0(composer, setLocals, locals);
        u0.h_2 setHash = u0.j.g;
        if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(hashCode))) {
            J1.v.q(hashCode, composer, hashCode, setHash);
        }
        u0.h_2 setModifier = u0.j.d;
        J.d_2.b0(composer, setModifier, rowModifier);
        ViewMode mode = this.mode;
        // The label is emphasised only when this row is selected and the mode is CHAN; in GRID
        // mode the selected row's emphasis moves to the timeline instead.
        boolean z4 = z && mode == ViewMode.CHAN;
        V.l_2 labelModifier = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.j(companion, this.labelWidth), 1.0f);
        // Three-way colour choice: selected in CHAN mode gives DIVIDER, selected in any other mode
        // gives BORDER, unselected gives BACKGROUND.
        long j5 = z4 ? ThemeColors.DIVIDER : z ? ThemeColors.BORDER : ThemeColors.BACKGROUND;
        float f3 = 8;
        V.l_2 labelBackground = androidx.compose.foundation.a_2.a(labelModifier, j5, C.e.c(f3, 0.0f, f3, 6))
                .c(z4 ? a.a_2.g(companion, 2, ThemeColors.HIGHLIGHT, C.e.b(f3)) : companion);
        float f2 = 10;
        V.l_2 labelPadded = androidx.compose.foundation.layout.a_2.j(labelBackground, f2, 0.0f, 2);
        x.Z_2 labelPolicy = x.Y_2.b(x.i_2.g(f3), V.a_2.t, composer, 54);
        int hashCode2 = composer.P;
        J.p0_2 labelLocals = composer.m();
        V.l_2 labelRowModifier = V.m_2.d(composer, labelPadded);
        composer.d0();
        if (composer.O) {
            composer.l(nodeConstructor);
        } else {
            composer.m0();
        }
        J.d_2.b0(composer, setMeasurePolicy, labelPolicy);
        J.d_2.b0(composer, setLocals, labelLocals);
        if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(hashCode2))) {
            J1.v.q(hashCode2, composer, hashCode2, setHash);
        }
        J.d_2.b0(composer, setModifier, labelRowModifier);
        // Channels without a number are shown with their position in the list
        int number = channel.num;
        if (number <= 0) {
            number = intValue + 1;
        }
        G.h_2.a(String.valueOf(number), androidx.compose.foundation.layout.c_2.k(companion, 28, 0.0f, 2), ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        GuideActions.ChannelLogo(channel.icon, 22, composer, 48, 0);
        // isLocked is asked per channel on every draw; a true result prefixes the name with a lock
        // symbol.
        boolean booleanValue = ((Boolean) this.isLocked.c(channel)).booleanValue();
        String status = "";
        String name = channel.name;
        StringBuilder sb = new StringBuilder();
        sb.append(booleanValue ? "🔒 " : "");
        sb.append(name);
        G.h_2.a(sb.toString(), x.a0_2.a(), c0.s_2.c, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120816);
        composer.Z(-1573035379);
        // Favourites are matched by channel id, so the star appears for any row whose id is in
        // favoriteIds regardless of its position.
        if (this.favoriteIds.contains(channel.id)) {
            G.h_2.a("★", null, ThemeColors.MUTED, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        composer.q(false);
        composer.Z(-1573032945);
        if (intValue == this.playingIndex) {
            G.h_2.a("▶", null, ThemeColors.HIGHLIGHT, Q2.a_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        composer.q(false);
        composer.q(true);
        V.l_2 timelineBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(x.a0_2.a(), 1.0f), c0.s_2.a(ThemeColors.BACKGROUND, 0.5f), c0.G_2.a_3);
        s0.D_2 timelinePolicy = x.n_2.e(V.a_2.j, false);
        int hashCode3 = composer.P;
        J.p0_2 timelineLocals = composer.m();
        V.l_2 timelineModifier = V.m_2.d(composer, timelineBackground);
        composer.d0();
        if (composer.O) {
            composer.l(nodeConstructor);
        } else {
            composer.m0();
        }
        J.d_2.b0(composer, setMeasurePolicy, timelinePolicy);
        J.d_2.b0(composer, setLocals, timelineLocals);
        if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(hashCode3))) {
            J1.v.q(hashCode3, composer, hashCode3, setHash);
        }
        J.d_2.b0(composer, setModifier, timelineModifier);
        // programsFor may return null or an empty list; both go straight to the placeholder, but
        // only a non-null list later produces the no-information text.
        List<Programme> list2 = (List) this.programsFor.c(channel);
        ViewMode gridMode = ViewMode.GRID;
        drawPrograms:
        {
            if (list2 != null && !list2.isEmpty()) {
                // This outer loop only looks for the first programme overlapping the window; once
                // one is found the inner loop draws every overlapping programme and the break
                // skips the placeholder, so a non-empty list with nothing in the window still
                // falls through to it.
                for (Programme epgEntry : list2) {
                    long start = this.windowStart;
                    if (epgEntry.end > start) {
                        // The visible window spans 2.5 hours
                        long windowEnd = start + 9000000L;
                        if (epgEntry.start < windowEnd) {
                            composer.Z(-1587121709);
                            for (Programme epgEntry2 : list2) {
                                composer.Z(-1518262805);
                                if (epgEntry2.end > start && epgEntry2.start < windowEnd) {
                                    // Edges are clipped to the window before scaling, and f8 is
                                    // the clipped end position measured from windowStart, not a
                                    // width: with windowStart 0, pxPerMs 0.0001 and a programme
                                    // from 1,800,000 to 3,600,000 ms, f6 is 180 and f8 is 360; a
                                    // programme ending after 9,000,000 ms has its end clipped to
                                    // 900.
                                    float f4 = Math.max(epgEntry2.start, start) - start;
                                    float f5 = this.pxPerMs;
                                    float f6 = f4 * f5;
                                    float f8 = f5 * (Math.min(epgEntry2.end, windowEnd) - start);
                                    // A block is highlighted only in the selected row in GRID mode
                                    // and only if now lies in [start, end); a programme ending
                                    // exactly at now is not.
                                    boolean z5 = z && mode == gridMode && epgEntry2.start <= this.now && epgEntry2.end > this.now;
                                    SearchScreenKt.programBlock(channel, epgEntry2, f6, f8, z5, this.markedPrograms, 13, null, composer, 1572864, 128);
                                    composer.q(false);
                                } else {
                                    composer.q(false);
                                }
                            }
                            composer.q(false);
                            break drawPrograms;
                        }
                    }
                }
            }
            composer.Z(-1519026087);
            // The placeholder follows the same GRID-mode selection rule as the programme blocks
            // for its colour and border.
            boolean z6 = z && mode == gridMode;
            V.l_2 fillParent = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 1);
            long j7 = z6 ? ThemeColors.DIVIDER : ThemeColors.BACKGROUND;
            float corner = 6;
            V.l_2 placeholder = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(fillParent, j7,
                    C.e.b(corner)).c(z6 ? a.a_2.g(companion, 2, ThemeColors.HIGHLIGHT, C.e.b(corner)) : companion), f2, 0.0f, 2);
            s0.D_2 placeholderPolicy = x.n_2.e(V.a_2.m, false);
            int hashCode4 = composer.P;
            J.p0_2 placeholderLocals = composer.m();
            V.l_2 placeholderModifier = V.m_2.d(composer, placeholder);
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, placeholderPolicy);
            J.d_2.b0(composer, setLocals, placeholderLocals);
            if (composer.O || !k4.h_2.a(composer.O(), Integer.valueOf(hashCode4))) {
                J1.v.q(hashCode4, composer, hashCode4, setHash);
            }
            J.d_2.b0(composer, setModifier, placeholderModifier);
            // Status text precedence: loading wins over everything, a non-null list with nothing
            // to show gives the no-information text, and a null list while not loading leaves only
            // the channel name.
            if (this.guideLoading) {
                status = "  ·  Guide loading…";
            } else if (list2 != null) {
                status = "  ·  no guide information";
            }
            G.h_2.a(J1.v.h(name, status), null, z6 ? c0.s_2.c : ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            composer.q(true);
            composer.q(false);
        }
        // The progress bar is drawn on both paths, after either the programme blocks or the
        // placeholder, with the same windowStart and pxPerMs as the blocks.
        SearchScreenKt.animatedProgressBar(this.windowStart, this.pxPerMs, this.timelineWidth, composer, 0);
        composer.q(true);
        composer.q(true);
        composer.q(false);
        return W3.n_2.a;
    }
}
