/*
 * Builds the timeline view of the programme guide inside a constrained box. It shows a header card
 * for the programme found for the selected channel and time, a row of day chips, a time axis with
 * half-hourly labels, and then the channel list. The box width minus the gutter, divided by
 * windowMillis, gives the width per millisecond, which drives tick positions, the drag handler and
 * the list content alike. Selection, day, clock and reminder state arrive as shared mutable state
 * objects and are handed on to remembered chip actions, the drag handler and the list content. The
 * composer rebuilds these only when their compared inputs change. Nodes and groups are opened and
 * closed in strict nesting order.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import layout.FillElement;
import layout.SizeKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class GuideTimelineContent implements functions.BoxContent {
    /**
     * Span of time shown across the timeline width; ticks run from the nowMillis value up to that
     * value plus this span.
     */
    public final long windowMillis;
    public final List guides;
    public final runtime.IntState scrollState;
    public final GuideActions callbacks;
    public final int dayCount;
    /**
     * Passed, together with guides, to GuideLookup.findProgramme and to the list content.
     */
    public final Map guideIndex;
    /**
     * Start of the visible window. Tick labels, their offsets and the gutter's date label are all
     * measured from this value, not from the wall clock.
     */
    public final runtime.MutableLongState nowMillis;
    public final app.guide.Provider theme;
    /**
     * Index into guides of the channel whose programme fills the header card; getOrNull yields
     * null for an out-of-range value.
     */
    public final runtime.IntState dateIndex;
    public final runtime.MutableState dayFilter;
    public final runtime.MutableState selectedGuide;
    public final runtime.MutableState reminders;
    public final boolean loading;
    public final Context context;
    /**
     * Used only when the drag handler is built.
     */
    public final long startTimeMillis;
    public final runtime.MutableLongState selectedDate;
    /**
     * Width reserved on the left for the date label, subtracted from the box width before scaling.
     */
    public final float gutterWidth;
    public final runtime.IntState scrollIndex;
    public final functions.Function2 onTapAction;
    public final runtime.MutableState remindSet;
    public final boolean expanded;
    public final lazy.LazyListController lazyListState;

    public GuideTimelineContent(float gutterWidth, long windowMillis, runtime.IntState scrollState, List guides, boolean expanded, int dayCount, lazy.LazyListController lazyListState, functions.Function2 onTapAction, app.guide.Provider theme, runtime.MutableState dayFilter, Map guideIndex, boolean loading, runtime.MutableState reminders, runtime.MutableState selectedGuide, GuideActions callbacks, Context context, runtime.IntState dateIndex, runtime.MutableLongState selectedDate, runtime.MutableLongState nowMillis, long startTimeMillis, runtime.IntState scrollIndex, runtime.MutableState remindSet) {
        this.gutterWidth = gutterWidth;
        this.windowMillis = windowMillis;
        this.scrollState = scrollState;
        this.guides = guides;
        this.expanded = expanded;
        this.dayCount = dayCount;
        this.lazyListState = lazyListState;
        this.onTapAction = onTapAction;
        this.theme = theme;
        this.dayFilter = dayFilter;
        this.guideIndex = guideIndex;
        this.loading = loading;
        this.reminders = reminders;
        this.selectedGuide = selectedGuide;
        this.callbacks = callbacks;
        this.context = context;
        this.dateIndex = dateIndex;
        this.selectedDate = selectedDate;
        this.nowMillis = nowMillis;
        this.startTimeMillis = startTimeMillis;
        this.scrollIndex = scrollIndex;
        this.remindSet = remindSet;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        layout.BoxWithConstraintsScope boxScope = (layout.BoxWithConstraintsScope) receiver;
        runtime.Composer composer = (runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // Keeps the previous output when the flag test passes and the composer reports skipping;
        // otherwise the whole view is emitted below.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.getSkipping()) {
            // For example, a maximum width of 1000 and a gutter of 200 leave 800. Over a
            // three-hour window of 10,800,000 ms that is about 0.000074 per ms, so a half hour
            // spans about 133.3.
            float timelineWidth = boxScope.getMaxWidth() - this.gutterWidth;
            float pxPerMillis = timelineWidth / windowMillis;
            this.scrollState.getIntValue();
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = SizeKt.c;
            float spacing = 8;
            layout.SpacedArrangement columnSpacing = layout.Arrangement.spacedBy(spacing);
            ui.HorizontalAlignment alignStart = ui.Alignment.START;
            layout.ColumnMeasurePolicy columnPolicy = layout.Columns.measurePolicy(columnSpacing, alignStart, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap columnLocals = composer.currentCompositionLocalMap();
            ui.Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, fillMaxSize);
            node.ComposeUiNode.COMPANION.getClass();
            node.NodeFactory constructor = node.NodeProperties.CONSTRUCTOR;
            // Opens the outer column, which fills the box with 8 between children; the final
            // end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeProperties.SET_MEASURE_POLICY;
            runtime.Updaters.set(composer, setMeasurePolicy, columnPolicy);
            node.NodeSetter setLocals = node.NodeProperties.SET_LOCALS;
            runtime.Updaters.set(composer, setLocals, columnLocals);
            node.NodeSetter setKeyHash = node.NodeProperties.SET_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                support.Outlined.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeProperties.SET_MODIFIER;
            runtime.Updaters.set(composer, setModifier, columnModifier);
            runtime.MutableState dayFilter = this.dayFilter;
            List guides = this.guides;
            runtime.IntState dateIndex = this.dateIndex;
            Map guideIndex = this.guideIndex;
            runtime.MutableLongState selectedDate = this.selectedDate;
            // May return null when nothing matches the selection; the header then falls back to
            // the channel name.
            app.guide.Programme programme = GuideLookup.findProgramme(guides, dateIndex, dayFilter, guideIndex, selectedDate);
            app.guide.Channel channel = (app.guide.Channel) collections.Lists.getOrNull(dateIndex.getIntValue(), guides);
            // Header card with the selected programme
            ui.Modifier headerWidth = SizeKt.d(modifier, 1.0F);
            boolean expanded = this.expanded;
            // The header is 96 tall when expanded and 84 otherwise. It uses the panel colour with
            // corner radius 10 and is padded by 16 and by the corner value 10.
            ui.Modifier headerHeight = SizeKt.f(headerWidth, expanded ? 96 : 84);
            long panelColor = GuideColors.PANEL;
            float corner = 10;
            ui.Modifier headerBackground = androidx.compose.foundation.a_2.a(headerHeight, panelColor, shape.RoundedCorners.of(corner));
            float padding = 16;
            ui.Modifier headerPadding = androidx.compose.foundation.layout.a_2.i(headerBackground, padding, corner);
            layout.ColumnMeasurePolicy headerPolicy = layout.Columns.measurePolicy(layout.Arrangement.TOP, alignStart, composer, 0);
            int headerKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap headerLocals = composer.currentCompositionLocalMap();
            ui.Modifier headerModifier = ui.ModifierMaterializer.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setMeasurePolicy, headerPolicy);
            runtime.Updaters.set(composer, setLocals, headerLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                support.Outlined.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, headerModifier);
            String hint = "";
            String title;
            // The title falls back from the programme title to the channel name, and finally to an
            // empty string when both are missing.
            if (programme == null || (title = app.text.ProgramTitleKt.programTitle(programme)) == null) {
                if (channel != null) {
                    title = channel.name;
                    if (title == null) {
                        title = "";
                    }
                } else {
                    title = "";
                }
            }
            material.Texts.text(title, null, graphics.Colors.WHITE, units.TextUnits.sp(20), null, font.TextWeight.BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 200064, 3120, 120786);
            // Hints are judged against the current wall-clock time, not the timeline's nowMillis.
            // This holds even when the window starts elsewhere.
            long now = System.currentTimeMillis();
            boolean loading = this.loading;
            runtime.MutableState reminders = this.reminders;
            String subtitle;
            // Without a programme, the subtitle reports loading or no guide. Otherwise it reads
            // day label, start–end time and the hint.
            if (programme == null && loading) {
                subtitle = "Guide loading\u2026";
            } else if (programme == null) {
                subtitle = "No guide for this time";
            } else {
                DateFormat dateFormat = GuideLookup.DATE_FORMAT;
                long startMillis = programme.startMillis;
                String dayLabel = dateFormat.format(new Date(startMillis));
                String startTime = TimeFormats.format(new Date(startMillis));
                long endMillis = programme.endMillis;
                String endTime = TimeFormats.format(new Date(endMillis));
                // Hint precedence is ended and replayable, then on air, then upcoming with its
                // reminder state; an ended programme that cannot be replayed gets no hint. A
                // reminder key for channel id "ch7" and start 5400000 is "ch7|5400000", and a null
                // channel gives a key starting with "null|".
                if (endMillis <= now && channel != null && GuideSupport.canReplay(startMillis, endMillis, channel)) {
                    hint = " \u00b7 \u27f2 press OK to watch from the start";
                } else if (startMillis <= now && endMillis > now) {
                    hint = " \u00b7 on now, OK to watch";
                } else if (startMillis > now) {
                    // Reminders are keyed by channel id and start time
                    hint = ((Set) reminders.getValue()).contains((channel != null ? channel.id : null) + "|" + startMillis)
                            ? " \u00b7 \ud83d\udd14 reminder on (again to remove)"
                            : " \u00b7 OK / tap again for a reminder";
                }
                subtitle = dayLabel + " \u00b7 " + startTime + "\u2013" + endTime + hint;
            }
            material.Texts.text(subtitle, null, GuideColors.ACCENT, units.TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    3456, 3072, 122866);
            // The description gets its own replace group because it is shown only in one case. It
            // needs a programme with a non-empty description on a known channel that
            // ParentalLock.isLocked reports as not locked for this provider, channel group and id.
            composer.startReplaceGroup(1044587007);
            app.guide.Provider theme = this.theme;
            if (programme != null && programme.desc.length() > 0 && channel != null) {
                ParentalLock lock = ParentalLock.INSTANCE;
                long providerId = theme.id;
                String channelId = channel.id;
                if (!ParentalLock.isLocked(providerId, "l", channel.group, channelId)) {
                    long descriptionColor = GuideColors.TEXT_MUTED;
                    long descriptionSize = units.TextUnits.sp(13);
                    material.Texts.text(programme.desc, null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                            3456, 3120, 120818);
                }
            }
            composer.end(false);
            // Closes the header card column.
            composer.end(true);
            // Day selector chips
            composer.startReplaceGroup(919766884);
            ui.VerticalAlignment alignTop = ui.Alignment.TOP;
            Object empty = runtime.ComposerDefaults.EMPTY;
            int dayCount = this.dayCount;
            runtime.MutableLongState nowMillis = this.nowMillis;
            // Chips are emitted only for a positive dayCount, but the surrounding replace group is
            // opened and closed either way.
            if (dayCount > 0) {
                // The chip row fills the width and scrolls horizontally with its own remembered
                // scroll state.
                ui.Modifier chipsRowModifier = scroll.Scrolling.horizontal(SizeKt.d(modifier, 1.0F), scroll.Scrolling.rememberState(composer));
                layout.RowMeasurePolicy chipsPolicy = layout.Rows.measurePolicy(layout.Arrangement.spacedBy(spacing), alignTop, composer, 6);
                int chipsKeyHash = composer.compoundKeyHash;
                runtime.LocalsMap chipsLocals = composer.currentCompositionLocalMap();
                ui.Modifier chipsModifier = ui.ModifierMaterializer.materialize(composer, chipsRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.Updaters.set(composer, setMeasurePolicy, chipsPolicy);
                runtime.Updaters.set(composer, setLocals, chipsLocals);
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), chipsKeyHash)) {
                    support.Outlined.applyKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                }
                runtime.Updaters.set(composer, setModifier, chipsModifier);
                // Label of the selected day, compared as a string with each chip's label to pick
                // the highlighted chip.
                String selectedDay = DayLabels.label(selectedDate.getLongValue());
                composer.startReplaceGroup(1044602783);
                // Offsets start at 0 and step by 1 toward dayCount.
                Iterator iterator = new ranges.Progression(0, dayCount, 1).iterator();
                while (((ranges.ProgressionIterator) iterator).hasNext) {
                    int dayOffset = ((ranges.ProgressionIterator) iterator).nextInt();
                    String label;
                    if (dayOffset == 0) {
                        label = "Today";
                    } else {
                        label = DayLabels.label(DayLabels.dayStart(dayOffset));
                    }
                    boolean selected = label.equals(selectedDay);
                    // Offset 0 is compared as "Today" but displayed as "Now" when it is not the
                    // selected chip.
                    if (dayOffset == 0 && !selected) {
                        label = "Now";
                    }
                    long textColor = selected ? graphics.Colors.WHITE : GuideColors.TEXT_DIM;
                    long textSize = units.TextUnits.sp(14);
                    ui.Modifier tagged = androidx.compose.ui.platform.a_2.a(modifier, "gday" + dayOffset);
                    // A per-chip replace group keeps each chip's remembered action in its own
                    // slot; the action is rebuilt only when its offset changes.
                    composer.startReplaceGroup(-1197802139);
                    boolean dayChanged = composer.changed(dayOffset);
                    Object remembered = composer.rememberedValue();
                    if (dayChanged || remembered == empty) {
                        remembered = new DaySelectAction(dayOffset, selectedDate, nowMillis, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    functions.Callback onSelect = (functions.Callback) remembered;
                    composer.end(false);
                    // Selected chips use the SELECTED fill with a 1-wide ACCENT border, and the
                    // others use the PANEL fill; the corner radius reuses the padding value 16.
                    material.Texts.text(label,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(FocusSupport.focusHighlight(GuideSupport.clickableItem(tagged,
                            onSelect)), selected ? GuideColors.SELECTED : GuideColors.PANEL, shape.RoundedCorners.of(padding)).then(selected ? decoration.Borders.border(modifier, 1, GuideColors.ACCENT, shape.RoundedCorners.of(padding)) : modifier),
                            14, 7), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131056);
                }
                composer.end(false);
                // Closes the chip row node; the end(false) after it closes the group opened before
                // the dayCount test.
                composer.end(true);
            }
            composer.end(false);
            // Time axis above the programme rows
            ui.Modifier timesRowSize = SizeKt.f(SizeKt.d(modifier, 1.0F), 24);
            layout.RowMeasurePolicy timesPolicy = layout.Rows.measurePolicy(layout.Arrangement.START, alignTop, composer, 0);
            int timesKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap timesLocals = composer.currentCompositionLocalMap();
            ui.Modifier timesModifier = ui.ModifierMaterializer.materialize(composer, timesRowSize);
            node.ComposeUiNode.COMPANION.getClass();
            node.NodeFactory rowConstructor = node.NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter rowSetMeasurePolicy = node.NodeProperties.SET_MEASURE_POLICY;
            runtime.Updaters.set(composer, rowSetMeasurePolicy, timesPolicy);
            node.NodeSetter rowSetLocals = node.NodeProperties.SET_LOCALS;
            runtime.Updaters.set(composer, rowSetLocals, timesLocals);
            node.NodeSetter rowSetKeyHash = node.NodeProperties.SET_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timesKeyHash)) {
                support.Outlined.applyKeyHash(timesKeyHash, composer, timesKeyHash, rowSetKeyHash);
            }
            node.NodeSetter rowSetModifier = node.NodeProperties.SET_MODIFIER;
            runtime.Updaters.set(composer, rowSetModifier, timesModifier);
            DateFormat dayFormat = GuideLookup.DATE_FORMAT;
            long timelineStartMillis = nowMillis.getLongValue();
            String dateLabel = dayFormat.format(new Date(timelineStartMillis));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateLabel, "format(...)");
            long dateColor = GuideColors.TEXT_MUTED;
            long dateSize = units.TextUnits.sp(13);
            float gutterWidth = this.gutterWidth;
            material.Texts.text(dateLabel, SizeKt.j(modifier, gutterWidth), dateColor, dateSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            // The tick box takes the weight left after the gutter label and places its children
            // from the top start.
            ui.Modifier ticksArea = SizeKt.a(layout.Weights.full(), 1.0F);
            measure.BoxMeasurePolicy ticksPolicy = layout.Boxes.measurePolicy(ui.Alignment.TOP_START, false);
            int ticksKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap ticksLocals = composer.currentCompositionLocalMap();
            ui.Modifier ticksModifier = ui.ModifierMaterializer.materialize(composer, ticksArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, rowSetMeasurePolicy, ticksPolicy);
            runtime.Updaters.set(composer, rowSetLocals, ticksLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), ticksKeyHash)) {
                support.Outlined.applyKeyHash(ticksKeyHash, composer, ticksKeyHash, rowSetKeyHash);
            }
            runtime.Updaters.set(composer, rowSetModifier, ticksModifier);
            // Ticks begin at the window start itself, not on a clock half hour, so a start at
            // 10:07 gives labels at 10:07, 10:37 and so on. A three-hour window gives six labels,
            // at offsets 0, about 133.3, about 266.7 and onward with the widths in the example
            // above.
            long tick = nowMillis.getLongValue();
            composer.startReplaceGroup(-1197785336);
            long windowMillis;
            // One label per half hour across the visible window
            while (true) {
                // Window start and span are reread on every pass, and the loop ends once a tick
                // reaches start plus span, so a non-positive span yields no labels. The
                // windowMillis assigned here is also the value the drag handler and the list
                // content receive after the loop.
                long windowStart = nowMillis.getLongValue();
                windowMillis = this.windowMillis;
                if (tick >= windowStart + windowMillis) {
                    break;
                }
                // The offset is the tick's distance from the window start scaled to width; the
                // label's modifier is built from that offset plus 4.
                float offset = (tick - nowMillis.getLongValue()) * pxPerMillis;
                SimpleDateFormat guideFormat = GuideLookup.DATE_FORMAT;
                Date date = new Date(tick);
                SharedPreferences prefs = Settings.prefs;
                // The 24-hour setting picks "HH:mm" or "h:mm a", formatted in the default locale.
                String pattern = Settings.use24HourClock() ? "HH:mm" : "h:mm a";
                Locale locale = Locale.getDefault();
                String tickLabel = new SimpleDateFormat(pattern, locale).format(date);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tickLabel, "format(...)");
                long tickColor = GuideColors.TEXT_MUTED;
                long tickSize = units.TextUnits.sp(13);
                material.Texts.text(tickLabel, androidx.compose.foundation.layout.a_2.g(offset + 4), tickColor, tickSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                // 1,800,000 ms is thirty minutes.
                tick += 1800000L;
            }
            // Closes the tick group, then the tick box node, then the axis row node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            layout.SpacedArrangement listSpacing = layout.Arrangement.spacedBy(3);
            FillElement listFill = SizeKt.c;
            // The scale is boxed and used as the pointer-input key, so a change in width or window
            // restarts drag handling with the new scale.
            Float dragKey = pxPerMillis;
            composer.startReplaceGroup(919809226);
            // The drag handler is rebuilt only when windowMillis or pxPerMillis changes. The clock
            // and selected-date holders it receives are passed as state objects, not as their
            // current values.
            boolean dragChanged = composer.changed(windowMillis) | composer.changed(pxPerMillis);
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                long startTimeMillis = this.startTimeMillis;
                dragHandler = new TimelineDragHandler(windowMillis, nowMillis, selectedDate, pxPerMillis, startTimeMillis, null);
                composer.updateRememberedValue(dragHandler);
            }
            functions.Function2 dragBlock = (functions.Function2) dragHandler;
            composer.end(false);
            ui.Modifier listModifier = input.PointerInput.pointerInput(listFill, dragKey, dragBlock);
            composer.startReplaceGroup(919824376);
            // The list content is rebuilt when any compared input changes: guides, expanded,
            // gutter, tap action, provider, day filter, guide index, loading, window, scale,
            // reminders, selection, callbacks, context or width. The uncompared holders (scroll,
            // date index, clock, selected date, scroll index and remind set) are captured as they
            // stand when the content is built.
            boolean changedLayout = composer.changedInstance(guides) | composer.changed(expanded) | composer.changed(gutterWidth);
            functions.Function2 onTapAction = this.onTapAction;
            boolean changedState = changedLayout | composer.changed(onTapAction) | composer.changed(theme) | composer.changed(dayFilter) | composer.changedInstance(guideIndex) | composer.changed(loading) | composer.changed(windowMillis) | composer.changed(pxPerMillis) | composer.changed(reminders);
            runtime.MutableState selectedGuide = this.selectedGuide;
            boolean changedSelection = changedState | composer.changed(selectedGuide);
            GuideActions callbacks = this.callbacks;
            boolean changedCallbacks = changedSelection | composer.changedInstance(callbacks);
            Context context = this.context;
            boolean changedAny = changedCallbacks | composer.changedInstance(context) | composer.changed(timelineWidth);
            Object listContent = composer.rememberedValue();
            if (changedAny || listContent == empty) {
                runtime.MutableState remindSet = this.remindSet;
                runtime.IntState scrollState = this.scrollState;
                runtime.IntState scrollIndex = this.scrollIndex;
                composer.updateRememberedValue(listContent = new GuideListContent(guides, expanded, scrollState, dateIndex, gutterWidth, onTapAction, theme, loading, windowMillis, pxPerMillis, dayFilter, guideIndex, selectedGuide, callbacks, context, reminders, timelineWidth, nowMillis, selectedDate, scrollIndex, remindSet));
            }
            functions.Consumer content = (functions.Consumer) listContent;
            composer.end(false);
            // Emits the list with the drag-aware modifier, the shared lazyListState, a spacing of
            // 3 and the remembered content.
            com.google.android.gms.internal.cast.n_2.d(listModifier, lazyListState, null, false, listSpacing, null, null, false, content, composer, 24576,
                    236);
            // Closes the outer column node.
            composer.end(true);
        } else {
            // Skipping path: the content emitted on the last pass stays as it is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
