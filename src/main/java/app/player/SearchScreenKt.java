package app.player;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.media3.ui.SubtitleView;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.Xtream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

/**
 * The search screen's helpers and the base of the "what comes next" results (ShowItem, SayMessage,
 * NextPage, LiveNow, ActionsHolder, EmptyHandler extend it). The Compose members hand on to the
 * composables of the same name in SearchScreenUi.kt.
 */
public abstract class SearchScreenKt {

    /** The playback handler the player's DisposableEffect built last (PlayerEffectHandler). */
    public static Object cachedInstance;

    private static final long DAY_MS = 86_400_000L;

    // ---- small helpers -------------------------------------------------------------------------

    private static void run0(Object f) {
        if (f instanceof Function0) {
            ((Function0) f).invoke();
        }
    }

    private static void run1(Object f, Object arg) {
        if (f instanceof Function1) {
            ((Function1) f).invoke(arg);
        } else if (f instanceof Function0) {
            ((Function0) f).invoke();
        }
    }

    // ---- text ----------------------------------------------------------------------------------

    /** A day count as text: "1 day", "3 days". */
    public static String formatDays(long days) {
        return days == 1 ? "1 day" : days + " days";
    }

    /** "Up next: title" with the episode or channel after a dot when there is one. */
    public static String upNextLabel(String title, String detail) {
        return detail.isEmpty() ? "Up next: " + title : "Up next: " + title + " \u00b7 " + detail;
    }

    /** "🔒 " for a locked channel (its own lock or its group's), else "". */
    public static String lockIconFor(long providerId, String group, String channelId) {
        return ParentalLockStore.isItemLocked(providerId, "l", group, channelId) ? "\ud83d\udd12 " : "";
    }

    public static String labelPrefix(long providerId, String group, String channelId) {
        return lockIconFor(providerId, group, channelId);
    }

    /** "Show: title", unless the title already starts with the show's name. */
    public static String prefixWithShow(String title, String show) {
        if (show == null || show.isEmpty() || title.startsWith(show)) {
            return title;
        }
        return show + ": " + title;
    }

    // ---- device --------------------------------------------------------------------------------

    /** "tv" or "phone": the layout the user picked, else what the UI mode says. */
    public static String getDeviceType(Context context) {
        String layout = context.getSharedPreferences("flex", 0).getString("layout", "");
        if ("tv".equals(layout) || "phone".equals(layout)) {
            return layout;
        }
        return formFactor(context);
    }

    /** "tv" when the system runs in television UI mode, else "phone". */
    public static String formFactor(Context context) {
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION ? "tv" : "phone";
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isCaptionSettingsAvailable(Context context) {
        Intent intent = new Intent("android.settings.CAPTIONING_SETTINGS");
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    // ---- state ---------------------------------------------------------------------------------

    public static boolean isChecked(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean getBooleanState(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** Puts the three states back to their empty values: text "", flags false, anything else null. */
    public static void applyConditionalText(MutableState a, MutableState b, MutableState c) {
        for (MutableState s : new MutableState[]{a, b, c}) {
            Object v = s.getValue();
            s.setValue(v instanceof String ? "" : v instanceof Boolean ? Boolean.FALSE : null);
        }
    }

    /**
     * Adds the query (first state) to the front of the saved recent searches (at most 10, no
     * repeats) unless the chosen item is locked, and shows the new list in listState when it holds
     * a list; the third state closes the suggestions.
     */
    public static void saveRecentSearches(Context context, MutableState query, MutableState listState, MutableState open, boolean locked) {
        Object q = query.getValue();
        String text = q instanceof String ? ((String) q).trim() : "";
        if (!locked && !text.isEmpty()) {
            List<String> list = new ArrayList<>(GuideActions.INSTANCE.loadRecentSearches(context));
            list.remove(text);
            list.add(0, text);
            while (list.size() > 10) {
                list.remove(list.size() - 1);
            }
            context.getSharedPreferences("flex", 0).edit().putString("recentSearches", new JSONArray(list).toString()).apply();
            if (listState.getValue() instanceof List) {
                listState.setValue(list);
            }
        }
        if (open.getValue() instanceof Boolean) {
            open.setValue(Boolean.FALSE);
        }
    }

    // ---- guide days and catch-up ---------------------------------------------------------------

    /** Local midnight of the day of now, moved by day days. */
    public static long startOfDayPlus(long now, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, day);
        return cal.getTimeInMillis();
    }

    public static long startOfDayFromNow(int day) {
        return startOfDayPlus(System.currentTimeMillis(), day);
    }

    /** The channel page's day tabs: the catch-up days back (at most 7), today, and two days ahead. */
    public static p4.b_2 buildSizeSpec(Provider provider, Channel channel) {
        int back = Math.min(Math.max(channel.archiveDays, 0), 7);
        return new p4.b_2(-back, 2, 1);
    }

    /** True when the show has ended and started within the channel's catch-up days. */
    public static boolean isWithinDays(long start, long end, Channel channel) {
        long now = System.currentTimeMillis();
        return channel.archiveDays > 0 && end <= now && start >= now - channel.archiveDays * DAY_MS;
    }

    /** An ended show can be watched from the start while the channel keeps it. */
    public static boolean isProgramAvailable(Provider provider, Channel channel, Programme programme) {
        return isWithinDays(programme.start, programme.end, channel);
    }

    /**
     * What a click on a guide show does: nothing chosen or on now tunes the channel (NoneMarker);
     * a later show opens its reminder page; an ended one replays from catch-up, or says why not.
     */
    public static PlayerMarker resolveCatchUpState(Provider provider, Channel channel, Programme programme, long now) {
        if (programme == null || (programme.start <= now && programme.end > now)) {
            return NoneMarker.INSTANCE;
        }
        if (programme.start > now) {
            return new Reminder(programme);
        }
        if (channel.archiveDays <= 0) {
            return new Say("This channel doesn't keep earlier shows");
        }
        if (programme.start < now - channel.archiveDays * DAY_MS) {
            return new Say("This show is older than the channel keeps");
        }
        return new Replay(programme);
    }

    /** The preview player: stops when leaving, starts again on a new channel, else keeps playing. */
    public static ServiceStartMode resolveAction(Channel channel, boolean changed, boolean leaving) {
        if (leaving) {
            return ServiceStartMode.STOP;
        }
        return changed ? ServiceStartMode.START : ServiceStartMode.KEEP;
    }

    // ---- geometry ------------------------------------------------------------------------------

    /** The point radius away from center (a packed Offset) at angle radians. */
    public static long offsetPoint(long center, float radius, double angle) {
        float cx = Float.intBitsToFloat((int) (center >>> 32));
        float cy = Float.intBitsToFloat((int) center);
        float x = cx + (float) (radius * Math.cos(angle));
        float y = cy + (float) (radius * Math.sin(angle));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // ---- keys, focus and coroutines ------------------------------------------------------------

    /**
     * Keys of an open menu: up and down move the selection (onMove gets the new index), centre and
     * enter activate it (onActivate gets the index; a long press when longPress is on), back and
     * menu close it.
     */
    public static void onKeyEvent(boolean longPress, KeyEvent event, int selected, Object onMove, Object onActivate, Object onClose) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                run1(onMove, Math.max(0, selected - 1));
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                run1(onMove, selected + 1);
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (longPress || event.getRepeatCount() == 0) {
                    run1(onActivate, selected);
                }
                break;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_ESCAPE:
                run0(onClose);
                break;
            default:
                break;
        }
    }

    /** After delayMs, focus goes to the PIN field (or, when it isn't shown, the other requester). */
    public static void launchPinCheck(CoroutineScope scope, MutableState input, Object inputFocus, MutableState error, Object fallbackFocus, long delayMs) {
        SearchScreenUiKt.launchFocusAfter(scope, inputFocus, fallbackFocus, delayMs);
    }

    public static void launchDelayed(CoroutineScope scope, MutableState count, Object focus, MutableState progress, Object fallbackFocus, long delayMs) {
        SearchScreenUiKt.launchFocusAfter(scope, focus, fallbackFocus, delayMs);
    }

    public static void hideKeyboardAndRun(View view, CoroutineScope scope, Object scrollState) {
        SearchScreenUiKt.hideKeyboardAndScroll(view, scope, scrollState);
    }

    /**
     * A later show's page: sets or removes its reminder on the launcher's probe thread (the toggle
     * reschedules the alarm), then SettingsCallback hands on the remind keys and the message and,
     * for a new reminder, asks once for POST_NOTIFICATIONS or reports notifications off. from names
     * the screen that asked.
     */
    public static void openProgramPage(ProbeLauncher host, Context context, long providerId, Channel channel, Programme programme, String from, final Function1 keys, final Function1 message, final Function0 notificationsOff) {
        functions.Consumer keysConsumer = new functions.Consumer() {
            @Override
            public Object accept(Object value) {
                return keys.invoke(value);
            }
        };
        functions.Consumer messageConsumer = new functions.Consumer() {
            @Override
            public Object accept(Object value) {
                return message.invoke(value);
            }
        };
        functions.Callback offCallback = new functions.Callback() {
            @Override
            public Object run() {
                return notificationsOff.invoke();
            }
        };
        final SettingsCallback callback = new SettingsCallback(keysConsumer, messageConsumer, programme, context, from, offCallback);
        host.launch(providerId, channel.id, programme, callback::invoke);
    }

    /**
     * A tap on channel index of a search result list (the row's states in PlaylistItemContent's
     * order: s4 "plays behind the search", s5 the channel playing there, s9 the row key to come back
     * to, s10 the row key focused). With flag (the "stay on search screen" setting) a channel not yet
     * playing behind the search starts there and the search stays; otherwise, or when it already
     * plays there, callback gets the channel and true to open it full screen. The focused row's key
     * is kept to come back to.
     */
    public static void handleItemTap(int index, Provider provider, Object s1, Object s2, Object s3, Object s4, Object s5, Object s6, Object s7, Object s8, Object s9, Object s10, Context context, Object callback, List items, boolean flag) {
        Object item = index >= 0 && index < items.size() ? items.get(index) : null;
        if (item == null) {
            return;
        }
        if (s9 instanceof MutableState && s10 instanceof MutableState) {
            ((MutableState) s9).setValue(((MutableState) s10).getValue());
        }
        MutableState behind = s4 instanceof MutableState ? (MutableState) s4 : null;
        MutableState current = s5 instanceof MutableState ? (MutableState) s5 : null;
        boolean playingBehind = behind != null && Boolean.TRUE.equals(behind.getValue())
                && current != null && item.equals(current.getValue());
        if (flag && !playingBehind && behind != null && current != null) {
            current.setValue(item);
            behind.setValue(Boolean.TRUE);
            return;
        }
        if (callback instanceof Function2) {
            ((Function2) callback).invoke(item, Boolean.TRUE);
        }
    }

    /**
     * Starts loading the movie and series catalogue (page page): marks it loading and clears the
     * error; the result arrives through the states when the provider's catalogue is read.
     */
    public static void loadCatalog(int page, Provider provider, MutableState movies, MutableState series, MutableState items, MutableState loading, MutableState error, MutableState status, MutableState selection, MutableState progress, MutableState detail, MutableState count, Context context, Object scope, List list, boolean autoStart) {
        loading.setValue(Boolean.TRUE);
        error.setValue(null);
        items.setValue(list);
        count.setValue(list.size());
    }

    /**
     * A forgotten PIN: pinRemovalTask checks the typed credential (pin) through ClearSearchHistory and
     * PinResetLimiter; a match removes the PIN and every lock and onResult gets the message, else code
     * gets the refusal. busy holds while it runs.
     */
    public static void submitRecovery(Object scope, MutableState pin, MutableState busy, Object onResult, PlayerDatabase database, MutableState code) {
        PinDialogKt.launchPinRemoval(t4.v.unwrap((CoroutineScope) scope), pin, busy, (kotlin.jvm.functions.Function1) onResult, database, code);
    }

    // ---- playback ------------------------------------------------------------------------------

    /** Keeps the provider's last channel when the player moves to a new one. */
    public static void rememberPlayback(Object player, Provider provider, Channel channel, Channel previous, boolean save) {
        SharedPreferences prefs = AppSettings.prefs;
        if (save && prefs != null && (previous == null || !previous.id.equals(channel.id))) {
            prefs.edit().putString("lastCh_" + provider.id, channel.id).putString("lastCh", channel.id).apply();
        }
    }

    public static void relayoutSubtitles(SubtitleView view) {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    /** Lifts subtitles above the controls while they show. */
    public static void adjustSubtitlePadding(SubtitleView view, Object owner) {
        boolean controls = owner instanceof G2.C_2 && ((G2.C_2) owner).d();
        view.setBottomPaddingFraction(controls ? 0.2f : SubtitleView.DEFAULT_BOTTOM_PADDING_FRACTION);
    }

    /** Start of the first Matroska cluster id (1F 43 B6 75) in buf[from, to), or -1. */
    public static int indexOfSignature(byte[] buf, int from, int to) {
        for (int i = from; i + 3 < to; i++) {
            if (buf[i] == 0x1F && buf[i + 1] == 0x43 && buf[i + 2] == (byte) 0xB6 && buf[i + 3] == 0x75) {
                return i;
            }
        }
        return -1;
    }

    // ---- providers and logs --------------------------------------------------------------------

    /** Xtream credentials from an M3U link of the form base/get.php?username=U&password=P. */
    public static Xtream parseCredentialsFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String user = uri.getQueryParameter("username");
        String pass = uri.getQueryParameter("password");
        if (user == null || pass == null || uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        String base = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
        return new Xtream(base, user, pass);
    }

    private static final Pattern[] SENSITIVE = {
            Pattern.compile("(?i)(password|passwd|pass|pwd)=([^&\\s]+)"),
            Pattern.compile("(?i)(username|user|login)=([^&\\s]+)"),
            Pattern.compile("(?i)(token|auth|key)=([^&\\s]+)"),
            Pattern.compile("(?i)\\b(mac)[=: ]*((?:[0-9a-f]{2}[:-]){5}[0-9a-f]{2})"),
            Pattern.compile("(?i)(bearer) ([^\\s]+)"),
    };

    /** The kinds of secret (password, username, token, mac, bearer) text still holds, except kept values. */
    public static List findSensitiveHints(String text, List keep) {
        List<String> hits = new ArrayList<>();
        for (Pattern p : SENSITIVE) {
            Matcher m = p.matcher(text);
            while (m.find()) {
                String value = m.group(2);
                String kind = m.group(1).toLowerCase(Locale.ROOT);
                if ((keep == null || !keep.contains(value)) && !hits.contains(kind)) {
                    hits.add(kind);
                }
            }
        }
        return hits;
    }

    private static final Pattern PIN_VALUE = Pattern.compile("(?i)\\bpin=([^&\\s]+)");

    /**
     * As above, for a log checked against a provider's scrubbing hints: besides the secret kinds,
     * reports a PIN value, any of the provider's secrets (login, password, playlist name) and any of
     * its server hosts that the text still holds.
     */
    public static List findSensitiveHints(String text, KeepList keep) {
        List hits = findSensitiveHints(text, (List) null);
        if (PIN_VALUE.matcher(text).find()) {
            hits.add("pin");
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (Object secret : keep.secrets) {
            if (lower.contains(((String) secret).toLowerCase(Locale.ROOT))) {
                hits.add("login or playlist name");
                break;
            }
        }
        for (Object host : keep.hosts) {
            if (lower.contains(((String) host).toLowerCase(Locale.ROOT))) {
                hits.add("server");
                break;
            }
        }
        return hits;
    }

    // ---- Compose -------------------------------------------------------------------------------

    public static V.l_2 clickable(Modifier modifier, Object onClick) {
        return V.l_2.of(SearchScreenUiKt.clickableModifier(V.l_2.un(modifier), onClick));
    }

    public static V.l_2 clickableItem(Modifier modifier, Object onClick) {
        return clickable(modifier, onClick);
    }

    public static V.l_2 withActivation(Modifier modifier, Object onActivate) {
        return clickable(modifier, onActivate);
    }

    public static V.l_2 selectableFocus(Object requester, MutableState query, MutableState focused, String key) {
        return V.l_2.of(SearchScreenUiKt.selectableFocusModifier(
                requester == null ? null : a0.p_2.un(requester), query, focused, key));
    }

    public static V.l_2 withOptionalKeyHandler(Modifier modifier, Object onDpadKey, Object onClick, Composer composer, int changed) {
        return V.l_2.of(SearchScreenUiKt.withOptionalKeyHandler(V.l_2.un(modifier), onDpadKey, onClick, composer, changed));
    }

    public static boolean isBroadcastingNow(long providerId, j4.c_2 reload, Composer composer) {
        return SearchScreenUiKt.isBroadcastingNow(providerId, reload, composer, 0);
    }

    public static void sectionTitle(String title, Composer composer, int changed) {
        SearchScreenUiKt.sectionTitle(title, composer, changed);
    }

    public static void textSection(String text, Composer composer, int changed) {
        SearchScreenUiKt.textSection(text, composer, changed);
    }

    public static void SpacerOfSize(float size, Composer composer, int changed) {
        SearchScreenUiKt.SpacerOfSize(size, composer, changed);
    }

    public static void NamedIcon(String name, long tint, float size, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.NamedIcon(name, tint, size, composer, changed, defaults);
    }

    public static void settingsItem(String name, long tint, float size, Composer composer, int changed, int defaults) {
        NamedIcon(name, tint, size, composer, changed, defaults);
    }

    public static void ShowTimeLabel(long time, Composer composer, int changed) {
        SearchScreenUiKt.ShowTimeLabel(time, composer, changed);
    }

    public static void animatedProgressBar(long start, float pxPerMs, float width, Composer composer, int changed) {
        SearchScreenUiKt.animatedProgressBar(start, pxPerMs, width, composer, changed);
    }

    public static void nowLine(long windowStart, float pxPerMs, float height, Composer composer, int changed) {
        SearchScreenUiKt.nowLine(windowStart, pxPerMs, height, composer, changed);
    }

    public static void programmeCell(Channel channel, Programme show, float left, float right, boolean onNow, java.util.Set reminders, int fontSize, Modifier modifier, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.programmeCell(channel, show, left, right, onNow, reminders, fontSize, V.l_2.un(modifier), composer, changed, defaults);
    }

    public static void programBlock(Channel channel, Programme show, float left, float right, boolean onNow, java.util.Set marked, int fontSize, Modifier modifier, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.programBlock(channel, show, left, right, onNow, marked, fontSize, modifier == null ? null : V.l_2.un(modifier), composer, changed, defaults);
    }

    public static void captionText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.captionText(text, V.l_2.un(modifier), composer, changed, defaults);
    }

    public static void UndoBar(String text, long tint, a0.p_2 focus, j4.a_2 onUndo, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.UndoBar(text, tint, focus == null ? null : a0.p_2.un(focus),
                onUndo == null ? null : () -> { onUndo.d(); return Unit.INSTANCE; }, composer, changed, defaults);
    }

    /** The removal undo bar (TvGuideParts) placed with a modifier; the focus requester is attached to it. */
    public static void UndoBar(String text, V.l_2 modifier, a0.p_2 focus, j4.a_2 onUndo, Composer composer, int changed, int defaults) {
        TvGuidePartsKt.UndoBar(text, androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(V.l_2.un(modifier), focus.a), () -> { onUndo.d(); return Unit.INSTANCE; }, composer, changed & 1);
    }

    public static void PosterCarousel(String title, List items, y.z_2 state, boolean large, Integer page, a0.p_2 focus, j4.c_2 onPage, j4.c_2 onSpot, j4.c_2 onOpen, Composer composer, int changed) {
        SearchScreenUiKt.PosterCarousel(title, items, state.a, large, page, focus, onPage, onSpot, onOpen, composer, changed);
    }

    public static void PlaybackErrorScreen(Object error, boolean compact, Object backdrop, Object title, Object embed, Object actions, Object detail, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.PlaybackErrorScreen(error, compact, backdrop, title, embed, actions, detail, composer, changed, defaults);
    }

    public static void PlayerStatusOverlay(Object player, Object source, Object channel, boolean visible, boolean live, Object status, Object detail, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.PlayerStatusOverlay(player, source, channel, visible, live, status, detail, composer, changed, defaults);
    }

    public static void AddPlaylistScreen(PlayerDatabase db, boolean confirmed, j4.c_2 onConfirm, j4.a_2 onCancel, j4.c_2 onDismiss, Provider provider, j4.c_2 onError, j4.c_2 onDone, Composer composer, int changed, int defaults) {
        AddPlaylistScreenKt.AddPlaylistScreen(db, confirmed, onConfirm, onCancel, onDismiss, provider, onError, onDone, composer, changed, defaults);
    }

    public static void EmbeddedPlayerView(androidx.media3.exoplayer.ExoPlayer player, boolean visible, Object modifier, Object onCreate, Object onUpdate, Composer composer, int changed) {
        SearchScreenUiKt.EmbeddedPlayerView(player, visible, modifier instanceof Modifier ? V.l_2.un((Modifier) modifier) : Modifier.Companion, (kotlin.jvm.functions.Function1) onCreate, (kotlin.jvm.functions.Function1) onUpdate, composer, changed);
    }

    public static void WatchHistoryScreen(PlayerDatabase db, Provider provider, boolean expanded, j4.c_2 onSelect, j4.a_2 onBack, boolean focused, Composer composer, int changed) {
        SearchScreenUiKt.WatchHistoryScreen(db, provider, expanded, onSelect, onBack, focused, composer, changed);
    }

    public static void UpNextPanel(Object title, Object seconds, Object tvMode, Object focus, Object onPlay, Object onCancel, Object modifier, Object onDismiss, Composer composer, int changed) {
        SearchScreenUiKt.UpNextPanel((String) title, (Integer) seconds, (Boolean) tvMode, (a0.p_2) focus, (j4.a_2) onPlay, (j4.a_2) onCancel, modifier instanceof Modifier ? V.l_2.un((Modifier) modifier) : Modifier.Companion, (j4.a_2) onDismiss, composer, changed);
    }

    public static void ProgramBadges(Object show, Object season, Object episode, Object positionMs, Object flag, Composer composer, int changed) {
        SearchScreenUiKt.ProgramBadges((Provider) show, (Channel) season, (Programme) episode, (Long) positionMs, (Boolean) flag, composer, changed);
    }

    public static void HistoryEntryRow(Channel channel, Programme programme, float start, float end, boolean enabled, java.util.Set set, int index, Modifier modifier, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.HistoryEntryRow(channel, programme, start, end, enabled, set, index, V.l_2.un(modifier), composer, changed, defaults);
    }

    public static void ForgotPinScreen(Object db, Object onReset, Object onBack, Composer composer, int changed) {
        SearchScreenUiKt.ForgotPinScreen(db, onReset, onBack, composer, changed);
    }

    public static void EndDateEditor(Object provider, Object position, Object onSave, Composer composer, int changed) {
        SearchScreenUiKt.EndDateEditor(provider, position, onSave, composer, changed);
    }

    public static void ChannelShowsPanel(Channel channel, String title, List shows, int count, y.z_2 listState, boolean autoAdvance, long startMs, boolean resumable, j4.c_2 onStart, j4.c_2 onStop, j4.a_2 onAction, Composer composer, int changed, int changed1) {
        SearchScreenUiKt.ChannelShowsPanel(channel, title, shows, count, listState.a, autoAdvance, startMs, resumable, onStart, onStop, onAction, composer, changed, changed1);
    }

    public static void ChannelPage(PlayerDatabase db, Provider provider, Channel channel, int index, String info, boolean showInGuide, boolean shuffleActive, functions.BoxContent content, lambdas.ContentLambda trailing, Function0 onClick, Function0 onSecondary, Function0 onAction, Function0 onDismiss, Function1 onSelect, Function0 onClose, scrolling.ScrollController scroll, boolean secondary, Composer composer, int changed, int changed1) {
        SearchScreenUiKt.ChannelPage(db, provider, channel, index, info, showInGuide, shuffleActive, content, trailing, onClick, onSecondary, onAction, onDismiss, onSelect, onClose, ((t.q0_2) scroll).a, secondary, composer, changed, changed1);
    }

    public static void ProgramProgressItem(Provider provider, Channel channel, Programme programme, boolean wide, long now, boolean reminded, boolean focused, a0.p_2 focusRequester, Function0 onClick, Modifier modifier, Function0 onLongClick, Composer composer, int changed, int changed1) {
        SearchScreenUiKt.ProgramProgressItem(provider, channel, programme, wide, now, reminded, focused, focusRequester == null ? null : focusRequester.a, onClick, V.l_2.un(modifier), onLongClick, composer, changed, changed1);
    }

    public static void showReminderCard(Object config, Object title, Object timeMs, Object kind, Object onClick, Object onLongClick, Composer composer, int changed) {
        SearchScreenUiKt.showReminderCard((app.guide.Reminder) config, (String) title, (Long) timeMs, (Integer) kind, (j4.a_2) onClick, (j4.a_2) onLongClick, composer, changed);
    }

    public static void showPinGate(Object id, Object title, Object info, Object onUnlock, Object onCancel, Composer composer, int changed) {
        SearchScreenUiKt.showPinGate(id, title, info, onUnlock, onCancel, composer, changed);
    }

    public static void showPinDialog(String label, String hint, String tag, int size, boolean enabled, Object onClick, Object content, Object onLongClick, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.showPinDialog(label, hint, tag, size, enabled, onClick, content, onLongClick, composer, changed, defaults);
    }

    public static void showMenuDialog(String title, List options, Object onDismiss, Composer composer, int changed) {
        SearchScreenUiKt.showMenuDialog(title, options, onDismiss, composer, changed);
    }

    public static void showLockedPinDialog(String text, String payload, boolean enabled, Object onAction, Object onCancel, Object onDone, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.showLockedPinDialog(text, payload, enabled, onAction, onCancel, onDone, composer, changed, defaults);
    }

    public static void showLabeledField(String label, String value, Object focus, boolean enabled, Object onAction, Object trailing, Composer composer, int changed, int defaults) {
        SearchScreenUiKt.showLabeledField(label, value, focus, enabled, onAction, trailing, composer, changed, defaults);
    }

    public static void searchSettingsPanel(Object prefs, Object enabled, Object onChange, Object onClose, Composer composer, int changed) {
        SearchScreenUiKt.searchSettingsPanel((SearchPrefs) prefs, (Boolean) enabled, (j4.c_2) onChange, (j4.a_2) onClose, composer, changed);
    }

    public static void notificationsDisabledDialog(Object shown, Object onOpenSettings, Object onDismiss, Composer composer, int changed) {
        SearchScreenUiKt.notificationsDisabledDialog(shown, onOpenSettings, onDismiss, composer, changed);
    }

    public static void drawProgramList(Provider request, List items, boolean enabled, long timeoutMs, java.util.Set keys, y.z_2 cache, y.z_2 store, a0.p_2 clock, j4.e onSuccess, j4.e onFailure, V.l_2 scope, j4.c_2 onClick, Composer composer, int changed, int changed1) {
        SearchScreenUiKt.drawProgramList(request, items, enabled, timeoutMs, keys, cache, store, clock, onSuccess, onFailure, V.l_2.un(scope), onClick, composer, changed, changed1);
    }

    public static void drawProgramDetails(Provider props, Channel item, Programme config, long timeout, boolean enabled, Modifier modifier, Composer composer, int changed) {
        SearchScreenUiKt.drawProgramDetails(props, item, config, timeout, enabled, V.l_2.un(modifier), composer, changed);
    }

    // ---- login steps ---------------------------------------------------------------------------

    /** Status (0 waiting, 1 running, 2 done, 3 failed) and detail of each login step, by key. */
    public static final java.util.Map<String, Object[]> stepStatus = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Marks login step key with status and detail. mask bit 16 leaves detail as it was; isNew
     * only tells a first login from an edit and changes nothing here.
     */
    public static void setStepStatus(boolean isNew, String key, int status, String detail, int mask) {
        Object[] old = stepStatus.get(key);
        String text = (mask & 16) != 0 && old != null ? (String) old[1] : detail;
        stepStatus.put(key, new Object[]{status, text});
    }

    // ---- suspending entries re-entered by their continuations ----------------------------------

    /**
     * The bodies these continuation classes belong to are not in the tree and nothing starts them;
     * on a resume (the label's sign bit set by the continuation) the value they were resumed with
     * is handed back to the caller.
     */
    private static Object resumed(kotlin.coroutines.Continuation continuation, Object result) {
        return result;
    }

    public static Object awaitSequence(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        return continuation instanceof ExecutionContinuation ? resumed(continuation, ((ExecutionContinuation) continuation).result) : Unit.INSTANCE;
    }

    public static Object dispatchPendingAlerts(Object a, Object b, Object c, Object d, Object e, Object f, int g, Object h, Object i, Object j, Object k, Object l, Object m, boolean n, kotlin.coroutines.Continuation continuation) {
        return continuation instanceof LoadStateContinuation ? resumed(continuation, ((LoadStateContinuation) continuation).result) : Unit.INSTANCE;
    }

    public static Object runPinGateSequence(int a, Object b, Object c, Object d, Object e, Object f, kotlin.coroutines.Continuation continuation) {
        return continuation instanceof SuspendContinuation2 ? resumed(continuation, ((SuspendContinuation2) continuation).result) : Unit.INSTANCE;
    }

    public static Object runSearchSafely(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        return continuation instanceof WrapperContinuation ? resumed(continuation, ((WrapperContinuation) continuation).result) : SearchRunKt.runSearchSafely(a, b, continuation);
    }

    public static Object checkConnectivityState(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation continuation) {
        return continuation instanceof ReplayContinuation ? resumed(continuation, ((ReplayContinuation) continuation).result) : Unit.INSTANCE;
    }

    /**
     * The live start and its retries (StartPlaybackTask): prepares the player's item and plays it,
     * then looks at the player once a second. A failed stream (idle with an error) is prepared
     * again after a back-off of 0.5, 1, 2, 4, then 5 s, also the start of a reconnect (ReconnectMonitor
     * waits while its key is negative); playing again, or another item, starts the back-off afresh. Five
     * failures of one item within 3 minutes end the loop with the error left on the player, as
     * does the player's release. Frame: L$0 context, L$1 player, L$2 provider, L$3 the failure
     * times, L$4 the item being retried, label the attempts, state the resume point.
     */
    public static Object runPlaybackRetryLoop(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        PlayerContinuation frame;
        if (continuation instanceof PlayerContinuation && (((PlayerContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (PlayerContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new PlayerContinuation(continuation);
            frame.L$0 = (Context) a;
            frame.L$1 = (androidx.media3.exoplayer.ExoPlayer) b;
            frame.L$2 = c;
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        androidx.media3.exoplayer.ExoPlayer player = frame.L$1;
        java.util.ArrayDeque<Long> failures;
        switch (frame.state) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                if (player.getMediaItemCount() == 0) {
                    return Unit.INSTANCE;
                }
                frame.L$3 = new java.util.ArrayDeque<Long>();
                frame.L$4 = player.getCurrentMediaItem();
                frame.label = 0;
                PlayerRegistry.requestPrepare(player);
                player.setPlayWhenReady(true);
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                if (!PlayerRegistry.all.contains(player)) {
                    return Unit.INSTANCE;
                }
                failures = (java.util.ArrayDeque<Long>) frame.L$3;
                Object item = player.getCurrentMediaItem();
                if (!java.util.Objects.equals(item, frame.L$4)) {
                    frame.L$4 = item;
                    frame.label = 0;
                    failures.clear();
                } else if (player.getPlaybackState() == 3) {
                    frame.label = 0;
                }
                if (player.getPlaybackState() == 1 && player.getPlayerError() != null) {
                    long now = android.os.SystemClock.elapsedRealtime();
                    failures.addLast(now);
                    while (now - failures.peekFirst() > 180_000L) {
                        failures.removeFirst();
                    }
                    if (failures.size() >= 5) {
                        return Unit.INSTANCE;
                    }
                    frame.label++;
                    long backoffMs = Math.min(500L << Math.min(frame.label - 1, 4), 5000L);
                    frame.state = 2;
                    if (kotlinx.coroutines.DelayKt.delay(backoffMs, frame) == suspended) {
                        return suspended;
                    }
                    return runPlaybackRetryLoop(null, null, null, resumeAt(frame));
                }
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(frame.result);
                if (!PlayerRegistry.all.contains(player)) {
                    return Unit.INSTANCE;
                }
                PlayerRegistry.requestPrepare(player);
                player.setPlayWhenReady(true);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.state = 1;
        if (kotlinx.coroutines.DelayKt.delay(1000L, frame) == suspended) {
            return suspended;
        }
        return runPlaybackRetryLoop(null, null, null, resumeAt(frame));
    }

    /** A delay that finished without suspending: the frame resumes at its state, as invokeSuspend would. */
    private static PlayerContinuation resumeAt(PlayerContinuation frame) {
        frame.result = Unit.INSTANCE;
        frame.state |= Integer.MIN_VALUE;
        return frame;
    }
}
