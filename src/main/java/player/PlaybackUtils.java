/*
 * Builds the video playback screen as a composable. PlayerScreen remembers one set of player
 * objects and state holders per composition, wires them into keyed effects, and emits a root node
 * holding the MainScreen view, the options menu, a status bubble, the decoder prompt, touch-only
 * overlays and the up-next card. Remembered holders are created once and then shared by reference
 * among effect objects, the view factory and the menu, so a value one of them writes is seen by
 * the others on their next read, and a holder read during composition makes that read part of the
 * next recomposition. Effects are keyed either on the constant Unit, so they are set up once, or
 * on a value read from a holder, which relaunches them when that value changes. The private
 * readers unwrap holder values, and buildOptionsMenu turns the settings list into label and action
 * pairs for the menu.
 */
package player;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import v0.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import base.Couple;
import kotlin.Unit;
import box.BoxPolicies;
import builders.BuiltList;
import collections.CollectionOps;
import collections.EmptyLists;
import collections.Lists;
import collections.Sizes;
import color.ColorDefaults;
import color.Colors;
import compat.KeyHashSetter;
import coroutines.TaskScope;
import density.ScreenDensity;
import fn.Action0;
import fn.Action1;
import fn.Action2;
import focus.FocusHandle;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.player.AppSettings;
import lazylist.internal.LazyListUtils;
import iter.ListIter;
import kt.Checks;
import locals.Locals;
import material.Label;
import measure.MeasureRule;
import app.player.PlayerSession;
import node.NodeFactories;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import owners.OwnerLocals;
import pairs.Handlers;
import ranges.IndexIter;
import ranges.IndexRange;
import runtime.ComposeUtils;
import runtime.FloatHolder;
import runtime.IntHolder;
import runtime.LocalMap;
import runtime.Remembered;
import runtime.RestartScope;
import runtime.ScopeHolder;
import runtime.Sentinel;
import runtime.SnapshotConfig;
import runtime.SnapshotValue;
import runtime.StateHolder;
import runtime.UiComposer;
import shapes.Shapes;
import y1.Y_2;
import tasks.TaskContext;
import text.TextOps;
import ui.Alignments;
import ui.BoxAlignment;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import units.Units;
import util.SingleList;
import app.work.NetworkMonitor;
import app.player.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only static members are declared and the class is abstract, so it is used solely through its
 * static composable, helpers and field.
 */
public abstract class PlaybackUtils {
    /**
     * A shared empty list, assigned once in the static initializer from Kotlin's emptyList.
     */
    public static final List emptyItems;

    /**
     * Composes playback of vodPlayData's items. changed carries the caller's per-argument change
     * bits in 3-bit slots, and the composer is asked only about arguments whose slot is zero. On
     * the first composition every remembered object is created in a fixed order, and later objects
     * capture earlier ones (statsListener needs player, counters and stats). The blocks therefore
     * cannot be reordered unless each capture stays after its source.
     */
    public static final void PlayerScreen(PlayerDatabase db, Provider p, VodPlayData vodPlayData, Action0 onExit, boolean tvMode, NetworkMonitor networkMonitor, UiComposer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method. Both the
        // skip path and the full path must reach that close.
        composer.startRestartGroup(1423946686);
        // Collect which arguments changed since the last composition.
        int dirty;
        // A zero slot means the caller gave no information about db, so the composer decides: 4
        // when the instance differs from the last composition, 2 when it is the same. A nonzero
        // slot is copied from changed as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(db) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // p uses the same scheme in bits 0x30, with 32 for changed and 16 for same. It is checked
        // with changed(), which compares by equality, while the other arguments use
        // changedInstance(), which compares by identity.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(p) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(vodPlayData) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onExit) ? 2048 : 1024;
        }
        // tvMode's slot is 0xe000, with 16384 for changed and 8192 for same. 0x30000 is always
        // or-ed in, so the 0x10000 bit that the skip test needs for the sixth argument is always
        // present. Example: with changed = 0 and nothing different, flags =
        // 2|16|128|1024|8192|0x30000 = 0x32492.
        int flags = 0x30000 | ((changed & 0x6000) == 0 ? dirty | (composer.changedFlag(tvMode) ? 16384 : 8192) : dirty);
        NetworkMonitor monitor;
        // The mask keeps bit 0 and the 'same' bit of each slot. 74898 is 0x12492: every 'same' bit
        // set and bit 0 clear. With the example flags 0x32492 the masked value is 0x12492, so the
        // body is skipped if the composer allows it. If db reports 4 instead of 2, its 'same' bit
        // is clear and a full composition runs.
        if ((0x12493 & flags) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            monitor = networkMonitor;
        } else {
            int seriesLength = vodPlayData.ref.length();
            List episodes = vodPlayData.items;
            // The track name depends on both fields. An empty ref with zero or one item gives
            // "movie"; a non-empty ref, or two or more items, gives "episode". Example: ref ""
            // with 3 items gives "episode".
            TrackScreenKt.TrackScreen(seriesLength == 0 && episodes.size() <= 1 ? "movie" : "episode", composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.d());
            // Remembered values are positional inside this group. On recomposition each
            // rememberedValue call returns the object stored by the same call on the first pass,
            // so inserting or moving a block changes what every later read gets.
            composer.startReplaceGroup(695033493);
            Object waiterValue = composer.rememberedValue();
            Object empty = Remembered.EMPTY;
            int startIndex = vodPlayData.start;
            // The waiter is seeded with the start index only when it is created. A later
            // vodPlayData.start does not reach it, because this branch does not run again.
            if (waiterValue == empty) {
                SignalWaiter waiter = new SignalWaiter();
                waiterValue = waiter;
                waiter.publishState(startIndex);
                composer.updateRememberedValue(waiterValue);
            }
            SignalWaiter signalWaiter = (SignalWaiter) waiterValue;
            composer.endReplaceGroup();
            boolean hasPlaylist;
            // A playlist means two or more items. A single item or an empty list leaves the flag
            // false.
            if (episodes.size() > 1) {
                hasPlaylist = true;
            } else {
                hasPlaylist = false;
            }
            composer.startReplaceGroup(695044694);
            Object componentsValue = composer.rememberedValue();
            if (componentsValue == empty) {
                componentsValue = new PlayerSession(context);
                composer.updateRememberedValue(componentsValue);
            }
            PlayerSession components = (PlayerSession) componentsValue;
            Object playerValue = LazyListUtils.rememberObject(composer, 695046002);
            // The player is built once from the remembered PlayerSession.
            // Pause-at-end-of-media-items is set from hasPlaylist only here, so it keeps its first
            // value for the life of this player.
            if (playerValue == empty) {
                app.engine.Player session = GuideKt.createPlayer(context, components, null);
                playerValue = session;
                session.setPauseAtEndOfMediaItems(hasPlaylist);
                composer.updateRememberedValue(playerValue);
            }
            // The created object is stored and read back as an ExoPlayer. Every later effect, the
            // menu and the view factory capture this same instance.
            ExoPlayer player = (ExoPlayer) playerValue;
            Object statsValue = LazyListUtils.rememberObject(composer, 695051035);
            if (statsValue == empty) {
                statsValue = new PlaybackStats(components);
                composer.updateRememberedValue(statsValue);
            }
            PlaybackStats stats = (PlaybackStats) statsValue;
            Object countdownValue = LazyListUtils.rememberObject(composer, 695052385);
            if (countdownValue == empty) {
                countdownValue = new CountdownController();
                composer.updateRememberedValue(countdownValue);
            }
            CountdownController countdown = (CountdownController) countdownValue;
            Object tickValue = LazyListUtils.rememberObject(composer, 695054210);
            if (tickValue == empty) {
                // The tick counter starts at 0 and is handed only to PlayerSetup.
                tickValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(tickValue);
            }
            IntHolder tickState = (IntHolder) tickValue;
            Object focusValue = LazyListUtils.rememberObject(composer, 695055971);
            if (focusValue == empty) {
                focusValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusValue);
            }
            StateHolder focusState = (StateHolder) focusValue;
            Object upNextIndexValue = LazyListUtils.rememberObject(composer, 695059488);
            // Stays -1 unless the options menu is open and one of its labels contains "Sound
            // sync". OptionsMenu receives -1 when no such label exists.
            int soundSyncIndex = -1;
            if (upNextIndexValue == empty) {
                // Starts at -1, which the up-next checks treat as no pending card.
                upNextIndexValue = ComposeUtils.mutableStateOf(-1);
                composer.updateRememberedValue(upNextIndexValue);
            }
            StateHolder upNextIndexState = (StateHolder) upNextIndexValue;
            Object countdownSecondsValue = LazyListUtils.rememberObject(composer, 695063170);
            if (countdownSecondsValue == empty) {
                countdownSecondsValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(countdownSecondsValue);
            }
            IntHolder countdownState = (IntHolder) countdownSecondsValue;
            Object targetIndexValue = LazyListUtils.rememberObject(composer, 695064739);
            if (targetIndexValue == empty) {
                targetIndexValue = ComposeUtils.mutableIntStateOf(-1);
                composer.updateRememberedValue(targetIndexValue);
            }
            IntHolder targetIndexState = (IntHolder) targetIndexValue;
            Object upNextFocusValue = LazyListUtils.rememberObject(composer, 695068510);
            // createHolder is reached only while the slot reads as empty. The resulting handle is
            // what the up-next card and MainScreen receive for focus.
            FocusHandle upNextFocus = (FocusHandle) (upNextFocusValue == empty ? LazyListUtils.createHolder(composer) : upNextFocusValue);
            Object statusValue = LazyListUtils.rememberObject(composer, 695069920);
            if (statusValue == empty) {
                statusValue = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(statusValue);
            }
            StateHolder statusState = (StateHolder) statusValue;
            Object decoderIssueValue = LazyListUtils.rememberObject(composer, 695071372);
            if (decoderIssueValue == empty) {
                decoderIssueValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(decoderIssueValue);
            }
            StateHolder decoderIssueState = (StateHolder) decoderIssueValue;
            Object timerValue = LazyListUtils.rememberObject(composer, 695079077);
            if (timerValue == empty) {
                timerValue = new SessionTimer();
                composer.updateRememberedValue(timerValue);
            }
            SessionTimer sessionTimer = (SessionTimer) timerValue;
            Object retryValue = LazyListUtils.rememberObject(composer, 695083682);
            if (retryValue == empty) {
                retryValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(retryValue);
            }
            IntHolder retryState = (IntHolder) retryValue;
            Object resumePositionValue = LazyListUtils.rememberObject(composer, 695085320);
            if (resumePositionValue == empty) {
                resumePositionValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(resumePositionValue);
            }
            StateHolder resumePositionState = (StateHolder) resumePositionValue;
            Object switchingValue = LazyListUtils.rememberObject(composer, 695087107);
            if (switchingValue == empty) {
                switchingValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(switchingValue);
            }
            StateHolder switchingState = (StateHolder) switchingValue;
            Object trackHelperValue = LazyListUtils.rememberObject(composer, 695088664);
            if (trackHelperValue == empty) {
                trackHelperValue = new TrackSelectionHelper();
                composer.updateRememberedValue(trackHelperValue);
            }
            TrackSelectionHelper trackHelper = (TrackSelectionHelper) trackHelperValue;
            Object startedValue = LazyListUtils.rememberObject(composer, 695089923);
            if (startedValue == empty) {
                // A one-element array gives PlayerSetup a mutable flag it can write through. It is
                // shared by reference across compositions and starts false.
                boolean[] started = {false};
                composer.updateRememberedValue(started);
                startedValue = started;
            }
            boolean[] startedFlag = (boolean[]) startedValue;
            Object episodeIndexValue = LazyListUtils.rememberObject(composer, 695094443);
            if (episodeIndexValue == empty) {
                // The episode index starts at vodPlayData.start, the same value published to the
                // waiter above.
                episodeIndexValue = ComposeUtils.mutableIntStateOf(startIndex);
                composer.updateRememberedValue(episodeIndexValue);
            }
            IntHolder episodeIndexState = (IntHolder) episodeIndexValue;
            Object countersValue = LazyListUtils.rememberObject(composer, 695096249);
            if (countersValue == empty) {
                countersValue = new PlaybackStats2();
                composer.updateRememberedValue(countersValue);
            }
            PlaybackStats2 counters = (PlaybackStats2) countersValue;
            Object statsListenerValue = LazyListUtils.rememberObject(composer, 695101009);
            if (statsListenerValue == empty) {
                // This block comes after the player, counters and stats blocks because the
                // listener captures all three; those blocks must stay ahead of it.
                statsListenerValue = new PlaybackStatsListener(player, counters, stats);
                composer.updateRememberedValue(statsListenerValue);
            }
            PlaybackStatsListener statsListener = (PlaybackStatsListener) statsListenerValue;
            Object prefsValue = LazyListUtils.rememberObject(composer, 695103000);
            if (prefsValue == empty) {
                prefsValue = new PrefsStore(context);
                composer.updateRememberedValue(prefsValue);
            }
            PrefsStore prefsStore = (PrefsStore) prefsValue;
            Object storedValue = LazyListUtils.rememberObject(composer, 695104334);
            if (storedValue == empty) {
                // The picture setting is read from the store only when the holder is created. From
                // then on the screen sees it only through this holder, which the menu, the key
                // listener, the view factory and the view update callback all receive.
                storedValue = ComposeUtils.mutableIntStateOf(prefsStore.getPicture());
                composer.updateRememberedValue(storedValue);
            }
            IntHolder storedValueState = (IntHolder) storedValue;
            Object windowValue = LazyListUtils.rememberObject(composer, 695110408);
            if (windowValue == empty) {
                // When no Activity is found, the window is remembered as null. That null is then
                // passed on to the brightness read, the window effect, the view factory and the
                // menu.
                Activity activity = UiHelpers.findActivity(context);
                if (activity != null) {
                    windowValue = activity.getWindow();
                } else {
                    windowValue = null;
                }
                composer.updateRememberedValue(windowValue);
            }
            Window window = (Window) windowValue;
            Object brightnessValue = LazyListUtils.rememberObject(composer, 695112221);
            if (brightnessValue == empty) {
                // The starting level is read from the window once and kept in a float holder. The
                // menu, key listener and view factory share that holder.
                float brightness = BrightnessControl.getScreenBrightness(window);
                int configMode = SnapshotConfig.mode;
                FloatHolder brightnessHolder = new FloatHolder(brightness);
                composer.updateRememberedValue(brightnessHolder);
                brightnessValue = brightnessHolder;
            }
            FloatHolder brightnessState = (FloatHolder) brightnessValue;
            Object tapValue = LazyListUtils.rememberObject(composer, 695118884);
            if (tapValue == empty) {
                tapValue = new TapTracker();
                composer.updateRememberedValue(tapValue);
            }
            TapTracker tapTracker = (TapTracker) tapValue;
            Object syncingValue = LazyListUtils.rememberObject(composer, 695120611);
            if (syncingValue == empty) {
                syncingValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(syncingValue);
            }
            StateHolder syncingState = (StateHolder) syncingValue;
            Object menuOpenValue = LazyListUtils.rememberObject(composer, 695124003);
            if (menuOpenValue == empty) {
                menuOpenValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuOpenValue);
            }
            StateHolder menuOpenState = (StateHolder) menuOpenValue;
            Object optionValue = LazyListUtils.rememberObject(composer, 695125538);
            if (optionValue == empty) {
                optionValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(optionValue);
            }
            IntHolder optionState = (IntHolder) optionValue;
            Object menuPageValue = LazyListUtils.rememberObject(composer, 695127138);
            if (menuPageValue == empty) {
                menuPageValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(menuPageValue);
            }
            IntHolder menuPageState = (IntHolder) menuPageValue;
            Object stallValue = LazyListUtils.rememberObject(composer, 695132610);
            if (stallValue == empty) {
                stallValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(stallValue);
            }
            IntHolder stallState = (IntHolder) stallValue;
            // Closes the group that opened before the waiter. The remembered objects created since
            // then keep their slots inside it.
            composer.endReplaceGroup();
            Object unit = Unit.INSTANCE;
            composer.startReplaceGroup(695139664);
            boolean playerChanged = composer.changedInstance(player);
            Object releaseValue = composer.rememberedValue();
            // Because the player comes from a remembered slot, it is the same instance on each
            // recomposition of this call, so the release function is built once.
            if (playerChanged || releaseValue == empty) {
                releaseValue = new PlayerReleaseFunction(player, 2);
                composer.updateRememberedValue(releaseValue);
            }
            Action1 releaseEffect = (Action1) releaseValue;
            composer.endReplaceGroup();
            // The key is the constant Unit.INSTANCE, which never differs between compositions.
            // The same holds for every effect below that is keyed on unit.
            ComposeUtils.disposableEffect(unit, releaseEffect, composer);
            composer.startReplaceGroup(695142175);
            boolean playerChangedAgain = composer.changedInstance(player) | composer.changedInstance(player);
            Object playerEffectValue = composer.rememberedValue();
            if (playerChangedAgain || playerEffectValue == empty) {
                playerEffectValue = new DispatchLambda(player, 14, player);
                composer.updateRememberedValue(playerEffectValue);
            }
            Action1 playerEffect = (Action1) playerEffectValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, playerEffect, composer);
            composer.startReplaceGroup(695149731);
            Object controlsVisibleValue = composer.rememberedValue();
            if (controlsVisibleValue == empty) {
                controlsVisibleValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(controlsVisibleValue);
            }
            StateHolder controlsVisibleState = (StateHolder) controlsVisibleValue;
            Object infoRequestValue = LazyListUtils.rememberObject(composer, 695152803);
            if (infoRequestValue == empty) {
                infoRequestValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoRequestValue);
            }
            StateHolder infoRequestState = (StateHolder) infoRequestValue;
            Object layoutValue = LazyListUtils.rememberObject(composer, 695154380);
            if (layoutValue == empty) {
                layoutValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(layoutValue);
            }
            StateHolder layoutState = (StateHolder) layoutValue;
            Object controlsHeightValue = LazyListUtils.rememberObject(composer, 695156322);
            if (controlsHeightValue == empty) {
                controlsHeightValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(controlsHeightValue);
            }
            IntHolder controlsHeightState = (IntHolder) controlsHeightValue;
            Object menuFocusValue = LazyListUtils.rememberObject(composer, 695160702);
            FocusHandle menuFocus = (FocusHandle) (menuFocusValue == empty ? LazyListUtils.createHolder(composer) : menuFocusValue);
            composer.endReplaceGroup();
            // The hosting View is captured for the view factory and for the task that moves focus
            // when the menu opens or closes.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            composer.startReplaceGroup(695169711);
            Object subtitlesValue = composer.rememberedValue();
            if (subtitlesValue == empty) {
                // The subtitle controller is built from the provider id and the play data on the
                // first composition only. A later p or vodPlayData does not rebuild it, even
                // though many effects below compare its identity.
                subtitlesValue = new SubtitleController(context, p.id, vodPlayData);
                composer.updateRememberedValue(subtitlesValue);
            }
            SubtitleController subtitles = (SubtitleController) subtitlesValue;
            composer.endReplaceGroup();
            // The coroutine scope comes from the composition's coroutine context and is created
            // once. The view factory, the menu, the key listener and the picker all receive it.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                TaskContext taskContext = ComposeUtils.currentCoroutineContext(composer);
                ScopeHolder scopeHolder = new ScopeHolder(taskContext);
                composer.updateRememberedValue(scopeHolder);
                scopeValue = scopeHolder;
            }
            TaskScope scope = ((ScopeHolder) scopeValue).getScope();
            composer.startReplaceGroup(695213458);
            Object playInfoValue = composer.rememberedValue();
            if (playInfoValue == empty) {
                SharedPreferences sharedPreferences = AppSettings.prefs;
                // The play-info flag is copied from AppSettings once. The info overlay check later
                // reads this holder, not the settings.
                playInfoValue = ComposeUtils.mutableStateOf(AppSettings.isPlayInfo());
                composer.updateRememberedValue(playInfoValue);
            }
            StateHolder playInfoState = (StateHolder) playInfoValue;
            Object eventListenerValue = LazyListUtils.rememberObject(composer, 695215635);
            if (eventListenerValue == empty) {
                // The diagnostic listener is attached once, with a PlayerTask built from the play
                // data and the player. The listener effect below and the info overlay use this
                // same object.
                eventListenerValue = DiagnosticLog.attachPlayer(context, player, p, new PlayerTask(vodPlayData, 18, player));
                composer.updateRememberedValue(eventListenerValue);
            }
            PlayerEventListener2 eventListener = (PlayerEventListener2) eventListenerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(695221026);
            boolean listenerChanged = composer.changedInstance(eventListener);
            Object listenerEffectValue = composer.rememberedValue();
            if (listenerChanged || listenerEffectValue == empty) {
                listenerEffectValue = new DisposableEffectHandler(eventListener, 1);
                composer.updateRememberedValue(listenerEffectValue);
            }
            Action1 listenerEffect = (Action1) listenerEffectValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, listenerEffect, composer);
            // Reading the flag here makes it the key of the subtitle effect, so opening or closing
            // the menu relaunches that effect.
            Boolean menuOpen = isMenuOpen(menuOpenState);
            composer.startReplaceGroup(695322107);
            boolean subtitlesChanged = composer.changedInstance(subtitles);
            Object subtitleEffectValue = composer.rememberedValue();
            if (subtitlesChanged || subtitleEffectValue == empty) {
                subtitleEffectValue = new SubtitleEffect(subtitles, menuOpenState, layoutState, null);
                composer.updateRememberedValue(subtitleEffectValue);
            }
            Action2 subtitleEffect = (Action2) subtitleEffectValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, subtitleEffect, menuOpen);
            composer.startReplaceGroup(695335586);
            boolean subtitlesChangedForKeys = composer.changedInstance(subtitles);
            Object focusKeysValue = composer.rememberedValue();
            if (subtitlesChangedForKeys || focusKeysValue == empty) {
                focusKeysValue = new FocusKeyHandler(subtitles, layoutState, menuOpenState, focusState);
                composer.updateRememberedValue(focusKeysValue);
            }
            Action1 focusKeys = (Action1) focusKeysValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, focusKeys, composer);
            Boolean infoRequest = (Boolean) infoRequestState.getValue();
            composer.startReplaceGroup(695350779);
            // These are the identity-compared inputs. p is covered by providerBits, which equals
            // 32 when the dirty-bit step at the top recorded p as changed.
            boolean keyInputsChanged = composer.changedInstance(player) | composer.changedInstance(vodPlayData) | composer.changedInstance(db);
            int providerBits = flags & 0x70;
            boolean keyHandlerChanged = keyInputsChanged | providerBits == 32 | composer.changedInstance(context);
            Object keyHandlerValue = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                keyHandlerValue = new PlayerKeyHandler(player, vodPlayData, db, p, context, infoRequestState, statusState, menuOpenState, layoutState, null);
                composer.updateRememberedValue(keyHandlerValue);
            }
            // The object runs as a launched effect keyed on the info-request value read above, so
            // each change of that flag relaunches it. It holds infoRequestState, statusState,
            // menuOpenState and layoutState.
            Action2 infoEffect = (Action2) keyHandlerValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, infoEffect, infoRequest);
            composer.startReplaceGroup(695404039);
            boolean setupInputsChanged = composer.changedInstance(player) | composer.changedInstance(vodPlayData) | composer.changedInstance(components)
                    | composer.changedInstance(signalWaiter) | providerBits == 32 | composer.changedInstance(counters) | composer.changedInstance(stats)
                    | composer.changedInstance(startedFlag) | composer.changedInstance(sessionTimer) | composer.changedInstance(db) | composer.changedInstance(context);
            // exitBits equals 2048 when the dirty-bit step recorded onExit as changed, so a new
            // callback rebuilds the setup object.
            int exitBits = flags & 0x1c00;
            boolean setupChanged = setupInputsChanged | exitBits == 2048 | composer.changedInstance(tapTracker) | composer.changedInstance(countdown)
                    | composer.changedInstance(statsListener) | composer.changedFlag(hasPlaylist) | composer.changedInstance(scope);
            Object setupValue = composer.rememberedValue();
            if (setupChanged || setupValue == empty) {
                // PlayerSetup gets the playlist flag, onExit and most of the shared holders. Among
                // them are the episode, target and up-next indices, and the status, syncing, retry
                // and decoder holders.
                setupValue = new PlayerSetup(player, vodPlayData, p, counters, stats, statsListener, components, signalWaiter, startedFlag, sessionTimer,
                        onExit, decoderIssueState, switchingState, db, context, targetIndexState, tapTracker, countdown, upNextIndexState, tickState,
                        retryState, episodeIndexState, statusState, syncingState, hasPlaylist, scope);
                composer.updateRememberedValue(setupValue);
            }
            Action1 setupEffect = (Action1) setupValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, setupEffect, composer);
            // The stall count is the key of the decoder check, so each change in stallState
            // relaunches that check with the retry, switching and resume holders.
            Integer stalls = stallCount(stallState);
            composer.startReplaceGroup(695659463);
            boolean decoderCheckChanged = composer.changedInstance(sessionTimer) | composer.changedInstance(player);
            Object decoderCheckValue = composer.rememberedValue();
            if (decoderCheckChanged || decoderCheckValue == empty) {
                decoderCheckValue = new DecoderCheckTask(stallState, decoderIssueState, statusState, sessionTimer, retryState, switchingState,
                        resumePositionState, player, null);
                composer.updateRememberedValue(decoderCheckValue);
            }
            Action2 decoderCheck = (Action2) decoderCheckValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, decoderCheck, stalls);
            composer.startReplaceGroup(695746110);
            // The up-next loop is composed only for playlists. The outer replace group keeps its
            // slots apart from the single-title case. hasPlaylist is recomputed from the list size
            // on every pass.
            if (hasPlaylist) {
                composer.startReplaceGroup(695747133);
                boolean loopInputsChanged = composer.changedInstance(player) | composer.changedInstance(signalWaiter) | composer.changedInstance(countdown)
                        | composer.changedInstance(vodPlayData) | composer.changedInstance(context);
                boolean loopChanged = loopInputsChanged | composer.changedInstance(tapTracker) | composer.changedInstance(db) | providerBits == 32
                        | composer.changedInstance(stats) | composer.changedInstance(counters) | composer.changedInstance(statsListener) | exitBits == 2048;
                Object loopValue = composer.rememberedValue();
                if (loopChanged || loopValue == empty) {
                    loopValue = new UpNextPlayerLoop(player, signalWaiter, countdown, vodPlayData, context, onExit, targetIndexState, statusState,
                            menuOpenState, upNextIndexState, tapTracker, db, counters, stats, statsListener, p, layoutState, countdownState, null);
                    composer.updateRememberedValue(loopValue);
                }
                Action2 upNextLoop = (Action2) loopValue;
                composer.endReplaceGroup();
                ComposeUtils.launchedEffect(composer, upNextLoop, unit);
            }
            composer.endReplaceGroup();
            // The status poll is keyed on the up-next index, so every change relaunches it,
            // including the return to -1.
            Integer upNextKey = upNextIndex(upNextIndexState);
            composer.startReplaceGroup(695806711);
            boolean pollChanged = composer.changedInstance(subtitles);
            Object pollValue = composer.rememberedValue();
            if (pollChanged || pollValue == empty) {
                pollValue = new StatusPollTask(upNextIndexState, layoutState, subtitles, menuOpenState, null);
                composer.updateRememberedValue(pollValue);
            }
            Action2 statusPoll = (Action2) pollValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, statusPoll, upNextKey);
            composer.startReplaceGroup(695813279);
            boolean historyChanged = composer.changedInstance(vodPlayData) | composer.changedInstance(player) | providerBits == 32
                    | composer.changedInstance(db) | composer.changedInstance(context);
            Object historyValue = composer.rememberedValue();
            if (historyChanged || historyValue == empty) {
                HistoryTask historyTask = new HistoryTask(vodPlayData, statusState, player, p, db, context, null);
                composer.updateRememberedValue(historyTask);
                historyValue = historyTask;
            }
            Action2 historyEffect = (Action2) historyValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, historyEffect, unit);
            // The status text is the clearer's key: every different message relaunches it, and
            // writing an equal string again does not.
            String status = (String) statusState.getValue();
            composer.startReplaceGroup(695818998);
            Object clearerValue = composer.rememberedValue();
            if (clearerValue == empty) {
                clearerValue = new StatusClearer(statusState, null);
                composer.updateRememberedValue(clearerValue);
            }
            Action2 statusClearer = (Action2) clearerValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, statusClearer, status);
            composer.startReplaceGroup(695821464);
            boolean pollerChanged = composer.changedInstance(stats) | composer.changedInstance(player);
            Object pollerValue = composer.rememberedValue();
            if (pollerChanged || pollerValue == empty) {
                pollerValue = new PlayerPositionPoller(stats, player, null);
                composer.updateRememberedValue(pollerValue);
            }
            Action2 positionPoller = (Action2) pollerValue;
            composer.endReplaceGroup();
            // Keyed on Unit, the poller starts once and keeps the stats and player it was built
            // with.
            ComposeUtils.launchedEffect(composer, positionPoller, unit);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.consume(OwnerLocals.LIFECYCLE_OWNER);
            composer.startReplaceGroup(695832181);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object observerValue = composer.rememberedValue();
            if (ownerChanged || observerValue == empty) {
                observerValue = new LifecycleObserverEffect(lifecycleOwner, layoutState, 1);
                composer.updateRememberedValue(observerValue);
            }
            Action1 lifecycleEffect = (Action1) observerValue;
            composer.endReplaceGroup();
            // This effect is keyed on the lifecycle owner, not on Unit, so a different owner
            // disposes the old observer effect and sets up a new one with layoutState.
            ComposeUtils.disposableEffect(lifecycleOwner, lifecycleEffect, composer);
            composer.startReplaceGroup(695840628);
            boolean updateJobChanged = composer.changedInstance(vodPlayData) | composer.changedInstance(subtitles) | composer.changedInstance(db) | providerBits == 32;
            Object updateJobValue = composer.rememberedValue();
            if (updateJobChanged || updateJobValue == empty) {
                ValueUpdateJob updateJob = new ValueUpdateJob(vodPlayData, subtitles, db, p, null);
                composer.updateRememberedValue(updateJob);
                updateJobValue = updateJob;
            }
            Action2 valueUpdate = (Action2) updateJobValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, valueUpdate, unit);
            // Both values are read here and together form the key. Changing the episode index, or
            // turning subtitles on or off, relaunches the channel loader.
            Integer episodeIndex = episodeIndexState.getIntValue();
            Boolean subtitlesEnabled = (Boolean) subtitles.enabled.getValue();
            composer.startReplaceGroup(695845442);
            boolean channelChanged = composer.changedInstance(vodPlayData) | composer.changedInstance(subtitles);
            Object channelValue = composer.rememberedValue();
            if (channelChanged || channelValue == empty) {
                channelValue = new ChannelLoader(vodPlayData, episodeIndexState, subtitles, null);
                composer.updateRememberedValue(channelValue);
            }
            Action2 channelLoader = (Action2) channelValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffectPair(episodeIndex, subtitlesEnabled, channelLoader, composer);
            composer.startReplaceGroup(695851310);
            Object slotsValue = composer.rememberedValue();
            if (slotsValue == empty) {
                // A one-slot array remembered once serves as a shared mutable cell. The attach
                // task and the cue sync receive this same array.
                slotsValue = new Y_2[1];
                composer.updateRememberedValue(slotsValue);
            }
            Y_2[] slots = (Y_2[]) slotsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(695854877);
            boolean attachChanged = composer.changedInstance(subtitles) | composer.changedInstance(slots) | composer.changedInstance(player);
            Object attachValue = composer.rememberedValue();
            if (attachChanged || attachValue == empty) {
                attachValue = new SubtitleAttachTask(subtitles, slots, player, null);
                composer.updateRememberedValue(attachValue);
            }
            Action2 subtitleAttach = (Action2) attachValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, subtitleAttach, unit);
            composer.startReplaceGroup(695872377);
            Object generationValue = composer.rememberedValue();
            if (generationValue == empty) {
                // One counter instance is shared by the player-side DispatchLambda and by
                // CueSyncTask. Both are rebuilt if either the counter or the player identity
                // changes.
                generationValue = new AtomicInteger();
                composer.updateRememberedValue(generationValue);
            }
            AtomicInteger cueGeneration = (AtomicInteger) generationValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(695875283);
            boolean generationChanged = composer.changedInstance(cueGeneration) | composer.changedInstance(player);
            Object generationEffectValue = composer.rememberedValue();
            if (generationChanged || generationEffectValue == empty) {
                generationEffectValue = new DispatchLambda(player, 15, cueGeneration);
                composer.updateRememberedValue(generationEffectValue);
            }
            Action1 generationEffect = (Action1) generationEffectValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, generationEffect, composer);
            // The selection check is recomputed on every composition. The cue sync relaunches when
            // a track becomes selected or unselected, or when the downloading flag flips.
            Boolean hasTrack = subtitles.getSelection() != null;
            Boolean sourceBusy = (Boolean) ((SnapshotValue) subtitles.downloading).getValue();
            composer.startReplaceGroup(695888902);
            boolean cueSyncChanged = composer.changedInstance(subtitles) | composer.changedInstance(slots) | composer.changedInstance(player)
                    | composer.changedInstance(cueGeneration);
            Object cueSyncValue = composer.rememberedValue();
            if (cueSyncChanged || cueSyncValue == empty) {
                cueSyncValue = new CueSyncTask(subtitles, slots, player, cueGeneration, layoutState, null);
                composer.updateRememberedValue(cueSyncValue);
            }
            Action2 cueSync = (Action2) cueSyncValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffectPair(hasTrack, sourceBusy, cueSync, composer);
            // Each new details string from the controller relaunches the cue text task, which also
            // holds statusState.
            String cueText = subtitles.getDetails();
            composer.startReplaceGroup(695933700);
            boolean cueTextChanged = composer.changedInstance(subtitles);
            Object cueTextValue = composer.rememberedValue();
            if (cueTextChanged || cueTextValue == empty) {
                cueTextValue = new CueTextTask(subtitles, statusState, null);
                composer.updateRememberedValue(cueTextValue);
            }
            Action2 cueTextEffect = (Action2) cueTextValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, cueTextEffect, cueText);
            composer.startReplaceGroup(695943955);
            // A plain Object remembered once gives a stable identity. changedInstance(token) is
            // false after the first pass, so the menu sync is rebuilt only when subtitles change,
            // and the history fetch is built once.
            Object token = composer.rememberedValue();
            if (token == empty) {
                token = new Object();
                composer.updateRememberedValue(token);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(695945096);
            boolean tokenChanged = composer.changedInstance(token) | composer.changedInstance(subtitles);
            Object sideEffectValue = composer.rememberedValue();
            if (tokenChanged || sideEffectValue == empty) {
                sideEffectValue = new TaskRunner(token, subtitles, menuOpenState, controlsVisibleState, focusState, optionState, 9);
                composer.updateRememberedValue(sideEffectValue);
            }
            Action0 menuSync = (Action0) sideEffectValue;
            composer.endReplaceGroup();
            // The menu sync runs as a side effect, invoked after each successful composition
            // rather than once. It reads subtitles and the menu, controls, focus and option
            // holders.
            ComposeUtils.sideEffect(menuSync, composer);
            composer.startReplaceGroup(695950157);
            boolean tokenChangedAgain = composer.changedInstance(token);
            Object historyFetchValue = composer.rememberedValue();
            if (tokenChangedAgain || historyFetchValue == empty) {
                historyFetchValue = new HistoryFetchHolder(1, token);
                composer.updateRememberedValue(historyFetchValue);
            }
            Action1 historyFetch = (Action1) historyFetchValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, historyFetch, composer);
            Integer currentEpisode = episodeIndexState.getIntValue();
            // The title effect is keyed on the episode index and on the current layout model, so
            // it relaunches when either changes. A null model is still a valid key.
            PlayerModel layout = (PlayerModel) layoutState.getValue();
            composer.startReplaceGroup(695955587);
            boolean modelChanged = composer.changedInstance(vodPlayData) | composer.changedFlag(hasPlaylist);
            Object modelValue = composer.rememberedValue();
            if (modelChanged || modelValue == empty) {
                ShowTitleEffect playerModel = new ShowTitleEffect(vodPlayData, hasPlaylist, episodeIndexState, layoutState, null);
                composer.updateRememberedValue(playerModel);
                modelValue = playerModel;
            }
            Action2 modelEffect = (Action2) modelValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffectPair(currentEpisode, layout, modelEffect, composer);
            composer.startReplaceGroup(695969547);
            Object noticeValue = composer.rememberedValue();
            if (noticeValue == empty) {
                noticeValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(noticeValue);
            }
            StateHolder noticeState = (StateHolder) noticeValue;
            Object noticeCounterValue = LazyListUtils.rememberObject(composer, 695971522);
            if (noticeCounterValue == empty) {
                noticeCounterValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(noticeCounterValue);
            }
            IntHolder noticeCounterState = (IntHolder) noticeCounterValue;
            Object syncRequestValue = LazyListUtils.rememberObject(composer, 695973154);
            if (syncRequestValue == empty) {
                syncRequestValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(syncRequestValue);
            }
            IntHolder syncRequestState = (IntHolder) syncRequestValue;
            composer.endReplaceGroup();
            // labelState comes from GuideActions. In the view-factory check it is compared with
            // changed(), by equality, unlike the identity checks around it.
            StateHolder labelState = GuideActions.rememberLabelState(composer);
            // The sync-request counter's value is the key of PlaybackSyncTask, so every change of
            // the counter relaunches the sync.
            Integer syncRequest = syncRequest(syncRequestState);
            composer.startReplaceGroup(696015508);
            boolean syncChanged = composer.changedInstance(tapTracker) | composer.changedInstance(player) | composer.changedInstance(components);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                composer.updateRememberedValue(syncValue = new PlaybackSyncTask(syncRequestState, tapTracker, player, components, syncingState, null));
            }
            Action2 playbackSync = (Action2) syncValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, playbackSync, syncRequest);
            composer.startReplaceGroup(696067355);
            Object gestureValue = composer.rememberedValue();
            if (gestureValue == empty) {
                gestureValue = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(gestureValue);
            }
            StateHolder gestureState = (StateHolder) gestureValue;
            Object gestureLevelValue = LazyListUtils.rememberObject(composer, 696069669);
            if (gestureLevelValue == empty) {
                int configMode = SnapshotConfig.mode;
                gestureLevelValue = new FloatHolder(0.0F);
                composer.updateRememberedValue(gestureLevelValue);
            }
            FloatHolder gestureLevelState = (FloatHolder) gestureLevelValue;
            Object gestureTickValue = LazyListUtils.rememberObject(composer, 696071330);
            if (gestureTickValue == empty) {
                gestureTickValue = ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(gestureTickValue);
            }
            IntHolder gestureTickState = (IntHolder) gestureTickValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(696073231);
            // The window effect is rebuilt only when the remembered window differs; a null window
            // is compared the same way.
            boolean windowChanged = composer.changedInstance(window);
            Object windowEffectValue = composer.rememberedValue();
            if (windowChanged || windowEffectValue == empty) {
                windowEffectValue = new PlayerLambda(11, window);
                composer.updateRememberedValue(windowEffectValue);
            }
            Action1 windowEffect = (Action1) windowEffectValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, windowEffect, composer);
            // The tick task is keyed on the gesture tick value and receives both the gesture
            // holder and the tick holder.
            Integer gestureTick = gestureTick(gestureTickState);
            composer.startReplaceGroup(696075558);
            Object tickTaskValue = composer.rememberedValue();
            if (tickTaskValue == empty) {
                tickTaskValue = new TickTask(gestureState, gestureTickState, null);
                composer.updateRememberedValue(tickTaskValue);
            }
            Action2 tickTask = (Action2) tickTaskValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, tickTask, gestureTick);
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.c_2.c(root);
            int colorToken = ColorDefaults.token;
            UiModifier backgroundModifier = androidx.compose.foundation.a_2.b(fillModifier, Colors.screenBackground());
            BoxAlignment boxAlignment = Alignments.boxDefault;
            // The root node is emitted by hand: it is created on insert and reused otherwise, then
            // the measure rule and locals are attached. The key hash is set when inserting or when
            // the stored hash differs, and finally the materialized modifier carrying the screen
            // background colour is set. The node stays open until the endNode after the up-next
            // card, so everything in between is its child.
            MeasureRule measureRule = BoxPolicies.measurePolicy(boxAlignment, false);
            int keyHash = ComposeUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            NodeFactory factory = LazyListUtils.nodeFactory(NodeFactories.DEFAULT, composer);
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setter = LazyListUtils.attachNode(composer, measureRule, composer, localMap);
            if (composer.isInserting() || !Checks.same(composer.rememberedValue(), keyHash)) {
                KeyHashSetter.applyKeyHash(keyHash, composer, keyHash, setter);
            }
            ComposeUtils.setNodeValue(composer, NodeOps.setModifier(), materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            UiModifier viewModifier = androidx.compose.foundation.layout.c_2.c(root);
            composer.startReplaceGroup(-2133174408);
            // Any change in these inputs rebuilds MainScreen. tvMode counts as changed when its
            // slot equals 16384, exitBits covers onExit and providerBits covers p.
            boolean viewChanged = composer.changedInstance(player) | composer.changedInstance(vodPlayData) | composer.changedFlag(hasPlaylist)
                    | composer.changedInstance(tapTracker) | composer.changedInstance(db) | providerBits == 32 | composer.changedInstance(stats)
                    | composer.changedInstance(counters) | composer.changedInstance(context) | composer.changedInstance(statsListener)
                    | composer.changedInstance(countdown) | composer.changedInstance(signalWaiter) | composer.changedInstance(player)
                    | composer.changedInstance(sessionTimer) | composer.changedInstance(prefsStore) | composer.changedInstance(subtitles)
                    | composer.changedInstance(window) | composer.changedInstance(scope) | exitBits == 2048 | (flags & 0xe000) == 16384
                    | composer.changedInstance(components) | composer.changed(labelState) | composer.changedInstance(view);
            Object viewFactoryValue = composer.rememberedValue();
            if (viewChanged || viewFactoryValue == empty) {
                // MainScreen receives the player, the callbacks and nearly every holder, including
                // the focus handles, the controls height and the brightness holder. This makes it
                // the point where the view and the composed overlays share state.
                MainScreen mainScreen = new MainScreen(player, vodPlayData, tvMode, menuOpenState, optionState, hasPlaylist, tapTracker, db, counters,
                        stats, statsListener, countdown, signalWaiter, p, context, upNextIndexState, targetIndexState, layoutState, statusState, onExit,
                        decoderIssueState, focusState, player, sessionTimer, retryState, switchingState, resumePositionState, menuPageState, subtitles,
                        stallState, storedValueState, prefsStore, window, brightnessState, scope, infoRequestState, playInfoState, components,
                        syncingState, noticeCounterState, noticeState, syncRequestState, labelState, gestureTickState, gestureState,
                        gestureLevelState, view, upNextFocus, controlsVisibleState, controlsHeightState);
                composer.updateRememberedValue(mainScreen);
                viewFactoryValue = mainScreen;
            }
            Action1 viewFactory = (Action1) viewFactoryValue;
            Object viewUpdateValue = LazyListUtils.rememberObject(composer, -2133110775);
            if (viewUpdateValue == empty) {
                // The update callback is created once from the stored picture holder and is never
                // rebuilt.
                viewUpdateValue = new StateCallback(storedValueState, 11);
                composer.updateRememberedValue(viewUpdateValue);
            }
            Action1 viewUpdate = (Action1) viewUpdateValue;
            composer.endReplaceGroup();
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, viewModifier, viewUpdate, composer, 432, 0);
            composer.startReplaceGroup(-2133104220);
            // The subtitle picker is composed only while isDownloading() reports true. Dismissal
            // goes through PickerDismiss with layoutState, and picks go through a PlayerLambda
            // holding the scope.
            if (subtitles.isDownloading()) {
                composer.startReplaceGroup(-2133102990);
                boolean pickerChanged = composer.changedInstance(subtitles);
                Object dismissValue = composer.rememberedValue();
                if (pickerChanged || dismissValue == empty) {
                    dismissValue = new PickerDismiss(subtitles, layoutState, 1);
                    composer.updateRememberedValue(dismissValue);
                }
                Action0 dismissPicker = (Action0) dismissValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2133100067);
                boolean scopeChanged = composer.changedInstance(scope);
                Object pickValue = composer.rememberedValue();
                if (scopeChanged || pickValue == empty) {
                    pickValue = new PlayerLambda(12, scope);
                    composer.updateRememberedValue(pickValue);
                }
                Action1 onPick = (Action1) pickValue;
                composer.endReplaceGroup();
                SubtitlePicker.Content(subtitles, dismissPicker, onPick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2133097109);
            // While the menu flag is true, the options menu is composed as its own reusable node.
            // Its modifier is tied to menuFocus and carries the key listener.
            if (isMenuOpen(menuOpenState)) {
                UiModifier menuModifier = androidx.compose.foundation.d_2.b(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.c(root),
                        menuFocus));
                composer.startReplaceGroup(-2133094651);
                boolean keyListenerChanged = composer.changedInstance(prefsStore) | composer.changedInstance(player) | composer.changedInstance(subtitles)
                        | composer.changedInstance(window) | composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changedInstance(vodPlayData);
                Object keyListenerValue = composer.rememberedValue();
                if (keyListenerChanged || keyListenerValue == empty) {
                    PlayerKeyListener keyListener = new PlayerKeyListener(menuOpenState, layoutState, menuPageState, player, subtitles, context,
                            vodPlayData, decoderIssueState, stallState, storedValueState, prefsStore, window, statusState, brightnessState, scope,
                            infoRequestState, playInfoState, optionState);
                    composer.updateRememberedValue(keyListener);
                    keyListenerValue = keyListener;
                }
                Action1 onKey = (Action1) keyListenerValue;
                composer.endReplaceGroup();
                UiModifier keyModifier = androidx.compose.ui.input.key.a_2.b(menuModifier, onKey);
                MeasureRule menuRule = BoxPolicies.measurePolicy(boxAlignment, false);
                int menuKeyHash = ComposeUtils.currentKeyHash(composer);
                LocalMap menuLocals = composer.currentLocalMap();
                UiModifier menuMaterialized = ModifierMaterializer.materialize(composer, keyModifier);
                NodeFactory menuFactory = NodeOps.defaultFactory();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(menuFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter menuSetter = LazyListUtils.attachNode(composer, menuRule, composer, menuLocals);
                if (composer.isInserting() || !Checks.same(composer.rememberedValue(), menuKeyHash)) {
                    KeyHashSetter.applyKeyHash(menuKeyHash, composer, menuKeyHash, menuSetter);
                }
                ComposeUtils.setNodeValue(composer, NodeOps.setModifier(), menuMaterialized);
                // The option list is rebuilt from the current holder values on every composition
                // of the open menu.
                BuiltList options = buildOptionsMenu(menuPageState, player, subtitles, context, vodPlayData, decoderIssueState, menuOpenState, stallState,
                        storedValueState, prefsStore, window, statusState, brightnessState, scope, infoRequestState, playInfoState);
                // Labels are taken from the first element of each pair, in menu order, so a
                // label's position equals its option index.
                ArrayList labels = new ArrayList<>(Sizes.sizeOr(options, 10));
                Iterator labelIterator = options.iterator();
                while (true) {
                    ListIter iter = (ListIter) labelIterator;
                    if (!iter.hasNext()) {
                        break;
                    }
                    labels.add((String) ((Couple) iter.next()).first());
                }
                int selected = selectedOption(optionState);
                composer.startReplaceGroup(1582121293);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateToggle(menuOpenState, layoutState, 19);
                    composer.updateRememberedValue(closeValue);
                }
                Action0 closeMenu = (Action0) closeValue;
                composer.endReplaceGroup();
                Iterator searchIterator = options.iterator();
                int index = 0;
                while (true) {
                    ListIter iter = (ListIter) searchIterator;
                    if (!iter.hasNext()) {
                        break;
                    }
                    // The first label containing "Sound sync" sets the index and ends the search.
                    // Example: labels "Audio", "Subtitles", "Sound sync" give index 2.
                    if (TextOps.includes((String) ((Couple) iter.next()).first(), "Sound sync")) {
                        soundSyncIndex = index;
                        break;
                    }
                    index++;
                }
                composer.startReplaceGroup(1582124580);
                Object pageValue = composer.rememberedValue();
                if (pageValue == empty) {
                    pageValue = new StateCallback(menuPageState, 12);
                    composer.updateRememberedValue(pageValue);
                }
                Action1 onPage = (Action1) pageValue;
                composer.endReplaceGroup();
                IndexRange indices = Lists.indexRange(options);
                // Indices are collected, not labels. Example: if isToggle is true for entries 0
                // and 2 and entry 2 contains "Sound sync", the set is {0}.
                ArrayList toggles = new ArrayList<>();
                Iterator indexIterator = indices.iterator();
                while (true) {
                    IndexIter iter = (IndexIter) indexIterator;
                    if (!iter.hasNext()) {
                        break;
                    }
                    Object element = iter.next();
                    int optionIndex = ((Number) element).intValue();
                    List trackLabels = TrackLabels.LABELS;
                    // Toggle entries, leaving out the sound sync entry.
                    if (TrackLabels.isToggle((String) ((Couple) options.get(optionIndex)).first())
                            && !TextOps.includes((String) ((Couple) options.get(optionIndex)).first(), "Sound sync")) {
                        toggles.add(element);
                    }
                }
                Set toggleSet = CollectionOps.toSet(toggles);
                composer.startReplaceGroup(1582129938);
                boolean optionsChanged = composer.changedInstance(options);
                Object selectValue = composer.rememberedValue();
                if (optionsChanged || selectValue == empty) {
                    // The selection handler captures the options list and optionState. It is
                    // rebuilt whenever the options list instance differs from the one stored.
                    selectValue = new DispatchLambda(options, 16, optionState);
                    composer.updateRememberedValue(selectValue);
                }
                Action1 onSelect = (Action1) selectValue;
                composer.endReplaceGroup();
                OptionsMenu.Menu(labels, selected, closeMenu, soundSyncIndex, onPage, toggleSet, onSelect, composer, 24960, 0);
                // Closes the menu node. The root node stays open.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2133038979);
            // The info overlay is shown only when the play-info holder is true and Platform.isTv()
            // is false. It is anchored with the root's box alignment.
            if (isPlayInfoOn(playInfoState) && !Platform.isTv()) {
                GuideActions.InfoOverlay(eventListener, player, boxScope.a(root, boxAlignment), composer, 0);
            }
            composer.endReplaceGroup();
            Boolean menuOpenKey = isMenuOpen(menuOpenState);
            composer.startReplaceGroup(-2133027015);
            boolean viewChangedForFocus = composer.changedInstance(view);
            Object menuFocusTaskValue = composer.rememberedValue();
            if (viewChangedForFocus || menuFocusTaskValue == empty) {
                menuFocusTaskValue = new MenuFocusTask(menuOpenState, layoutState, view, menuFocus, null);
                composer.updateRememberedValue(menuFocusTaskValue);
            }
            Action2 menuFocusTask = (Action2) menuFocusTaskValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, menuFocusTask, menuOpenKey);
            Set activeConnections = ReconnectMonitor.ACTIVE;
            // While ReconnectMonitor reports the player as reconnecting, its fixed text replaces
            // the status message.
            String message = ReconnectMonitor.isReconnecting(player) ? "Reconnecting\u2026" : (String) statusState.getValue();
            composer.startReplaceGroup(-2133012868);
            // An empty message hides the bubble, and so does an active subtitle download.
            if (message.length() > 0 && !subtitles.isDownloading()) {
                int textColorToken = ColorDefaults.token;
                long textColor = Colors.overlayText();
                long textSize = Units.sp(16);
                // The bubble is anchored at Alignments.textAnchor inside the root box. It uses
                // overlayText colour at 16 sp on a shape from Shapes.rounded with 8.
                UiModifier messagePosition = androidx.compose.foundation.layout.a_2.h(boxScope.a(root, Alignments.textAnchor), 28);
                long bubbleColor = Colors.fromLong(3003121664L);
                float corner = 8;
                Label.show(message,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(messagePosition, bubbleColor, Shapes.rounded(corner)),
                        14, corner), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131056);
            }
            composer.endReplaceGroup();
            PlayError issue = (PlayError) decoderIssueState.getValue();
            composer.startReplaceGroup(-2132999856);
            // The decoder prompt is composed whenever decoderIssueState holds an issue; writing
            // null back removes it.
            if (issue != null) {
                boolean tv = Platform.isTv();
                Integer resumePosition = pendingPosition(resumePositionState);
                boolean switching = isDecoderSwitching(switchingState);
                List trackLabels = TrackLabels.LABELS;
                // The message text depends on the pending resume position, on whether a decoder
                // switch is in progress, on !tvMode, and on whether TrackLabels marks the issue as
                // a fallback.
                String issueText = Messages.decoderMessage(issue, resumePosition, switching, !tvMode, TrackLabels.isFallback(issue));
                boolean hardware = issue.decoderSoft;
                String confirmLabel;
                // On touch (tvMode false) there is no confirm label and the actions carry the
                // choices. On TV there are no actions and the confirm label carries the choice:
                // the DecoderLabels wording for decoder issues, otherwise "OK try now".
                if (!tvMode) {
                    confirmLabel = null;
                } else if (issue.isDecoder()) {
                    DecoderLabels decoderLabels = DecoderLabels.INSTANCE;
                    confirmLabel = DecoderLabels.confirmLabel(hardware);
                } else {
                    confirmLabel = "OK try now";
                }
                List actions;
                // Each branch opens its own replace group, even the empty TV branch, so the slots
                // remembered by the decoder branch and by the retry branch never share positions.
                if (tvMode) {
                    composer.startReplaceGroup(1582179274);
                    composer.endReplaceGroup();
                    actions = EmptyLists.EMPTY;
                } else if (issue.isDecoder()) {
                    composer.startReplaceGroup(1582180446);
                    DecoderLabels decoderLabels = DecoderLabels.INSTANCE;
                    String switchLabel = DecoderLabels.switchLabel(hardware);
                    composer.startReplaceGroup(1582181809);
                    // A decoder issue on touch offers two actions: the switch action under
                    // DecoderLabels' switch label, then the keep action. Both are rebuilt only
                    // when sessionTimer or player change.
                    boolean switchChanged = composer.changedInstance(player) | composer.changedInstance(sessionTimer) | composer.changedInstance(player);
                    Object switchValue = composer.rememberedValue();
                    if (switchChanged || switchValue == empty) {
                        switchValue = new DecoderSwitchAction(player, decoderIssueState, statusState, sessionTimer, retryState, switchingState,
                                resumePositionState, player);
                        composer.updateRememberedValue(switchValue);
                    }
                    Action0 switchAction = (Action0) switchValue;
                    composer.endReplaceGroup();
                    Couple switchEntry = Handlers.entry(switchLabel, switchAction);
                    composer.startReplaceGroup(1582183793);
                    boolean keepChanged = composer.changedInstance(sessionTimer) | composer.changedInstance(player);
                    Object keepValue = composer.rememberedValue();
                    if (keepChanged || keepValue == empty) {
                        keepValue = new KeepDecoderAction(decoderIssueState, statusState, sessionTimer, retryState, switchingState, resumePositionState,
                                player);
                        composer.updateRememberedValue(keepValue);
                    }
                    Couple[] entries = new Couple[2];
                    entries[0] = switchEntry;
                    Action0 keepAction = (Action0) keepValue;
                    composer.endReplaceGroup();
                    entries[1] = Handlers.entry("Keep for all movies", keepAction);
                    actions = Lists.listOfAll(entries);
                    composer.endReplaceGroup();
                } else {
                    // Any other issue on touch offers the single "Try now" action, built from the
                    // retry, switching and resume holders.
                    composer.startReplaceGroup(1582184877);
                    composer.startReplaceGroup(1582185496);
                    boolean retryChanged = composer.changedInstance(sessionTimer) | composer.changedInstance(player);
                    Object retryActionValue = composer.rememberedValue();
                    if (retryChanged || retryActionValue == empty) {
                        composer.updateRememberedValue(retryActionValue = new TaskRunner(sessionTimer, decoderIssueState, retryState, switchingState,
                                resumePositionState, player));
                    }
                    Action0 retryAction = (Action0) retryActionValue;
                    composer.endReplaceGroup();
                    actions = SingleList.of(Handlers.entry("Try now", retryAction));
                    composer.endReplaceGroup();
                }
                // The hint line is passed only for decoder issues; other issues pass null.
                UiHelpers.DecoderPrompt(issue, tv, null, issueText, confirmLabel, actions,
                        issue.isDecoder() ? "Just this time \u00b7 \"Keep for all\" saves it in Settings \u203a Playback"
                        : null, composer, 0, 4);
            }
            composer.endReplaceGroup();
            PlayError currentIssue = (PlayError) decoderIssueState.getValue();
            // The retry task's key is the issue, the retry count and the switching flag together,
            // so a change in any of the three relaunches it.
            Integer retries = retryCount(retryState);
            Boolean switchingKey = isDecoderSwitching(switchingState);
            composer.startReplaceGroup(-2132977304);
            boolean retryTaskChanged = composer.changedInstance(sessionTimer) | composer.changedInstance(player);
            Object retryTaskValue = composer.rememberedValue();
            if (retryTaskChanged || retryTaskValue == empty) {
                retryTaskValue = new DecoderRetryTask(sessionTimer, decoderIssueState, resumePositionState, switchingState, retryState, player, null);
                composer.updateRememberedValue(retryTaskValue);
            }
            Action2 retryTask = (Action2) retryTaskValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffectTriple(currentIssue, retries, switchingKey, retryTask, composer);
            // The switch task is keyed on the switching flag alone, so it relaunches each time a
            // switch starts or ends.
            Boolean switchingNow = isDecoderSwitching(switchingState);
            composer.startReplaceGroup(-2132960077);
            boolean switchTaskChanged = composer.changedInstance(player) | composer.changedInstance(sessionTimer);
            Object switchTaskValue = composer.rememberedValue();
            if (switchTaskChanged || switchTaskValue == empty) {
                switchTaskValue = new DecoderSwitchTask(sessionTimer, switchingState, decoderIssueState, player, retryState, null);
                composer.updateRememberedValue(switchTaskValue);
            }
            Action2 switchTask = (Action2) switchTaskValue;
            composer.endReplaceGroup();
            ComposeUtils.launchedEffect(composer, switchTask, switchingNow);
            composer.startReplaceGroup(-2132948630);
            // Track auto-selection is set up once with the remembered TrackSelectionHelper, the
            // player and the play data.
            boolean autoSelectChanged = composer.changedInstance(trackHelper) | composer.changedInstance(player) | composer.changedInstance(vodPlayData);
            Object autoSelectValue = composer.rememberedValue();
            if (autoSelectChanged || autoSelectValue == empty) {
                autoSelectValue = new TrackAutoSelect(player, trackHelper, vodPlayData, 11);
                composer.updateRememberedValue(autoSelectValue);
            }
            Action1 autoSelect = (Action1) autoSelectValue;
            composer.endReplaceGroup();
            ComposeUtils.disposableEffect(unit, autoSelect, composer);
            composer.startReplaceGroup(-2132936053);
            // The notice host, label badge and level bar are composed only off TV. The host
            // receives a ClearState over noticeState as its clear action.
            if (!Platform.isTv()) {
                GestureHint notice = currentNotice(noticeState);
                composer.startReplaceGroup(-2132934927);
                Object clearNoticeValue = composer.rememberedValue();
                if (clearNoticeValue == empty) {
                    clearNoticeValue = new ClearState(5, noticeState);
                    composer.updateRememberedValue(clearNoticeValue);
                }
                Action0 clearNotice = (Action0) clearNoticeValue;
                composer.endReplaceGroup();
                GuideActions.NoticeHost(notice, clearNotice, composer, 48);
                GuideActions.LabelBadge(labelText(labelState), composer, 6);
                GuideActions.LevelBar(currentGesture(gestureState), gestureLevel(gestureLevelState), composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2132930628);
            // The card needs a pending index of 0 or more and a closed menu. The next title is
            // looked up one past the index: index 1 with four titles gives titles[2], while index
            // 3 with four titles finds nothing and no card is composed.
            if (upNextIndex(upNextIndexState) >= 0 && !isMenuOpen(menuOpenState)) {
                List titles = vodPlayData.titles;
                String nextTitle = (String) CollectionOps.getOrNull(upNextIndex(upNextIndexState) + 1, titles);
                if (nextTitle != null) {
                    String cardLabel = UiHelpers.formatEpisodeLabel(nextTitle, vodPlayData.title);
                    // countdownState is the same holder given to the up-next loop; its current
                    // value is shown on the card as read.
                    int seconds = countdownSeconds(countdownState);
                    composer.startReplaceGroup(1582244071);
                    // Play-next is rebuilt when any captured identity changes, or when p is
                    // recorded as changed. It receives the up-next, layout and target-index
                    // holders.
                    boolean playNextChanged = composer.changedInstance(context) | composer.changedInstance(tapTracker) | composer.changedInstance(player)
                            | composer.changedInstance(vodPlayData) | composer.changedInstance(db) | providerBits == 32
                            | composer.changedInstance(stats) | composer.changedInstance(counters) | composer.changedInstance(statsListener)
                            | composer.changedInstance(countdown) | composer.changedInstance(signalWaiter);
                    Object playNextValue = composer.rememberedValue();
                    if (playNextChanged || playNextValue == empty) {
                        PlayNextAction playNextAction = new PlayNextAction(tapTracker, signalWaiter, counters, countdown, vodPlayData, statsListener,
                                stats, p, db, upNextIndexState, layoutState, targetIndexState, context, player);
                        composer.updateRememberedValue(playNextAction);
                        playNextValue = playNextAction;
                    }
                    Action0 playNext = (Action0) playNextValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1582247049);
                    boolean cancelChanged = composer.changedInstance(context) | composer.changedInstance(countdown);
                    Object cancelValue = composer.rememberedValue();
                    if (cancelChanged || cancelValue == empty) {
                        cancelValue = new CancelUpNext(context, countdown, upNextIndexState, layoutState, 0);
                        composer.updateRememberedValue(cancelValue);
                    }
                    Action0 cancelUpNext = (Action0) cancelValue;
                    composer.endReplaceGroup();
                    UiModifier cardPosition = boxScope.a(root, Alignments.upNextAnchor);
                    // End padding is 5% of the screen width in dp. A 960 dp wide screen gives 48.
                    float endPadding = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.c())).screenWidthDp * 0.05F;
                    boolean controlsVisible = (Boolean) controlsVisibleState.getValue();
                    // A null layout model counts as not narrow when the bottom padding is
                    // computed.
                    PlayerModel currentLayout = (PlayerModel) layoutState.getValue();
                    // Keep the card above the controls; the controls height is stored in pixels.
                    UiModifier cardPadding = androidx.compose.foundation.layout.a_2.l(cardPosition, 0.0F, 0.0F, endPadding,
                            upNextBottomPadding(controlsVisible, currentLayout != null && currentLayout.getNarrow(),
                            controlsHeight(controlsHeightState) / ((ScreenDensity) composer.consume(Locals.DENSITY)).getDensity()), 3);
                    composer.startReplaceGroup(1582260956);
                    Object focusCallbackValue = composer.rememberedValue();
                    if (focusCallbackValue == empty) {
                        focusCallbackValue = new FocusCallback(24, focusState);
                        composer.updateRememberedValue(focusCallbackValue);
                    }
                    Action1 onFocusChanged = (Action1) focusCallbackValue;
                    composer.endReplaceGroup();
                    // Focus changes on the card go to a FocusCallback over focusState, the same
                    // holder MainScreen and the menu sync use.
                    UiModifier cardModifier = androidx.compose.ui.focus.a_2.c(cardPadding, onFocusChanged);
                    composer.startReplaceGroup(1582262535);
                    Object clearLayoutValue = composer.rememberedValue();
                    if (clearLayoutValue == empty) {
                        clearLayoutValue = new ClearState(6, layoutState);
                        composer.updateRememberedValue(clearLayoutValue);
                    }
                    Action0 onCardDismiss = (Action0) clearLayoutValue;
                    composer.endReplaceGroup();
                    // tvMode's change bits move from 0xe000 in flags down to 0x380, its slot as
                    // the card's third argument: 16384 >> 6 is 256 and 8192 >> 6 is 128.
                    UiHelpers.UpNextCard(cardLabel, seconds, tvMode, upNextFocus, playNext, cancelUpNext, cardModifier, onCardDismiss, composer,
                            flags >> 6 & 0x380 | 0xc00);
                }
            }
            composer.endReplaceGroup();
            // Closes the root node. The back handler below is not one of its children.
            composer.endNode();
            composer.startReplaceGroup(696366588);
            // The back action is rebuilt when subtitles, countdown or onExit change. It captures
            // those together with the layout, menu and up-next holders.
            boolean backChanged = composer.changedInstance(subtitles) | composer.changedInstance(countdown) | exitBits == 2048;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                TaskRunner backAction = new TaskRunner(subtitles, onExit, layoutState, menuOpenState, upNextIndexState, countdown, 8);
                composer.updateRememberedValue(backAction);
                backValue = backAction;
            }
            Action0 onBack = (Action0) backValue;
            composer.endReplaceGroup();
            Handlers.backHandler(false, onBack, composer, 0, 1);
            monitor = null;
        }
        // A null scope means nothing read in this group needs a restart. Otherwise the scope gets
        // a PlayerScreenRecompose holding the arguments and changed, so the composer can call the
        // function again by itself.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlayerScreenRecompose(db, p, vodPlayData, onExit, tvMode, monitor, changed));
        }
    }

    static {
        emptyItems = kotlin.collections.CollectionsKt.emptyList();
    }

    // Reads of the screen's remembered states, one per state as the screen names them.

    private static boolean isMenuOpen(StateHolder menuOpen) {
        // The holder starts at FALSE and the cast unboxes it; a null value would throw here.
        return (Boolean) menuOpen.getValue();
    }

    /** The episode index whose up-next card is pending; negative when none is. */
    private static int upNextIndex(StateHolder upNextIndex) {
        // The holder is created with -1, so a fresh screen has no pending card.
        return ((Number) upNextIndex.getValue()).intValue();
    }

    private static boolean isDecoderSwitching(StateHolder switching) {
        // Both the retry task key and the switch task key come from this read, so a flip of the
        // flag relaunches both.
        return (Boolean) switching.getValue();
    }

    private static boolean isPlayInfoOn(StateHolder playInfo) {
        // The value is read on every composition, so toggling it shows or hides the info overlay
        // on the next pass.
        return (Boolean) playInfo.getValue();
    }

    private static int stallCount(IntHolder stalls) {
        return stalls.getIntValue();
    }

    private static int syncRequest(IntHolder requests) {
        return requests.getIntValue();
    }

    private static int selectedOption(IntHolder option) {
        return option.getIntValue();
    }

    private static int retryCount(IntHolder retries) {
        return retries.getIntValue();
    }

    private static int gestureTick(IntHolder ticks) {
        return ticks.getIntValue();
    }

    private static int countdownSeconds(IntHolder countdown) {
        return countdown.getIntValue();
    }

    /** The controls' height in pixels. */
    private static int controlsHeight(IntHolder height) {
        // Divided by the current density before it reaches upNextBottomPadding. Example: 240 px at
        // density 2.0 gives 120 dp.
        return height.getIntValue();
    }

    private static float gestureLevel(FloatHolder level) {
        return level.getFloatValue();
    }

    /** The position playback resumes at after a decoder switch; null when none is pending. */
    private static Integer pendingPosition(StateHolder resumePosition) {
        Object value = resumePosition.getValue();
        // null passes through as null. Any other Number is narrowed with intValue, so a Long
        // beyond the int range would wrap.
        return value == null ? null : ((Number) value).intValue();
    }

    private static String labelText(StateHolder label) {
        return (String) label.getValue();
    }

    private static GestureHint currentNotice(StateHolder notice) {
        // The notice holder is created with null, so the host can receive null.
        return (GestureHint) notice.getValue();
    }

    private static GestureKind currentGesture(StateHolder gesture) {
        // The gesture holder is created with null, so the level bar can receive null along with a
        // level that starts at 0.
        return (GestureKind) gesture.getValue();
    }

    /** The bottom inset of the up-next card in dp, kept above the controls while they show. */
    private static float upNextBottomPadding(boolean controlsVisible, boolean narrow, float controlsHeightDp) {
        return app.player.PlaybackUtils.computeBottomPadding(controlsVisible, narrow, controlsHeightDp);
    }

    /**
     * The entries of the options menu (label to action), as app.player.PlaybackUtils.buildSettingsMenu builds
     * them for this screen's states.
     */
    private static BuiltList buildOptionsMenu(IntHolder revision, ExoPlayer player, SubtitleController subtitles, Context context,
            VodPlayData vodPlayData, StateHolder decoderIssue, StateHolder menuOpen, IntHolder stalls, IntHolder picture,
            PrefsStore prefs, Window window, StateHolder status, FloatHolder brightness, TaskScope scope, StateHolder infoRequest,
            StateHolder playInfo) {
        // The holders are passed through casts to the builder's parameter types, in the same order
        // as this method's parameters. The menu-page holder arrives as revision.
        List built = app.player.PlaybackUtils.buildSettingsMenu((J.i0_2) revision, player, subtitles, context, vodPlayData,
                (J.e0_2) decoderIssue, (J.e0_2) menuOpen, (J.i0_2) stalls, (J.i0_2) picture, prefs, window, (J.e0_2) status,
                (J.h0_2) brightness, (t4.v) scope, (J.e0_2) infoRequest, (J.e0_2) playInfo);
        // Each built entry is copied into a Couple with its j value first and its k value second,
        // keeping list order. Labels read with first() therefore line up with the builder's
        // indices.
        BuiltList entries = A3.f_2.t();
        for (Object entry : built) {
            W3.g pair = (W3.g) entry;
            entries.add(new Couple(pair.j, pair.k));
        }
        return entries;
    }
}
