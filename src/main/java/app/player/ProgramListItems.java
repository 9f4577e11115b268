/*
 * Renders one entry of a lazy list of (Channel, Programme) pairs. It builds a title with a lock
 * icon, a subtitle holding the channel name, weekday, start time and status, and a settingsCard.
 * The card's click action, an AsyncActionRunner, is cached per item. Each item's focus handling
 * uses a key built from channel id and start time. In layout mode 2 the first item is also tied to
 * focusRequester.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ProgramListItems implements j4.g {
    public final List $programs;
    public final long $nowMillis;
    public final Provider $repo;
    public final V.l_2 $itemFocusModifier;
    public final int $layoutMode;
    public final a0.p_2 $focusRequester;
    public final Context $context;
    public final a0.p_2 $nextFocusRequester;
    public final J.e0_2 $t;
    public final J.e0_2 $selectedChannel;
    public final J.e0_2 $ts;
    public final J.e0_2 $tt;
    public final J.e0_2 $channelsState;
    public final J.e0_2 $selectedFeed;
    public final J.e0_2 $selectedCategory;

    public ProgramListItems(List programs, long nowMillis, Provider provider, V.l_2 itemFocusModifier, int layoutMode, a0.p_2 focusRequester, Context context, a0.p_2 nextFocusRequester, J.e0_2 t, J.e0_2 selectedChannel, J.e0_2 ts, J.e0_2 tt, J.e0_2 channelsState, J.e0_2 selectedFeed, J.e0_2 selectedCategory) {
        this.$programs = programs;
        this.$nowMillis = nowMillis;
        this.$repo = provider;
        this.$itemFocusModifier = itemFocusModifier;
        this.$layoutMode = layoutMode;
        this.$focusRequester = focusRequester;
        this.$context = context;
        this.$nextFocusRequester = nextFocusRequester;
        this.$t = t;
        this.$selectedChannel = selectedChannel;
        this.$ts = ts;
        this.$tt = tt;
        this.$channelsState = channelsState;
        this.$selectedFeed = selectedFeed;
        this.$selectedCategory = selectedCategory;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemScope = (y.c_2) obj;
        int index = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        k4.h_2.e(itemScope, "$this$items");
        // When the caller supplied no index-change bits, bit 32 or 16 is added depending on
        // composer.d(index).
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }
        // The item is skipped through composer.T() only when changedFlags & 145 equals 144 and
        // composer.D() is true.
        if ((changedFlags & 145) != 144 || !composer.D()) {
            W3.g pair = (W3.g) this.$programs.get(index);
            Channel channel = (Channel) pair.j;
            Programme programme = (Programme) pair.k;
            boolean onNow = true;
            String status = "Later";
            // A program is on now when start <= now < end. Example: start 1000, end 2000: now 1500
            // gives "On now", while now 2000 counts as ended.
            if (programme.start > this.$nowMillis || programme.end <= this.$nowMillis) {
                onNow = false;
            }
            boolean ended = programme.end <= this.$nowMillis;
            if (onNow) {
                status = "On now";
            } else if (ended) {
                // An ended program shows "⟲ Watch from start" only when isProgramAvailable accepts
                // this provider, channel and programme. Otherwise it shows "Ended". Anything not
                // yet started keeps "Later".
                status = SearchScreenKt.isProgramAvailable(this.$repo, channel, programme) ? "⟲ Watch from start" : "Ended";
            }
            // "EEE" gives the short weekday name in the default locale, such as "Mon".
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
            long start = programme.start;
            String day = dayFormat.format(new Date(start));
            long providerId = this.$repo.id;
            String group = channel.group;
            String channelId = channel.id;
            String title = J1.v.h(SearchScreenKt.lockIconFor(providerId, group, channelId), k3.e.y(programme));
            // Example: channel id "abc" starting at 5000 gives "t:abc|5000". This key lets items
            // of different channels with the same start stay distinct.
            String focusKey = "t:" + channelId + "|" + start;
            V.l_2 itemModifier = this.$itemFocusModifier.c(SearchScreenKt.selectableFocus(this.$nextFocusRequester, this.$t, this.$selectedChannel, focusKey));
            V.l_2 emptyModifier = V.i_2.a;
            // The first item gets the initial focus in layout mode 2.
            V.l_2 modifier = itemModifier.c(this.$layoutMode == 2 && index == 0 ? androidx.compose.ui.focus.a_2.b(emptyModifier, this.$focusRequester) : emptyModifier);
            Date date = new Date(start);
            SharedPreferences prefs = AppSettings.prefs;
            // Follows the app's 24-hour setting: "HH:mm" gives 18:30, while "h:mm a" gives 6:30
            // PM.
            String timePattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
            String time = new SimpleDateFormat(timePattern, Locale.getDefault()).format(date);
            StringBuilder builder = A.u_2.m(time, "format(...)");
            // The appends that follow produce "name · weekday time · status", for example "News ·
            // Mon 18:30 · On now".
            J1.v.t(builder, channel.name, " · ", day, " ");
            String subtitle = builder.append(time).append(" · ").append(status).toString();
            composer.Z(-1366404203);
            boolean contextChanged = composer.h(this.$context);
            // The action is rebuilt when the repo, context, channel or programme is reported
            // changed. Each of these checks runs, because | does not short-circuit.
            boolean changed = composer.f(this.$repo) | contextChanged | composer.f(channel) | composer.f(programme);
            Object cached = composer.O();
            Object emptyMarker = J.m_2.a;
            if (changed || cached == emptyMarker) {
                J.e0_2 selectedChannelState = this.$selectedChannel;
                J.e0_2 tState = this.$t;
                J.e0_2 selectedFeedState = this.$selectedFeed;
                J.e0_2 channelsState = this.$channelsState;
                Provider provider = this.$repo;
                AsyncActionRunner asyncActionRunner = new AsyncActionRunner(provider, channel, programme, this.$context, this.$ts, this.$tt, channelsState, selectedFeedState, tState, selectedChannelState, this.$selectedCategory);
                composer.j0(asyncActionRunner);
                cached = asyncActionRunner;
            }
            j4.a_2 callback = (j4.a_2) cached;
            composer.q(false);
            SettingsComponents.settingsCard(title, modifier, null, null, false, channel.icon, subtitle, 0.0F, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) callback, composer, 0, 0, 32668);
        } else {
            composer.T();
        }
        return W3.n_2.a;
    }
}
