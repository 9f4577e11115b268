/*
 * Renders one row of a channel's programme list as the per-index content of a lazy list. For each
 * index it checks whether a day header is needed by comparing local midnights with the previous
 * programme. It then emits a column holding that optional header and a row with the start time and
 * a marker-prefixed title. On-air, ended and replay states are all judged against the nowMillis
 * captured at construction, so every row built from one instance shares one clock reading. Two
 * nodes are opened, column then row, and must be closed in reverse order.
 */
package app.player;

import android.content.SharedPreferences;

import layout.SizeKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class GuideItemContent implements functions.ChannelUpdater {
    /**
     * Clock reading used for the on-air, ended and catch-up tests and for the header's relative
     * day label; it is not refreshed inside invoke.
     */
    public final long nowMillis;
    public final List guideList;
    public final app.guide.Channel channelInfo;
    /**
     * Called with a programme and cast to Boolean to decide the reminder marker; it is reached
     * only when neither the on-air nor the replay marker applies.
     */
    public final functions.Consumer reminderCheck;
    public final boolean replayEnabled;
    /**
     * Index of the programme drawn as current; it has no effect while isCompact is true.
     */
    public final int currentIndex;
    /**
     * Handed, together with the row index, to the click action built for each row.
     */
    public final functions.Consumer onToggleReminder;
    public final boolean isCompact;

    public GuideItemContent(List guideList, int currentIndex, boolean isCompact, long nowMillis, boolean replayEnabled, app.guide.Channel channelInfo, functions.Consumer reminderCheck, functions.Consumer onToggleReminder) {
        this.guideList = guideList;
        this.currentIndex = currentIndex;
        this.isCompact = isCompact;
        this.nowMillis = nowMillis;
        this.replayEnabled = replayEnabled;
        this.channelInfo = channelInfo;
        this.reminderCheck = reminderCheck;
        this.onToggleReminder = onToggleReminder;
    }

    /**
     * Receives the item scope, the item index, the composer and the change flags, all boxed; the
     * casts fail if the list supplies other types.
     */
    @Override
    public final Object invoke(Object receiver, Object indexObj, Object composerObj, Object changedObj) {
        lazy.ItemScope itemScope = (lazy.ItemScope) receiver;
        int index = ((Number) indexObj).intValue();
        runtime.Composer composer = (runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller has not already reported the index's change state, the composer is asked
        // whether the index differs from the last pass, and the answer is merged into dirty.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed;
        // Keeps the previous output for this item when the flag test passes and the composer
        // allows skipping, so an unchanged row does no work.
        if ((dirty & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List guideList = this.guideList;
            // The index must lie within guideList, otherwise get throws.
            app.guide.Programme programme = (app.guide.Programme) guideList.get(index);
            int currentIndex = this.currentIndex;
            boolean isCompact = this.isCompact;
            int isCurrent;
            // In compact mode no row is drawn as current, even the one at currentIndex.
            if (index == currentIndex && !isCompact) {
                isCurrent = 1;
            } else {
                isCurrent = 0;
            }
            // A day header is shown when this programme starts on another day than the previous one
            int startsNewDay;
            // The first item has no predecessor and always gets a header. Both starts are
            // truncated to local midnight in the default time zone. For example, a previous start
            // of 23:30 and a current start of 00:15 the next day give different midnights, so a
            // header appears.
            if (index != 0) {
                long previousStart = ((app.guide.Programme) guideList.get(index - 1)).start;
                Calendar previousDay = Calendar.getInstance();
                previousDay.setTimeInMillis(previousStart);
                previousDay.set(Calendar.HOUR_OF_DAY, 0);
                previousDay.set(Calendar.MINUTE, 0);
                previousDay.set(Calendar.SECOND, 0);
                previousDay.set(Calendar.MILLISECOND, 0);
                long previousMidnight = previousDay.getTimeInMillis();
                long currentStart = programme.start;
                Calendar currentDay = Calendar.getInstance();
                currentDay.setTimeInMillis(currentStart);
                currentDay.set(Calendar.HOUR_OF_DAY, 0);
                currentDay.set(Calendar.MINUTE, 0);
                currentDay.set(Calendar.SECOND, 0);
                currentDay.set(Calendar.MILLISECOND, 0);
                if (previousMidnight == currentDay.getTimeInMillis()) {
                    startsNewDay = 0;
                } else {
                    startsNewDay = 1;
                }
            } else {
                startsNewDay = 1;
            }
            ui.ModifierCompanion modifier = ui.ModifierCompanion.INSTANCE;
            layout.ColumnMeasurePolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangement.TOP, ui.Alignment.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap columnLocals = composer.currentCompositionLocalMap();
            ui.Modifier columnModifier = ui.ModifierMaterializer.materialize(composer, modifier);
            node.ComposeUiNode.COMPANION.getClass();
            node.NodeFactory constructor = node.NodeProperties.CONSTRUCTOR;
            // Opens the column node, creating it on first composition and reusing it afterwards;
            // the last end(true) closes it.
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
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update on every pass.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                support.Outlined.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeProperties.SET_MODIFIER;
            runtime.Updaters.set(composer, setModifier, columnModifier);
            // The optional header sits in its own replace group, so it can appear or vanish
            // between passes without shifting the slots that follow.
            composer.startReplaceGroup(-1324932182);
            long nowMillis = this.nowMillis;
            if (startsNewDay != 0) {
                String relativeDay = TipsKt.relativeDayLabel(programme.start, nowMillis);
                Locale locale = Locale.getDefault();
                DateFormat dayFormat = new SimpleDateFormat("EEE d MMM", locale);
                long dayStart = programme.start;
                // The header joins the relative day label and a middle dot with an abbreviated
                // weekday, day number and abbreviated month, formatted in the default locale.
                String header = support.Outlined.concat(relativeDay, " \u00b7 ", dayFormat.format(new Date(dayStart)));
                long headerColor = ThemeColors.HIGHLIGHT;
                long headerSize = units.TextUnits.sp(13);
                var bold = font.TextWeight.BOLD;
                // The first item passes 0 instead of 8 among the layout values, so the top of the
                // list gets no extra gap.
                material.Texts.text(header,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.platform.a_2.a(modifier, "showsDay"), 4,
                        index == 0 ? (float) 0 : 8, 0.0F, 2, 4), headerColor, headerSize, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200064, 0, 131024);
            }
            composer.end(false);
            long start = programme.start;
            long end = programme.end;
            int onNow;
            // A programme is on air when it started at or before now and ends after it. One ending
            // exactly at nowMillis counts as ended, so onNow and ended are never both set; a
            // future programme has neither.
            if (start <= nowMillis && end > nowMillis) {
                onNow = 1;
            } else {
                onNow = 0;
            }
            int ended;
            if (end <= nowMillis) {
                ended = 1;
            } else {
                ended = 0;
            }
            // Markers are tried in order: on air, then ended and replayable within archiveDays
            // days before now, then a reminder. With archiveDays 7 the window is 7 × 86,400,000 =
            // 604,800,000 ms, so a programme that started eight days ago gets no replay marker
            // even with replay enabled. The long literal keeps the product in long arithmetic.
            boolean replayEnabled = this.replayEnabled;
            // Marker: on air, replayable within the channel's catch-up days, or reminder set
            String marker = onNow != 0 ? "\u25cf "
                    : ended != 0 && replayEnabled && start >= nowMillis - this.channelInfo.archiveDays * 86400000L ? "\u27f2 "
                    : ((Boolean) reminderCheck.invoke(programme)).booleanValue() ? "\ud83d\udd14 " : "";
            // The row spans the full width and is marked with "showsCur" when current, or
            // "showsRow" otherwise.
            ui.Modifier rowTagged = androidx.compose.ui.platform.a_2.a(SizeKt.d(modifier, 1.0F),
                    isCurrent != 0 ? "showsCur" : "showsRow");
            // Background precedence is current row, then on-air row, then transparent. Only the
            // current row also gets a 3-wide HIGHLIGHT border using the same corner radius of 8.
            long rowColor = isCurrent != 0 ? ThemeColors.highlightDark : onNow != 0 ? ThemeColors.highlightSurface : graphics.Colors.TRANSPARENT;
            float corner = 8;
            ui.Modifier rowBackground = androidx.compose.foundation.a_2.a(rowTagged, rowColor, shape.RoundedCorners.of(corner))
                    .then(isCurrent != 0 ? decoration.Borders.border(modifier, 3, ThemeColors.HIGHLIGHT, shape.RoundedCorners.of(corner)) : modifier);
            composer.startReplaceGroup(-1324903144);
            functions.Consumer onToggleReminder = this.onToggleReminder;
            // The click action is rebuilt when the reminder callback changes, or when dirty holds
            // the value set above after the composer saw a new index. Otherwise the remembered
            // action is reused across recompositions.
            boolean clickChanged = composer.changed(onToggleReminder) | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == runtime.ComposerDefaults.EMPTY) {
                remembered = new ProgrammeClickAction(index, 0, onToggleReminder);
                composer.updateRememberedValue(remembered);
            }
            functions.Callback onClick = (functions.Callback) remembered;
            composer.end(false);
            ui.Modifier clickable = GuideSupport.clickableItem(rowBackground, onClick);
            float gap = 10;
            // Row padding uses the gap of 10, then 12 in compact mode or the corner value 8
            // otherwise.
            ui.Modifier rowPadding = androidx.compose.foundation.layout.a_2.i(clickable, gap, isCompact ? 12 : corner);
            layout.RowMeasurePolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangement.spacedBy(gap), ui.Alignment.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.LocalsMap rowLocals = composer.currentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ModifierMaterializer.materialize(composer, rowPadding);
            // Second node: the row, nested inside the column and closed by the first of the two
            // closing end(true) calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, setMeasurePolicy, rowPolicy);
            runtime.Updaters.set(composer, setLocals, rowLocals);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                support.Outlined.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.Updaters.set(composer, setModifier, rowModifier);
            long rowStart = programme.start;
            Date date = new Date(rowStart);
            SharedPreferences prefs = AppSettings.prefs;
            // The start time follows the 24-hour setting: a 21:05 start reads "21:05" with it on,
            // and "9:05 PM" under an English locale with it off.
            String pattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
            Locale locale = Locale.getDefault();
            String time = new SimpleDateFormat(pattern, locale).format(date);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            // Ended programmes get the tertiary time colour; all others get the dim one.
            long timeColor = ended != 0 ? ThemeColors.textTertiary : ThemeColors.textDim;
            long timeSize = units.TextUnits.sp(13);
            material.Texts.text(time, SizeKt.j(modifier, 72), timeColor, timeSize, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
            String titleText = support.Outlined.concat(marker, k3.e.y(programme));
            // Ended titles are dimmed only when replay is disabled; with replay enabled they stay
            // white, even outside the catch-up window.
            long titleColor = ended != 0 && !replayEnabled ? ThemeColors.textTertiary : graphics.Colors.WHITE;
            long titleSize = units.TextUnits.sp(15);
            material.Texts.text(titleText, layout.Weights.full(), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072,
                    3120, 120816);
            // Closes the row node, then the column node, in reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
