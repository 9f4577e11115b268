/*
 * Draws one row of an indexed lazy list. Given an index, it takes a (Channel, Programme, live)
 * triple from the captured list and builds a title, a chain of modifiers, a time subtitle and a
 * progress value. It then renders them through SettingsComponents.settingsCard, together with a
 * remembered ReloadAction as the row's callback. All other captured states are only handed on to
 * ReloadAction.
 */
package app.player;

import W3.Triple;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import j4.Function0;
import j4.Function2;
import j4.Function4;
import k4.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ProgramItemRenderer implements Function4 {
    public final List $items;
    public final Provider $settings;
    public final V.l_2 $modifier;
    public final int $mode;
    public final a0.p_2 $focusRequester;
    public final Context $context;
    public final J.e0_2 $focusState;
    public final boolean $rowSelected;
    public final j4.e $onClick;
    public final a0.p_2 $labelModifier;
    public final J.e0_2 $labelFocus;
    public final J.e0_2 $alphaState;
    public final J.e0_2 $borderState;
    public final J.e0_2 $pressState;
    public final J.e0_2 $selectedLabelState;
    public final J.e0_2 $hoverState;
    public final J.e0_2 $iconState;
    public final J.e0_2 $trailIconState;
    public final J.e0_2 $actionState;

    public ProgramItemRenderer(List items, Provider settings, V.l_2 modifier, int mode, a0.p_2 focusRequester, Context context, J.e0_2 focusState, boolean rowSelected, j4.e onClick, a0.p_2 labelModifier, J.e0_2 labelFocus, J.e0_2 alphaState, J.e0_2 borderState, J.e0_2 pressState, J.e0_2 selectedLabelState, J.e0_2 hoverState, J.e0_2 iconState, J.e0_2 trailIconState, J.e0_2 actionState) {
        this.$items = items;
        this.$settings = settings;
        this.$modifier = modifier;
        this.$mode = mode;
        this.$focusRequester = focusRequester;
        this.$context = context;
        this.$focusState = focusState;
        this.$rowSelected = rowSelected;
        this.$onClick = onClick;
        this.$labelModifier = labelModifier;
        this.$labelFocus = labelFocus;
        this.$alphaState = alphaState;
        this.$borderState = borderState;
        this.$pressState = pressState;
        this.$selectedLabelState = selectedLabelState;
        this.$hoverState = hoverState;
        this.$iconState = iconState;
        this.$trailIconState = trailIconState;
        this.$actionState = actionState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemsIndexed = (y.c_2) obj;
        int i = ((Number) obj2).intValue();
        J.r_2 $composer = (J.r_2) obj3;
        int $changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemsIndexed, "$this$items");
        // If bit 48 of $changed is clear, the index is checked through d(i) and merged in as 32 or
        // 16. The row is built when the masked flags are not exactly 144 or when D() returns
        // false; otherwise only T() is called.
        if ((((($changed & 48) == 0 ? $changed | ($composer.d(i) ? 32 : 16) : $changed) & 145) ^ 144) != 0 || !$composer.D()) {
            // The index must lie within $items, or get throws.
            Triple entry = (Triple) this.$items.get(i);
            Channel channel = (Channel) entry.first;
            Programme pg = (Programme) entry.second;
            boolean live = ((Boolean) entry.third).booleanValue();

            long providerId = this.$settings.id;
            String channelGroup = channel.group;
            String channelId = channel.id;
            StringBuilder rowTitleBuilder = new StringBuilder();
            // The title is whatever lockIconFor returns for this provider, group and channel,
            // followed directly by the channel name with no separator.
            String lockIcon = SearchScreenKt.lockIconFor(providerId, channelGroup, channelId);
            String rowTitle = rowTitleBuilder.append(lockIcon).append(channel.name).toString();
            // The key passed to selectableFocus is the channel id prefixed with "n:".
            V.l_2 rowModifier = SearchScreenKt.selectableFocus(this.$labelModifier, this.$labelFocus, this.$alphaState, "n:".concat(channelId));
            V.l_2 composeRowModifier = this.$modifier.c(rowModifier);
            // Only row 0 in mode 1 gets the focus-requester modifier; every other row appends the
            // plain V.i_2.a.
            V.l_2 rowPlacement = this.$mode == 1 && i == 0 ? androidx.compose.ui.focus.a_2.b(V.i_2.a, this.$focusRequester) : V.i_2.a;
            V.l_2 finalModifier = composeRowModifier.c(rowPlacement);

            String rowSubtitle;
            // A live row shows when the programme ends, and a row that is not live shows when it
            // starts. The clock preference is read on each recomposition.
            if (live) {
                long endMillis = pg.end;
                Date endDate = new Date(endMillis);
                SharedPreferences sharedPreferences = AppSettings.prefs;
                boolean is24Hour = AppSettings.isClock24();
                // For example, an instant at 21:30 formats as "21:30" with the 24-hour setting and
                // as "9:30 PM" otherwise, in the default locale.
                String pattern = is24Hour ? "HH:mm" : "h:mm a";
                Locale locale = Locale.getDefault();
                SimpleDateFormat timeFormatter = new SimpleDateFormat(pattern, locale);
                String endTimeString = timeFormatter.format(endDate);
                Intrinsics.checkNotNullExpressionValue(endTimeString, "format(...)");
                // The time phrase and k3.e.y(pg) are passed to J1.v.i with " · " as the separator.
                rowSubtitle = J1.v.i("Now · until ".concat(endTimeString), " · ", k3.e.y(pg));
            } else {
                long startMillis = pg.start;
                Date startDate = new Date(startMillis);
                SharedPreferences sharedPreferences2 = AppSettings.prefs;
                boolean is24Hour2 = AppSettings.isClock24();
                String pattern2 = is24Hour2 ? "HH:mm" : "h:mm a";
                Locale locale2 = Locale.getDefault();
                SimpleDateFormat timeFormatter2 = new SimpleDateFormat(pattern2, locale2);
                String startTimeString = timeFormatter2.format(startDate);
                Intrinsics.checkNotNullExpressionValue(startTimeString, "format(...)");
                rowSubtitle = J1.v.i("Next · ".concat(startTimeString), " · ", k3.e.y(pg));
            }

            // Progress is -1 for rows that are not live and for programmes whose end is not after
            // their start. That second case also avoids dividing by a zero or negative duration.
            float progress;
            if (live) {
                long end = pg.end;
                long start = pg.start;
                if (end > start) {
                    long duration = end - start;
                    long elapsed = System.currentTimeMillis() - start;
                    // Worked example: start at 10:00 and end at 11:00 give a 3,600,000 ms
                    // duration. At 10:15, elapsed is 900,000 ms and the ratio is 0.25, which is
                    // passed to a.a_2.r with bounds 0 and 1.
                    float ratio = (float) elapsed / (float) duration;
                    progress = a.a_2.r(ratio, 0.0f, 1.0f);
                } else {
                    progress = -1.0f;
                }
            } else {
                progress = -1.0f;
            }

            $composer.Z(-1366426736);
            boolean hasSettings = $composer.f(this.$settings) | $composer.h(this.$context);
            boolean hasCallback = hasSettings | $composer.f(this.$focusState) | $composer.g(this.$rowSelected) | $composer.f(this.$onClick) | $composer.f(channel);
            // The value from O() is reused unless one of the checked inputs reported a change or
            // the value is the J.m_2.a sentinel. In those cases a new ReloadAction is built and
            // stored with j0.
            Object rememberedReload = $composer.O();
            if (hasCallback || rememberedReload == J.m_2.a) {
                rememberedReload = new ReloadAction(channel, this.$settings, this.$rowSelected, this.$onClick, this.$context, this.$borderState, this.$pressState, this.$selectedLabelState, this.$hoverState, this.$iconState, this.$focusState, this.$trailIconState, this.$actionState, this.$labelFocus, this.$alphaState);
                $composer.j0(rememberedReload);
            }
            // The Z(...) call above is paired with this q(false), and the two must stay balanced
            // around the remembered block.
            $composer.q(false);

            Function0 reloadCallback = (Function0) rememberedReload;
            // The row's progress and subtitle go in as computed above, and the remembered action
            // becomes the row's callback.
            SettingsComponents.settingsCard(rowTitle, finalModifier, null, null, false, channel.icon, rowSubtitle, progress, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) reloadCallback, $composer, 0, 0, 32540);
        } else {
            $composer.T();
        }
        return Unit.INSTANCE;
    }
}
