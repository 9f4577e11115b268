/*
 * Draws one row of the channel guide for the channel at the given index in $list: a fixed-width
 * label with the channel number, an optional logo and the name, then a box holding the programme
 * cells that fall inside the visible time window, followed by a now line. The window starts at the
 * value of $guideTimeline and lasts $windowMs, and $programWidth turns a time span into a
 * horizontal size. Programmes are found in two steps: $guideState maps the channel id to a guide
 * key, and $guideMap maps that key to a list of Programme entries. Tapping the label runs a
 * ProgramGuideClick and tapping a cell runs a RowItemClick; each handler is built from the
 * constructor's shared state, stored on the composer, and rebuilt only when one of its inputs
 * changes.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import app.util.HashMath;
import j4.Function2;
import j4.Function4;
import k4.Intrinsics;
import k4.Lambda;
import kotlin.Unit;

public final class ChannelRow extends Lambda implements Function4 {
    /**
     * Length of the visible window, in the same units as Programme.start and end; the window runs
     * from the value of $guideTimeline to that value plus this length.
     */
    public final long $windowMs;
    /**
     * Channels, read by the row index that invoke receives.
     */
    public final List $list;
    /**
     * Its value is a map from channel id to guide key; a channel with no entry has no guide.
     */
    public final J.e0_2 $guideState;
    /**
     * Maps a guide key to the list of Programme entries for that channel.
     */
    public final Map $guideMap;
    /**
     * Its value is a Set handed to every programme cell, and a change to it forces a new cell
     * click handler.
     */
    public final J.e0_2 $progress;
    public final Navigator $viewModel;
    public final Context $ctx;
    /**
     * Horizontal size per time unit; a cell's left offset and its width are both multiplied by it.
     */
    public final float $programWidth;
    public final float $rowShelfH;
    /**
     * Its value is the start of the visible time window.
     */
    public final J.j0_2 $guideTimeline;
    /**
     * Its value is the time each show on the selected row is compared with, to mark the one on
     * now.
     */
    public final J.j0_2 $progStart;
    public final J.i0_2 $nowVersion;
    public final boolean $authorOk;
    public final J.i0_2 $loadingId;
    public final J.e0_2 $progressScope;
    /**
     * Its value is the index of the selected row, compared with each row's own index.
     */
    public final J.i0_2 $favourites;
    public final Function2 $onResume;
    public final Provider $s;
    public final J.e0_2 $earliestEnd;
    /**
     * When true, a channel with no guide list shows "Guide loading…" instead of the no-guide note.
     */
    public final boolean $provLoaded;
    public final float $rowLabelW;
    public final List $listGuide;

    public ChannelRow(List list, boolean authorOk, J.i0_2 loadingId, J.i0_2 favourites, float rowLabelW,
            Function2 onResume, Provider s, boolean provLoaded, long windowMs, float programWidth, List listGuide,
            J.e0_2 guideState, Map guideMap, J.e0_2 progressScope, Navigator viewModel, Context ctx,
            J.e0_2 progress, float rowShelfH, J.j0_2 guideTimeline, J.j0_2 progStart, J.i0_2 nowVersion,
            J.e0_2 earliestEnd) {
        // Arity 4 matches invoke's four parameters: item scope, row index, composer and change
        // flags.
        super(4);
        this.$list = list;
        this.$authorOk = authorOk;
        this.$loadingId = loadingId;
        this.$favourites = favourites;
        this.$rowLabelW = rowLabelW;
        this.$onResume = onResume;
        this.$s = s;
        this.$provLoaded = provLoaded;
        this.$windowMs = windowMs;
        this.$programWidth = programWidth;
        this.$listGuide = listGuide;
        this.$guideState = guideState;
        this.$guideMap = guideMap;
        this.$progressScope = progressScope;
        this.$viewModel = viewModel;
        this.$ctx = ctx;
        this.$progress = progress;
        this.$rowShelfH = rowShelfH;
        this.$guideTimeline = guideTimeline;
        this.$progStart = progStart;
        this.$nowVersion = nowVersion;
        this.$earliestEnd = earliestEnd;
    }

    // One channel row: number and name on the left, the guide strip for the visible time window on the right.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        y.c_2 itemScope = (y.c_2) p1;
        int index = ((Number) p2).intValue();
        J.r_2 composer = (J.r_2) p3;
        int changedFlags = ((Number) p4).intValue();
        int i;
        // Bits 0x6 of the flags belong to itemScope and bits 0x30 to the index; when the caller
        // left a group at 0, it is filled from composer.f or composer.d as 4 or 2 and as 32 or 16.
        if ((changedFlags & 6) == 0) {
            i = (composer.f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            i |= composer.d(index) ? 32 : 16;
        }
        // Trace: changedFlags 0x80 with both checks false gives i = 0x80 | 2 | 16 = 0x92 = 146, so
        // when composer.D() is also true, composer.T() runs and nothing is drawn; with
        // changedFlags 0 the result is 18, and the row is drawn.
        if ((i & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            Channel channel = (Channel) this.$list.get(index);
            composer.Z(1407492300);
            SimpleDateFormat dayFormat = DateFormats.dayFormat;
            this.$loadingId.e();
            J.i0_2 selectedIndex = this.$favourites;
            // Only one row is selected at a time: the one whose index equals the value of
            // $favourites.
            boolean selected = index == selectedIndex.e();
            V.i_2 modifierCompanion = V.i_2.a;
            V.l_2 rowFill = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            boolean compact = this.$authorOk;
            // A row is 36 high when $authorOk is true and 44 high otherwise; the same flag decides
            // whether the logo is shown.
            V.l_2 rowModifier = androidx.compose.foundation.layout.c_2.f(rowFill, compact ? 36 : 44);
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.a, V.a_2.s, composer, 0);
            int rowHash = composer.P;
            J.p0_2 rowLocals = composer.m();
            V.l_2 rowMaterialized = V.m_2.d(composer, rowModifier);
            u0.k_2.h.getClass();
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
            if (composer.O || !Intrinsics.areEqual(composer.O(), rowHash)) {
                HashMath.reconcile(rowHash, composer, rowHash, setHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, rowMaterialized);
            V.l_2 labelFill = androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.layout.c_2.j(modifierCompanion, this.$rowLabelW), 1.0F);
            // The selected row's label gets the selection colour; every other row gets the surface
            // colour.
            long labelColor = selected ? ThemeColors.selection : ThemeColors.surface;
            float padH = 8;
            V.l_2 labelBackground = androidx.compose.foundation.a_2.a(labelFill, labelColor, C.e.c(padH, 0.0F, padH, 6));
            Integer indexKey = index;
            composer.Z(-1003096228);
            // Java applies & before ^, so this is (i & 0x70) ^ 0x30. For bits 0x20 the result is
            // 16, and the (i & 0x30) == 32 test marks the index as changed. For bits 0x10 the
            // result is 32 and the index counts as unchanged. For no bits the result is 48, and
            // composer.d(index) decides.
            int indexBits = i & 0x70 ^ 0x30;
            boolean indexChanged = (indexBits > 32 && composer.d(index)) || (i & 0x30) == 32;
            Function2 onResume = this.$onResume;
            boolean tapChanged = indexChanged | composer.f(onResume);
            Object tapHandler = composer.O();
            Object emptyMarker = J.m_2.a;
            // A new ProgramGuideClick is built only when the index or onResume changed, or when
            // the value read back is the empty marker; otherwise the stored handler is reused.
            if (tapChanged || tapHandler == emptyMarker) {
                tapHandler = new ProgramGuideClick(index, onResume, selectedIndex, null);
                composer.j0(tapHandler);
            }
            Function2 tapBlock = (Function2) tapHandler;
            composer.q(false);
            V.l_2 labelModifier = androidx.compose.foundation.layout.a_2.j(o0.w_2.a(labelBackground, indexKey, tapBlock), padH, 0.0F, 2);
            V.c_2 centerVertically = V.a_2.t;
            x.Z_2 labelPolicy = x.Y_2.b(x.i_2.g(padH), centerVertically, composer, 54);
            int labelHash = composer.P;
            J.p0_2 labelLocals = composer.m();
            V.l_2 labelMaterialized = V.m_2.d(composer, labelModifier);
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, labelPolicy);
            J.d_2.b0(composer, setLocals, labelLocals);
            if (composer.O || !Intrinsics.areEqual(composer.O(), labelHash)) {
                HashMath.reconcile(labelHash, composer, labelHash, setHash);
            }
            J.d_2.b0(composer, setModifier, labelMaterialized);
            int number = channel.num;
            // A channel without a positive number falls back to its position: num 0 at index 4
            // shows "5".
            String numberText = number > 0 ? String.valueOf(number) : String.valueOf(index + 1);
            long dimText = ThemeColors.dimText;
            G.h_2.a(numberText, null, dimText, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            composer.Z(-1375451172);
            // The logo is drawn at size 32 only in the compact row.
            if (compact) {
                GuideActions.channelLogo(channel.logo, 32, composer, 48, 0);
            }
            composer.q(false);
            List shows = null;
            Provider provider = this.$s;
            long providerId = provider.id;
            String group = channel.group;
            String channelId = channel.id;
            // The name is prefixed with whatever lockIconFor returns for this provider, group and
            // channel.
            G.h_2.a(SearchScreenKt.lockIconFor(providerId, group, channelId) + channel.name, null, c0.s_2.c, Q2.a_2.q(13), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.q(true);
            V.l_2 guideModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(x.a0_2.a(), 1.0F),
                    c0.s_2.a(ThemeColors.surface, 0.55F), c0.G_2.a_3);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int boxHash = composer.P;
            J.p0_2 boxLocals = composer.m();
            V.l_2 boxMaterialized = V.m_2.d(composer, guideModifier);
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
            J.d_2.b0(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.O(), boxHash)) {
                HashMath.reconcile(boxHash, composer, boxHash, setHash);
            }
            J.d_2.b0(composer, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            J.e0_2 guideKeys = this.$guideState;
            // When the channel has no guide key, shows stays null and guideMap is not read.
            String guideKey = (String) ((Map) guideKeys.getValue()).get(channelId);
            Map guideMap = this.$guideMap;
            if (guideKey != null) {
                shows = (List) guideMap.get(guideKey);
            }
            composer.Z(-1375428484);
            boolean guideLoading = this.$provLoaded;
            // The note appears in three cases: no key for the channel, an empty list, or no list
            // while $provLoaded is true. A channel with a key but no list yet, while $provLoaded
            // is false, gets neither a note nor cells.
            if (shows == null && ((Map) guideKeys.getValue()).get(channelId) == null || shows != null && shows.isEmpty()
                    || shows == null && guideLoading) {
                ConcurrentHashMap guideCache = GuideCache.entries;
                String note = "  ".concat(guideLoading ? "Guide loading\u2026" : "No guide \u00b7 OK to watch");
                long textSize = Q2.a_2.q(13);
                G.h_2.a(note, androidx.compose.ui.platform.a_2.a(boxScope.a(modifierCompanion, V.a_2.m), "gnone-".concat(channelId)),
                        dimText, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            }
            composer.q(false);
            composer.Z(-1375419046);
            J.j0_2 windowStart = this.$guideTimeline;
            if (shows != null) {
                // Each pass calls composer.Z(311712327) once and is matched by exactly one
                // composer.q(false): a drawn show closes it and then continues, so it never
                // reaches the second close.
                for (Programme show : (List<Programme>) shows) {
                    composer.Z(311712327);
                    // only shows that overlap the visible time window are drawn
                    if (show.end > windowStart.e()) {
                        long start = windowStart.e();
                        long span = this.$windowMs;
                        long showStart = show.start;
                        // Both bounds are strict. A show ending exactly at the window start, or
                        // starting exactly at the window end, is left out.
                        if (showStart < start + span) {
                            // Take a window start of 1000 and a span of 600. A show from 800 to
                            // 1300 gets left 0 and width 300 × $programWidth. A show from 1200 to
                            // 2000 gets left 200 × $programWidth; its end is clipped to 1600 and
                            // measured from its own start, giving width 400 × $programWidth.
                            float offset = Math.max(showStart, windowStart.e()) - windowStart.e();
                            float scale = this.$programWidth;
                            float left = offset * scale;
                            long windowEnd = windowStart.e() + span;
                            long showEnd = show.end;
                            float width = (Math.min(showEnd, windowEnd) - Math.max(showStart, windowStart.e())) * scale;
                            boolean onNow;
                            // Only the selected row marks a show as on now, and the end is
                            // exclusive: for a show from 100 to 200 and a now of 200, onNow is
                            // false.
                            if (selected) {
                                J.j0_2 now = this.$progStart;
                                onNow = showStart <= now.e() && showEnd > now.e();
                            } else {
                                onNow = false;
                            }
                            J.a1_2 reminders = this.$progress;
                            Set reminderSet = (Set) reminders.getValue();
                            // The tag joins the channel id and the show start, so each cell in a
                            // row gets its own tag.
                            V.l_2 tagged = androidx.compose.ui.platform.a_2.a(modifierCompanion, "gprog-" + channelId + "-" + showStart);
                            Long startKey = showStart;
                            Integer indexKey2 = index;
                            composer.Z(-1375397177);
                            // The cell handler is rebuilt when the index, the show or any shared
                            // input it captures changes, including the reminders state; otherwise
                            // the stored RowItemClick is reused.
                            boolean changed = ((indexBits > 32 && composer.d(index)) || (i & 0x30) == 32) | composer.f(show)
                                    | composer.h(this.$listGuide) | composer.f(provider) | composer.f(guideKeys)
                                    | composer.h(guideMap) | composer.f(onResume);
                            J.e0_2 progressScope = this.$progressScope;
                            boolean changed2 = changed | composer.f(progressScope) | composer.h(this.$viewModel) | composer.h(this.$ctx);
                            boolean changed3 = composer.f(reminders) | changed2;
                            Object clickHandler = composer.O();
                            if (changed3 || clickHandler == emptyMarker) {
                                RowItemClick click = new RowItemClick(index, show, this.$favourites, this.$progStart, this.$listGuide,
                                        this.$s, this.$onResume, this.$viewModel, this.$ctx, guideKeys, this.$guideMap,
                                        progressScope, this.$progress, this.$nowVersion, this.$earliestEnd, null);
                                composer.j0(click);
                                clickHandler = click;
                            }
                            Function2 clickBlock = (Function2) clickHandler;
                            composer.q(false);
                            // The pointer input is keyed by the show start and the row index, with
                            // the cached click block as its handler.
                            SearchScreenKt.programmeCell(channel, show, left, width, onNow, reminderSet, 14,
                                    tagged.c(new SuspendPointerInputElement(startKey, indexKey2, clickBlock, 4)), composer, 1572864, 0);
                            composer.q(false);
                            continue;
                        }
                    }
                    composer.q(false);
                }
            }
            composer.q(false);
            // The now line is added to the box last, after every programme cell, using the same
            // window start and scale as the cells.
            SearchScreenKt.nowLine(windowStart.e(), this.$programWidth, this.$rowShelfH, composer, 0);
            composer.q(true);
            composer.q(true);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
