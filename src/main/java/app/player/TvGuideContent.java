/*
 * Composable lambda for a channel's TV guide panel: a row of day chips on top, then one of a
 * loading message, a no-guide message, a fixed-height element, an empty-day message or the
 * programme list. Day chips compare against selectedDay and get a remembered ChoiceAction;
 * programme rows are classified against currentTime as live, past or upcoming and get a remembered
 * OpenRequestAction. Layout callbacks built from SheetValue feed columnHeight and liveRowOffset,
 * and liveRowOffset is also set to -1 here when no programme is on air. The bottom element's
 * height comes from viewportHeight plus either a compact formula or headerHeight.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import C.RoundedCorners;
import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import G.TextComponents;
import G0.FontWeight;
import J.ComposeUtils;
import J.Composer;
import J.ComposerDefaults;
import J.CompositionLocalMap;
import J.EmptyMarker;
import J.IntState;
import J.MutableLongState;
import J.MutableState;
import J1.HashMath;
import N0.Density;
import N0.Dp;
import Q2.DimensionsKt;
import V.Alignment;
import V.Modifier;
import V.ModifierCompanion;
import V.ModifierFactory;
import V.VerticalAlignment;
import kotlin.Unit;
import a.Numbers;
import c0.ColorCatalog;
import j4.Callback;
import j4.Consumer;
import j4.Function2;
import k3.ClipboardKt;
import k4.Intrinsics;
import m4.ColorValues;
import p4.IntProgressionIterator;
import u0.ComposeApplier;
import u0.ComposeFactory;
import u0.ComposeNodeFactory;
import u0.ComposeNodeHolder;
import v0.CompositionLocals;
import x.Arrangement;
import x.ColumnMeasurePolicy;
import x.ColumnPolicy;
import x.ColumnScope;
import x.LayoutKt;
import x.MeasurePolicy;
import y3.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TvGuideContent implements Function2 {
    /**
     * Null selects the "This channel has no TV guide." message once loading is false.
     */
    public final String guideId;
    /**
     * Only matters while programmes is null or empty; a non-empty list is shown even when loading
     * is true.
     */
    public final boolean loading;
    public final Provider provider;
    public final Channel channel;
    /**
     * Read on every composition to mark the selected chip and passed to each chip's ChoiceAction.
     */
    public final IntState selectedDay;
    /**
     * Holds a List of Programme or null; null with a guideId and loading shows the fixed-height
     * element instead of a message.
     */
    public final MutableState programmes;
    /**
     * Passed once to a remembered SheetValue with variant 3 attached to the programme column's
     * layout.
     */
    public final IntState columnHeight;
    /**
     * Chooses between the viewport-minus-56 formula and the headerHeight-plus-140 formula for the
     * bottom element.
     */
    public final boolean compactLayout;
    /**
     * Read several times per row, so rows are classified against its value at composition.
     */
    public final MutableLongState currentTime;
    /**
     * Set to -1 when no programme covers the current time; otherwise fed by a SheetValue with
     * variant 4 on the live row.
     */
    public final IntState liveRowOffset;
    public final Callback onClose;
    public final Consumer onPlay;
    public final MutableState dialogState;
    public final ProbeLauncher probeLauncher;
    public final Context context;
    /**
     * Holds a Set of "channelId|startMillis" keys; a matching key gives a row the bell badge.
     */
    public final MutableState reminders;
    public final MutableState statusMessage;
    public final IntState viewportHeight;
    public final IntState headerHeight;

    public TvGuideContent(String guideId, boolean loading, Provider provider, Channel channel, IntState selectedDay,
            MutableState programmes, IntState columnHeight, boolean compactLayout, MutableLongState currentTime,
            IntState liveRowOffset, Callback onClose, Consumer onPlay, MutableState dialogState,
            ProbeLauncher probeLauncher, Context context, MutableState reminders, MutableState statusMessage,
            IntState viewportHeight, IntState headerHeight) {
        this.guideId = guideId;
        this.loading = loading;
        this.provider = provider;
        this.channel = channel;
        this.selectedDay = selectedDay;
        this.programmes = programmes;
        this.columnHeight = columnHeight;
        this.compactLayout = compactLayout;
        this.currentTime = currentTime;
        this.liveRowOffset = liveRowOffset;
        this.onClose = onClose;
        this.onPlay = onPlay;
        this.dialogState = dialogState;
        this.probeLauncher = probeLauncher;
        this.context = context;
        this.reminders = reminders;
        this.statusMessage = statusMessage;
        this.viewportHeight = viewportHeight;
        this.headerHeight = headerHeight;
    }

    /**
     * Emits the whole panel; obj is the Composer and obj2 the change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.D() returns true, only
        // composer.T() runs and nothing below is emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier headerModifier = JsonParser.z(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
                    JsonParser.K(composer));
            // rowSpacing 12 is reused as the header's horizontal padding and the gap inside
            // programme rows; itemPadding 10 is the header's vertical padding, the row corner
            // radius and the row padding.
            float rowSpacing = 12;
            float itemPadding = 10;
            Modifier paddedHeader = androidx.compose.foundation.layout.a_2.i(headerModifier, rowSpacing, itemPadding);
            // spacing 8 is both the gap between day chips and the horizontal padding of the
            // programme list.
            float spacing = 8;
            MeasurePolicy dayRowPolicy = LayoutKt.b(Arrangement.g(spacing), Alignment.s, composer, 6);
            int dayRowKey = composer.P;
            CompositionLocalMap dayRowLocals = composer.m();
            Modifier dayRowModifier = ModifierFactory.d(composer, paddedHeader);
            ComposeNodeFactory.h.getClass();
            ComposeFactory dayRowFactory = ComposeNodeHolder.b;
            composer.d0();
            if (composer.O) {
                composer.l(dayRowFactory);
            } else {
                composer.m0();
            }
            ComposeUtils.b0(composer, ComposeNodeHolder.f, dayRowPolicy);
            ComposeUtils.b0(composer, ComposeNodeHolder.e, dayRowLocals);
            ComposeApplier dayRowKeySetter = ComposeNodeHolder.g;
            if (composer.O || !Intrinsics.a(composer.O(), dayRowKey)) {
                HashMath.q(dayRowKey, composer, dayRowKey, dayRowKeySetter);
            }
            ComposeUtils.b0(composer, ComposeNodeHolder.d, dayRowModifier);
            composer.Z(188193039);
            Provider provider = this.provider;
            Channel channel = this.channel;
            // Day numbers come from an IntProgressionIterator; the loop stops when its l flag is
            // false.
            Iterator iterator = SearchScreenKt.buildSizeSpec(provider, channel).iterator();
            Object emptyMarker;
            while (true) {
                boolean hasNext = ((IntProgressionIterator) iterator).l;
                emptyMarker = ComposerDefaults.a;
                if (!hasNext) {
                    break;
                }
                int day = ((IntProgressionIterator) iterator).a();
                IntState selectedDay = this.selectedDay;
                boolean selected = day == selectedDay.e();
                // Adds 12 hours (43,200,000 ms) to the start of that day, so the label is built
                // from midday of the day.
                String dayLabel = TipsKt.dayLabel(SearchScreenKt.startOfDayFromNow(day) + 43200000L);
                long dayTextColor = selected ? ColorCatalog.c : ThemeColors.textSecondary;
                long dayTextSize = DimensionsKt.q(14);
                // The "day" + day tag gives every chip a distinct tag, for example "day2".
                Modifier dayTagged = androidx.compose.ui.platform.a_2.a(modifierCompanion, "day" + day);
                composer.Z(-2038365201);
                // The chip's ChoiceAction is rebuilt only when selectedDay or the day number
                // changed, or the slot still holds the empty marker.
                boolean dayChanged = composer.f(selectedDay) | composer.d(day);
                Object rememberedDayClick = composer.O();
                if (dayChanged || rememberedDayClick == emptyMarker) {
                    rememberedDayClick = new ChoiceAction(day, J.i0_2.of(selectedDay), 0);
                    composer.j0(rememberedDayClick);
                }
                j4.a_2 onDaySelected = (j4.a_2) rememberedDayClick;
                composer.q(false);
                Modifier dayClickable = V.l_2.of(FocusStyles.focusHighlight(TipsKt.tvClickable(dayTagged, onDaySelected)));
                long dayBackground = selected ? ThemeColors.highlightDark : ThemeColors.surface;
                float cornerRadius = 16;
                // A selected chip gets the highlightDark background plus a 1-wide accent border
                // with the same 16 corner radius; others get the surface colour and no border.
                // Text is padded 14 by 7.
                TextComponents.a(dayLabel,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(dayClickable,
                        dayBackground, RoundedCorners.b(cornerRadius))
                        .c(selected ? Numbers.g(modifierCompanion, 1, ThemeColors.accent, RoundedCorners.b(cornerRadius))
                        : modifierCompanion), 14, 7), dayTextColor, dayTextSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            List list = (List) this.programmes.getValue();
            String guideId = this.guideId;
            // && binds tighter than ||, so content is shown when loading is false, or when guideId
            // is set and the list is null or non-empty. Loading with a null guideId, or with an
            // empty list, falls to "Guide loading…"; not loading with an empty list shows "No
            // shows in the guide for this day.".
            if (guideId != null && (list == null || !list.isEmpty()) || !loading) {
                if (guideId == null) {
                    composer.Z(-1051412528);
                    long mutedColor = ThemeColors.textDim;
                    long messageSize = DimensionsKt.q(14);
                    TextComponents.a("This channel has no TV guide.",
                            androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16), mutedColor, messageSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                    composer.q(false);
                } else if (list == null) {
                    composer.Z(-865196412);
                    ColorValues.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 80));
                    composer.q(false);
                } else if (list.isEmpty()) {
                    composer.Z(-1051227830);
                    long mutedColor = ThemeColors.textDim;
                    long messageSize = DimensionsKt.q(14);
                    TextComponents.a("No shows in the guide for this day.",
                            androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16), mutedColor, messageSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                    composer.q(false);
                } else {
                    composer.Z(-865188405);
                    Modifier listModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), spacing, 0.0F, 2);
                    composer.Z(-865188367);
                    Object rememberedMeasure = composer.O();
                    // Remembered without keys, so the SheetValue keeps the columnHeight captured
                    // the first time this slot was filled.
                    if (rememberedMeasure == emptyMarker) {
                        IntState columnHeight = this.columnHeight;
                        rememberedMeasure = new SheetValue(columnHeight, 3);
                        composer.j0(rememberedMeasure);
                    }
                    Consumer onColumnPositioned = (Consumer) rememberedMeasure;
                    composer.q(false);
                    Modifier measuredList = androidx.compose.ui.layout.a_2.c(listModifier, onColumnPositioned);
                    // The programme column emits its node with the same sequence as the day row,
                    // then places its children 2 apart.
                    ColumnPolicy columnPolicy = ColumnMeasurePolicy.a(Arrangement.g(2), Alignment.v, composer, 6);
                    int columnKey = composer.P;
                    CompositionLocalMap columnLocals = composer.m();
                    Modifier columnModifier = ModifierFactory.d(composer, measuredList);
                    ComposeNodeFactory.h.getClass();
                    ComposeFactory columnFactory = ComposeNodeHolder.b;
                    composer.d0();
                    if (composer.O) {
                        composer.l(columnFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtils.b0(composer, ComposeNodeHolder.f, columnPolicy);
                    ComposeUtils.b0(composer, ComposeNodeHolder.e, columnLocals);
                    ComposeApplier columnKeySetter = ComposeNodeHolder.g;
                    if (composer.O || !Intrinsics.a(composer.O(), columnKey)) {
                        HashMath.q(columnKey, composer, columnKey, columnKeySetter);
                    }
                    ComposeUtils.b0(composer, ComposeNodeHolder.d, columnModifier);
                    boolean isEmpty = list.isEmpty();
                    MutableLongState currentTime = this.currentTime;
                    IntState liveRowOffset = this.liveRowOffset;
                    // Reset the live row offset when nothing is on air right now.
                    findLive: {
                        if (!isEmpty) {
                            for (Programme programme : (List<Programme>) list) {
                                if (programme.start <= currentTime.e()) {
                                    long now = currentTime.e();
                                    if (programme.end > now) {
                                        break findLive;
                                    }
                                }
                            }
                        }
                        // Example: rows 10:00–11:00 and 11:00–12:00 with the time at 12:30 never
                        // break the block, so the offset becomes -1; at 11:30 the second row
                        // breaks it and the offset is left to the live row's callback.
                        liveRowOffset.f(-1);
                    }
                    composer.Z(188234398);
                    // One row per programme in list order; each row emits its own node and is
                    // closed by composer.q(true) at the end of the iteration.
                    for (Programme programme : (List<Programme>) list) {
                        long programmeStart = programme.start;
                        long now = currentTime.e();
                        long programmeEnd = programme.end;
                        // live means start ≤ now < end and past means end ≤ now, so a row is never
                        // both; a programme ending exactly now counts as past.
                        boolean live = programmeStart <= now && programmeEnd > currentTime.e();
                        boolean past = programmeEnd <= currentTime.e();
                        Provider rowProvider = this.provider;
                        MutableState reminders = this.reminders;
                        long startTime = programme.start;
                        // Badge precedence: the ⟲ mark for a past programme when
                        // SearchScreenKt.isWithinDays and cast.n_2.l both hold, then the bell when
                        // reminders contains "channelId|start", then "LIVE" for a live row, else
                        // an empty string. A past row with a reminder but without the first two
                        // conditions gets the bell.
                        String badge = past && SearchScreenKt.isWithinDays(startTime, programmeEnd, channel)
                                && com.google.android.gms.internal.cast.n_2.l(rowProvider, channel)
                                ? "⟲"
                                : ((Set) reminders.getValue()).contains(channel.id + "|" + startTime) ? "🔔" : live ? "LIVE" : "";
                        Modifier rowTagged = androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), "prog" + startTime);
                        composer.Z(188243610);
                        Modifier liveTracker;
                        // Only the live row gets the positioned callback, and it is remembered
                        // without keys once per slot, so it keeps the liveRowOffset captured at
                        // first fill.
                        if (live) {
                            composer.Z(-2038320017);
                            Object rememberedLive = composer.O();
                            if (rememberedLive == emptyMarker) {
                                rememberedLive = new SheetValue(liveRowOffset, 4);
                                composer.j0(rememberedLive);
                            }
                            Consumer onLivePositioned = (Consumer) rememberedLive;
                            composer.q(false);
                            liveTracker = androidx.compose.ui.layout.a_2.c(modifierCompanion, onLivePositioned);
                        } else {
                            liveTracker = modifierCompanion;
                        }
                        composer.q(false);
                        // Live rows use highlightSurface; all other rows use ColorCatalog.f, both
                        // rounded by itemPadding.
                        Modifier rowBackground = androidx.compose.foundation.a_2.a(rowTagged.c(liveTracker),
                                live ? ThemeColors.highlightSurface : ColorCatalog.f, RoundedCorners.b(itemPadding));
                        composer.Z(-2038315117);
                        // The OpenRequestAction is rebuilt when provider, channel, onClose,
                        // onPlay, dialogState, probeLauncher, context, reminders or the programme
                        // changed, or the slot holds the empty marker.
                        boolean providerChanged = composer.f(rowProvider) | composer.f(channel);
                        Callback onClose = this.onClose;
                        boolean closeChanged = providerChanged | composer.f(onClose);
                        Consumer onPlay = this.onPlay;
                        boolean playChanged = closeChanged | composer.f(onPlay);
                        MutableState dialogState = this.dialogState;
                        boolean dialogChanged = playChanged | composer.f(dialogState);
                        ProbeLauncher probeLauncher = this.probeLauncher;
                        boolean probeChanged = dialogChanged | composer.h(probeLauncher);
                        Context context = this.context;
                        boolean rowChanged = probeChanged | composer.h(context) | composer.f(reminders)
                                | composer.f(programme);
                        Object rememberedClick = composer.O();
                        if (rowChanged || rememberedClick == emptyMarker) {
                            MutableState statusMessage = this.statusMessage;
                            rememberedClick = new OpenRequestAction(programme, rowProvider, channel, onClose, onPlay,
                                    probeLauncher, context, (J.e0_2) dialogState, (J.e0_2) reminders, (J.e0_2) statusMessage);
                            composer.j0(rememberedClick);
                        }
                        j4.a_2 onRowClick = (j4.a_2) rememberedClick;
                        composer.q(false);
                        // Padding is applied after the click modifier, so the padded area stays
                        // inside the clickable region.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(
                                TipsKt.tvClickable(rowBackground, onRowClick), itemPadding, itemPadding);
                        VerticalAlignment centerVertically = Alignment.t;
                        MeasurePolicy programmeRowPolicy = LayoutKt.b(Arrangement.g(rowSpacing), centerVertically,
                                composer, 54);
                        int programmeRowKey = composer.P;
                        CompositionLocalMap programmeRowLocals = composer.m();
                        Modifier programmeRowModifier = ModifierFactory.d(composer, rowModifier);
                        ComposeNodeFactory.h.getClass();
                        ComposeFactory programmeRowFactory = ComposeNodeHolder.b;
                        composer.d0();
                        if (composer.O) {
                            composer.l(programmeRowFactory);
                        } else {
                            composer.m0();
                        }
                        ComposeUtils.b0(composer, ComposeNodeHolder.f, programmeRowPolicy);
                        ComposeUtils.b0(composer, ComposeNodeHolder.e, programmeRowLocals);
                        ComposeApplier programmeRowKeySetter = ComposeNodeHolder.g;
                        if (composer.O || !Intrinsics.a(composer.O(), programmeRowKey)) {
                            HashMath.q(programmeRowKey, composer, programmeRowKey, programmeRowKeySetter);
                        }
                        ComposeUtils.b0(composer, ComposeNodeHolder.d, programmeRowModifier);
                        // The start time is formatted with the default locale, as "HH:mm" when
                        // AppSettings.isClock24() is true and "h:mm a" otherwise; 14:05 shows as
                        // "14:05" or "2:05 PM".
                        Date date = new Date(startTime);
                        SharedPreferences sharedPreferences = AppSettings.prefs;
                        String pattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
                        Locale locale = Locale.getDefault();
                        String timeText = new SimpleDateFormat(pattern, locale).format(date);
                        Intrinsics.d(timeText, "format(...)");
                        long timeColor = live ? ThemeColors.accent : ThemeColors.textDim;
                        long timeSize = DimensionsKt.q(14);
                        TextComponents.a(timeText, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 52, 0.0F, 2),
                                timeColor, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3120, 0, 131056);
                        String title = ClipboardKt.y(programme);
                        // Because live and past never overlap, the title is dimmed for every past
                        // row and white for live and upcoming rows.
                        long titleColor = past && !live ? ThemeColors.textDim : ColorCatalog.c;
                        long titleSize = DimensionsKt.q(15);
                        var fontWeight = live ? FontWeight.o : FontWeight.l;
                        TextComponents.a(title, ColumnScope.a(), titleColor, titleSize, null, fontWeight, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120784);
                        composer.Z(-1486840789);
                        // An empty badge emits no text; "LIVE" uses the accent colour and the ⟲
                        // and bell badges use textDim.
                        if (badge.length() > 0) {
                            TextComponents.a(badge, null, badge.equals("LIVE") ? ThemeColors.accent : ThemeColors.textDim,
                                    DimensionsKt.q(13), null, FontWeight.n, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 199680, 0, 131026);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    // The element after the column closes the list; its height depends on
                    // compactLayout.
                    boolean compactLayout = this.compactLayout;
                    IntState viewportHeight = this.viewportHeight;
                    if (compactLayout) {
                        composer.Z(188285404);
                        Density density = (Density) composer.k(CompositionLocals.f);
                        Dp minimumHeight = new Dp(16);
                        // Viewport height converted through density.k0 minus 56 is combined with
                        // 16 dp by cast.n_2.N; a converted height of 400 gives 344 before that
                        // step.
                        float availableHeight = density.k0(viewportHeight.e()) - 56;
                        ColorValues.d(composer,
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                                ((Dp) com.google.android.gms.internal.cast.n_2.N(minimumHeight,
                                new Dp(availableHeight))).j));
                        composer.q(false);
                    } else {
                        composer.Z(188289669);
                        Density density = (Density) composer.k(CompositionLocals.f);
                        // headerHeight converted through density.k0 plus 140 is combined with the
                        // converted viewport height by cast.n_2.N; a header of 60 gives 200.
                        float headerSpace = density.k0(this.headerHeight.e()) + 140;
                        Dp headerDp = new Dp(headerSpace);
                        float viewportDp = density.k0(viewportHeight.e());
                        ColorValues.d(composer,
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                                ((Dp) com.google.android.gms.internal.cast.n_2.N(headerDp, new Dp(viewportDp))).j));
                        composer.q(false);
                    }
                    composer.q(true);
                    composer.q(false);
                }
            } else {
                composer.Z(-1051554942);
                long mutedColor = ThemeColors.textDim;
                long messageSize = DimensionsKt.q(14);
                TextComponents.a("Guide loading…",
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16),
                        "pageGuideLoading"), mutedColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3510, 0, 131056);
                composer.q(false);
            }
        } else {
            // Path taken only under the skip condition above.
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
