/*
 * Turns each remote-control key event into reads and writes on the Live-TV guide's shared state
 * holders, then reports whether the event was consumed. The single entry point c routes events in
 * a fixed order: the input lock first, then the search menu, then the guide guard, then the tips
 * overlay, the option list, and finally the guide keys by key code and by the ordinal of the
 * current ViewMode. Every piece of state arrives through the constructor as a holder or callback,
 * so one call updates the holders in place. Opening menus, toggling favourites, playing channels
 * and opening groups are handed to ChannelGuideKt, SearchScreenKt, GuideLogic and
 * ParentalLockStore, with the shared holders passed along.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote-control key handler for the Live-TV guide.
 *
 * <p>Routes key events by the current screen mode, the focused channel and any open overlay
 * (tips, option list, search menu). It holds references to the guide's state so it can read and
 * update it directly inside a single key event callback.
 */

public final class KeyEventHandler6 implements j4.c_2 {
    // State read and updated by the key handler
    public final PrefsStore playbackController;
    /**
     * Receives the repeat count of each Back or Escape down event through onKey. On release it
     * gets the held time in milliseconds, and only a HoldResult.PRESS from release lets the Back
     * action run.
     */
    public final TapGestureState pressDetector;
    /**
     * Never indexed in this class. It is only handed on to openChannelMenu, openGroupMenu,
     * toggleFavorite and FavoriteFeedLoader.
     */
    public final int[] pending;
    /**
     * Runs when the Back overlay resolves to ordinal 2. The Guide key also runs it on a first
     * press when editFavorites is unset and isCurrentUnlocked holds.
     */
    public final j4.a_2 backAction;
    /**
     * Runs only from the Back overlay's ordinal 5, immediately after backDeadline has been reset
     * to 0.
     */
    public final j4.a_2 exitAction;
    public final J.e0_2 guideRows;
    /**
     * onEnter, fallbackHandler, onSelect and onMenu are never invoked here. They are forwarded to
     * ChannelGuideKt.onTabSelected together with tab, screenMode and groupKey.
     */
    public final kotlin.jvm.functions.Function0 onEnter;
    public final kotlin.jvm.functions.Function1 fallbackHandler;
    public final J.e0_2 channels;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onMenu;
    /**
     * When true, c returns FALSE before any other holder is read, so neither the search menu nor
     * the guide sees the key.
     */
    public final boolean inputLocked;
    /**
     * Handed to currentProgramme, isAtNow, openChannelMenu and openCatchUp as part of the
     * programme lookup for the focused channel. It is not read directly here.
     */
    public final Map channelMap;
    /**
     * Read through ChannelGuideKt.isSet. While set, a short Enter in ordinals 0 and 1 toggles the
     * focused channel's favourite instead of playing, and the Guide key skips backAction. Back's
     * overlay case 0 is the only place here that clears it.
     */
    public final J.e0_2 editFavorites;
    /**
     * Passed to SearchScreenKt.onKeyEvent as the selected item while menuOpen is set. It is also
     * captured by the CallbackAction and by the PreferenceAction built for program pages.
     */
    public final J.i0_2 selectionIndex;
    /**
     * When true, every key that passes inputLocked goes to the search menu and is reported as
     * consumed. The tips overlay and the guide never see it.
     */
    public final J.e0_2 menuOpen;
    /**
     * Row of the focused channel in channels. Up and Down keep it within 0 and the last index.
     * Digit entry, paging, the menu helpers and the favourite helpers also write it.
     */
    public final J.i0_2 channelIndex;
    /**
     * Millisecond time the guide is focused on. Left and Right in ordinal 0 move it by one
     * programme, and jumpToNow resets it. Every write to it here is followed by clampWindow with
     * windowStart.
     */
    public final J.j0_2 guideTime;
    /**
     * Start of the visible time window. Every clampWindow call here passes 9000000 ms, which is
     * 2.5 hours, along with guideTime and this holder.
     */
    public final J.j0_2 windowStart;
    /**
     * Written through writeFlag from the negation of isAtNow after each time step. When it ends up
     * false, the step is followed by jumpToNow.
     */
    public final J.e0_2 shifted;
    /**
     * Current ViewMode. Branches in c switch on its ordinal, 0 to 3, and the exhaustive switches
     * throw for any ordinal past 3.
     */
    public final J.e0_2 screenMode;
    /**
     * Only handed to openGroupMenu.
     */
    public final t4.X_2[] jobs;
    public final Provider provider;
    public final J.e0_2 groups;
    /**
     * Forwarded to the menu and favourite helpers and to FavoriteFeedLoader. Nothing here calls it
     * directly.
     */
    public final LatestRequestGate reloadCounter;
    public final J.e0_2 reminders;
    /**
     * Fixed at construction. On a GRID Enter for an unlocked channel with no catch-up marker, the
     * channel plays only when selIndex equals channelIndex; otherwise the press just selects it.
     */
    public final int selIndex;
    public final J.i0_2 groupIndex;
    /**
     * Only its field a is read, and only to pass to onGroupClicked. optionsState is used the same
     * way.
     */
    public final y.z_2 dialogState;
    public final ProbeLauncher tvState;
    public final J.e0_2 starPick;
    public final Context context;
    public final J.e0_2 selectedProgram;
    /**
     * Forwarded to playAt and openChannelMenu. It is not called here.
     */
    public final kotlin.jvm.functions.Function3 navigator;
    public final PlayerDatabase channelRepository;
    public final J.e0_2 clearRows;
    public final J.e0_2 groupKey;
    /**
     * Holds the time of the Back release that showed the exit prompt, or 0 after exiting. It is
     * passed to overlayFor with the current time on every Back release.
     */
    public final J.j0_2 backDeadline;
    /**
     * Fixed id passed to isCurrentUnlocked by the Guide key and Back paths.
     */
    public final String playingId;
    /**
     * Marks that the current Left press has already taken its hold action. It is reset on each
     * first down, so a hold fires once per press.
     */
    public final J.e0_2 leftHeld;
    /**
     * Set on the first Left down only if the mode is CHAN, and cleared by every Left event that
     * passes the check with 1. A short Left opens GROUPS only while it is still set.
     */
    public final J.e0_2 sortFlag;
    public final J.e0_2 favoriteIds;
    public final ExoPlayer player;
    public final J.e0_2 menuItems;
    /**
     * Focused row of the option list. Up and Down keep it between 0 and the list's last index, and
     * Enter reads the entry at this row.
     */
    public final J.i0_2 listIndex;
    public final J.e0_2 pinDialog;
    public final J.i0_2 tab;
    /**
     * Stamped with the wall-clock time on every key that passes the guide guard.
     */
    public final J.j0_2 lastKeyTime;
    public final J.e0_2 peek;
    /**
     * Only forwarded to SearchScreenKt.onKeyEvent.
     */
    public final boolean longPressEnabled;
    /**
     * When false, every key that is not taken by inputLocked or the search menu returns FALSE.
     */
    public final boolean keyNavEnabled;
    public final J.e0_2 languagePicker;
    public final y.z_2 optionsState;
    public final J.e0_2 pendingGroup;
    public final t4.v scope;
    /**
     * Digits typed so far, kept as text. Each digit key appends to it and the result is shortened
     * through s4.j.z0 with 5 before parsing.
     */
    public final J.e0_2 channelNumberInput;
    public final J.e0_2 currentGroupId;
    /**
     * Set when Enter or Center goes down with repeat count 0. A release acts only while it is
     * still set. The option list clears it when its Enter fires, so the release of that same press
     * does nothing in the guide.
     */
    public final J.e0_2 okHeld;
    /**
     * Set once a long press has opened a menu during the hold. It blocks a second menu on later
     * repeats and blocks the short-press action on release.
     */
    public final J.e0_2 longPressHandled;
    /**
     * A value of -1 means the tips overlay is hidden. Values from 0 up index TipsKt.remoteTips,
     * and while it is 0 or more every guide key is swallowed.
     */
    public final J.i0_2 introStep;
    public final J.e0_2 toastMessage;
    /**
     * Forwarded to every programme lookup and to the favourite and menu helpers.
     */
    public final J.e0_2 epgKeys;
    public final J.e0_2 lockTarget;

    /**
     * Stores each argument in the field of the same name with no checks or copies. Writes made in
     * c therefore go into the passed holders themselves. The j4.f_2 navigator and the j4.c_2
     * fallbackHandler are stored in Kotlin Function3 and Function1 fields.
     */
    public KeyEventHandler6(boolean inputLocked, boolean longPressEnabled, boolean keyNavEnabled, PrefsStore playbackController, TapGestureState pressDetector, j4.a_2 backAction, j4.a_2 exitAction, PlayerDatabase channelRepository, Provider provider, J.e0_2 menuOpen, J.i0_2 selectionIndex, Context context, J.e0_2 pinDialog, J.e0_2 starPick, J.e0_2 lockTarget, J.e0_2 languagePicker, J.j0_2 lastKeyTime, J.i0_2 introStep, J.e0_2 menuItems, J.i0_2 listIndex, J.e0_2 okHeld, J.e0_2 longPressHandled, J.e0_2 screenMode, J.i0_2 channelIndex, J.e0_2 channels, J.e0_2 favoriteIds, t4.v scope, int[] pending, LatestRequestGate reloadCounter, J.e0_2 guideRows, J.e0_2 groups, J.e0_2 epgKeys, J.e0_2 reminders, J.e0_2 clearRows, J.e0_2 groupKey, J.e0_2 toastMessage, J.j0_2 guideTime, J.j0_2 windowStart, J.e0_2 shifted, Map channelMap, J.e0_2 editFavorites, ExoPlayer player, j4.f_2 navigator, J.e0_2 selectedProgram, J.i0_2 groupIndex, t4.X_2[] jobs, j4.a_2 onEnter, j4.c_2 fallbackHandler, j4.a_2 onSelect, j4.a_2 onMenu, J.i0_2 tab, ProbeLauncher tvState, int selIndex, J.e0_2 pendingGroup, J.e0_2 peek, y.z_2 dialogState, J.e0_2 currentGroupId, y.z_2 optionsState, J.e0_2 leftHeld, J.e0_2 sortFlag, String playingId, J.j0_2 backDeadline, J.e0_2 channelNumberInput) {
        this.inputLocked = inputLocked;
        this.longPressEnabled = longPressEnabled;
        this.keyNavEnabled = keyNavEnabled;
        this.playbackController = playbackController;
        this.pressDetector = pressDetector;
        this.backAction = backAction;
        this.exitAction = exitAction;
        this.channelRepository = channelRepository;
        this.provider = provider;
        this.menuOpen = menuOpen;
        this.selectionIndex = selectionIndex;
        this.context = context;
        this.pinDialog = pinDialog;
        this.starPick = starPick;
        this.lockTarget = lockTarget;
        this.languagePicker = languagePicker;
        this.lastKeyTime = lastKeyTime;
        this.introStep = introStep;
        this.menuItems = menuItems;
        this.listIndex = listIndex;
        this.okHeld = okHeld;
        this.longPressHandled = longPressHandled;
        this.screenMode = screenMode;
        this.channelIndex = channelIndex;
        this.channels = channels;
        this.favoriteIds = favoriteIds;
        this.scope = scope;
        this.pending = pending;
        this.reloadCounter = reloadCounter;
        this.guideRows = guideRows;
        this.groups = groups;
        this.epgKeys = epgKeys;
        this.reminders = reminders;
        this.clearRows = clearRows;
        this.groupKey = groupKey;
        this.toastMessage = toastMessage;
        this.guideTime = guideTime;
        this.windowStart = windowStart;
        this.shifted = shifted;
        this.channelMap = channelMap;
        this.editFavorites = editFavorites;
        this.player = player;
        this.navigator = navigator;
        this.selectedProgram = selectedProgram;
        this.groupIndex = groupIndex;
        this.jobs = jobs;
        this.onEnter = onEnter;
        this.fallbackHandler = fallbackHandler;
        this.onSelect = onSelect;
        this.onMenu = onMenu;
        this.tab = tab;
        this.tvState = tvState;
        this.selIndex = selIndex;
        this.pendingGroup = pendingGroup;
        this.peek = peek;
        this.dialogState = dialogState;
        this.currentGroupId = currentGroupId;
        this.optionsState = optionsState;
        this.leftHeld = leftHeld;
        this.sortFlag = sortFlag;
        this.playingId = playingId;
        this.backDeadline = backDeadline;
        this.channelNumberInput = channelNumberInput;
    }

    /**
     * Returns a Boolean as an Object: TRUE for events taken here, FALSE for events left to other
     * handlers, including every event that fails the guide guard. Within the guide, each key
     * family first tests one of the two checks on the event (with 1 or with 2) and several act
     * only when repeat count is 0. Holds are detected from repeat counts of 3 or more, or from a
     * release held for 900 ms or longer.
     */
    @Override
    public final Object c(Object obj) {
        // The argument must be an m0.b_2; anything else fails the cast with a ClassCastException.
        // The key event sits in its field a.
        KeyEvent keyEvent = ((m0.b_2) obj).a;
        Boolean result;
        if (inputLocked) {
            result = Boolean.FALSE;
        } else if ((Boolean) menuOpen.getValue()) {
            // The search menu gets three callbacks built over selectionIndex, context and
            // menuOpen, plus the current selection. TRUE is returned whatever
            // SearchScreenKt.onKeyEvent does with the key, so no guide handling runs under the
            // menu.
            int selected = selectionIndex.e();
            CallbackAction refetch = new CallbackAction(selectionIndex, 10);
            DeferredActions swipe = new DeferredActions(context, menuOpen, 6);
            StateSetterAction xpatch = new StateSetterAction(3, menuOpen);
            SearchScreenKt.onKeyEvent(longPressEnabled, keyEvent, selected, refetch, swipe, xpatch);
            result = Boolean.TRUE;
        } else {
            // Guide keys are handled only when key navigation is on, the PIN dialog is closed, and
            // no channel waits in starPick or lockTarget. In any other case, or while languagePicker is
            // set, the method returns FALSE.
            if (keyNavEnabled && !(Boolean) pinDialog.getValue() && starPick.getValue() == null && lockTarget.getValue() == null) {
                if (!(Boolean) languagePicker.getValue()) {
                    int keyCode = keyEvent.getKeyCode();
                    // The time is stamped before the tips check, so even a key the tips overlay
                    // swallows updates lastKeyTime.
                    long currentTimeMillis = System.currentTimeMillis();
                    lastKeyTime.f(currentTimeMillis);
                    // Remote tips overlay is showing
                    if (introStep.e() >= 0) {
                        // While tips show (introStep ≥ 0) every key is consumed, but only events
                        // passing the check with 1 act. Back and Escape close the tips; Enter,
                        // Right and Center advance; other keys are swallowed.
                        if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1)) {
                            // Android key codes here are 4 for Back, 66 for Enter, 111 for Escape,
                            // 22 for D-pad Right and 23 for D-pad Center.
                            if (keyCode != 4) {
                                if (keyCode != 66) {
                                    if (keyCode == 111) {
                                        ChannelGuideKt.setIndex(introStep, -1);
                                        playbackController.setTipsTv();
                                        return Boolean.TRUE;
                                    }
                                    if (keyCode != 22 && keyCode != 23) {
                                        return Boolean.TRUE;
                                    }
                                }
                                // Example: with five remote tips, Right on step 4 makes introStep
                                // 5. That is not below the size, so introStep becomes -1 and
                                // setTipsTv runs, which is the same exit Back and Escape take.
                                ChannelGuideKt.setIndex(introStep, introStep.e() + 1);
                                if (introStep.e() >= TipsKt.remoteTips.size()) {
                                    ChannelGuideKt.setIndex(introStep, -1);
                                    playbackController.setTipsTv();
                                }
                            } else {
                                ChannelGuideKt.setIndex(introStep, -1);
                                playbackController.setTipsTv();
                            }
                        }
                        return Boolean.TRUE;
                    }
                    // Option list is open
                    List list = (List) menuItems.getValue();
                    if (list != null) {
                        // Events failing the check with 2 are reported as consumed with no effect,
                        // so they never reach the guide while the list is open.
                        if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                            return Boolean.TRUE;
                        }
                        // Each branch leaves through break handled. Only Back (4), Escape (111)
                        // and Left (21) reach the closing steps after the switch.
                        handled:
                        {
                            if (keyCode != 4) {
                                if (keyCode == 23 || keyCode == 66) {
                                    // Only the first down event fires, so auto-repeat from a held
                                    // Enter cannot run the same entry twice.
                                    if (keyEvent.getRepeatCount() == 0) {
                                        // The entry's action is taken from field k of the element
                                        // at listIndex. The list and okHeld are cleared before the
                                        // action runs, so if the action itself sets menuItems, the
                                        // new list is not wiped afterwards.
                                        j4.a_2 action = (j4.a_2) ((W3.g) list.get(listIndex.e())).k;
                                        menuItems.setValue(null);
                                        okHeld.setValue(Boolean.FALSE);
                                        action.d();
                                    }
                                    break handled;
                                }
                                // The Menu key (82) closes the list on its first down event only.
                                // Repeats are consumed without effect.
                                if (keyCode == 82) {
                                    if (keyEvent.getRepeatCount() == 0) {
                                        menuItems.setValue(null);
                                    }
                                    break handled;
                                }
                                if (keyCode != 111) {
                                    switch (keyCode) {
                                        // D-pad Up (19). Example: at row 0 the value is -1, which
                                        // is held at 0.
                                        case 19: {
                                            int value = listIndex.e() - 1;
                                            ChannelGuideKt.writeMenuIndex(listIndex, value < 0 ? 0 : value);
                                            break handled;
                                        }
                                        case 20: {
                                            // D-pad Down (20). Example: with five entries, Down at
                                            // row 4 gives 5, which is held at the last index, 4.
                                            int value = listIndex.e() + 1;
                                            int last = list.size() - 1;
                                            ChannelGuideKt.writeMenuIndex(listIndex, value > last ? last : value);
                                            break handled;
                                        }
                                        case 21:
                                            break;
                                        default:
                                            break handled;
                                    }
                                }
                            }
                            // Back, Escape and Left all close the list. Back and Escape also clear
                            // GuideManager.updatePending and increase GuideManager.generation,
                            // while Left only closes the list.
                            menuItems.setValue(null);
                            if (keyCode != 21) {
                                GuideManager.updatePending = false;
                                GuideManager.generation++;
                            }
                        }
                        return Boolean.TRUE;
                    }
                    // From here on no overlay is open. Any key other than Enter (66) and D-pad
                    // Center (23) is handled in this block.
                    if (keyCode != 23 && keyCode != 66) {
                        // The Menu key acts on its first down event by the mode's ordinal. Repeats
                        // and other events of this key are consumed silently.
                        if (keyCode == 82 && a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                            if (keyEvent.getRepeatCount() == 0) {
                                // Every mode switch in this method goes by ViewMode.ordinal(), so
                                // reordering the ViewMode constants changes which branch each mode
                                // takes. Here ordinal 2 opens the group menu on groupIndex,
                                // ordinal 3 does nothing, and every other ordinal opens the
                                // channel menu.
                                int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        int focused = channelIndex.e();
                                        ChannelGuideKt.openChannelMenu(channels, favoriteIds, provider, channelRepository, scope, pending, reloadCounter, guideRows, groups, epgKeys, reminders, clearRows, groupKey, channelIndex, toastMessage, screenMode, guideTime, windowStart, shifted, menuItems, channelMap, listIndex, editFavorites, playbackController, player, navigator, selectedProgram, starPick, lockTarget, focused);
                                    }
                                } else {
                                    int focused = groupIndex.e();
                                    ChannelGuideKt.openGroupMenu(groups, channelRepository, provider, pending, reloadCounter, jobs, scope, clearRows, guideRows, favoriteIds, epgKeys, reminders, groupIndex, toastMessage, menuItems, listIndex, focused);
                                }
                            }
                            return Boolean.TRUE;
                        }
                        // Left (21) is always consumed. Events passing the check with 2 handle the
                        // first press and the hold, and the event passing the check with 1 handles
                        // the short press.
                        if (keyCode == 21) {
                            boolean keyDown = a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2);
                            if (keyDown) {
                                if (keyEvent.getRepeatCount() == 0) {
                                    // On the first down, the hold flag is cleared for this press,
                                    // and sortFlag records whether the press began in CHAN. The
                                    // short-press test later requires that.
                                    leftHeld.setValue(Boolean.FALSE);
                                    sortFlag.setValue((ViewMode) screenMode.getValue() == ViewMode.CHAN);
                                } else if (!(Boolean) leftHeld.getValue() && keyEvent.getRepeatCount() >= 3
                                        && (ViewMode) screenMode.getValue() == ViewMode.CHAN) {
                                    // The hold branch fires at most once per press: leftHeld is
                                    // cleared at repeat count 0 and set here from the third repeat
                                    // on. CHAN goes to MENU; GRID goes back to CHAN after the same
                                    // updateSyncTime call the Back key uses.
                                    leftHeld.setValue(Boolean.TRUE);
                                    screenMode.setValue(ViewMode.MENU);
                                    tab.f(ChannelGuideKt.getTvTabIndex());
                                } else if (!(Boolean) leftHeld.getValue() && keyEvent.getRepeatCount() >= 3
                                        && (ViewMode) screenMode.getValue() == ViewMode.GRID) {
                                    leftHeld.setValue(Boolean.TRUE);
                                    // The hold in GRID resets the time to now before switching to
                                    // CHAN, so CHAN is never entered with a shifted guide time.
                                    ChannelGuideKt.jumpToNow(guideTime, windowStart, 9000000L, shifted);
                                    screenMode.setValue(ViewMode.CHAN);
                                }
                                // On the first down, the mode's ordinal picks the move. Ordinal 0
                                // steps back in time, 2 switches to MENU on the TV tab, 1 and 3 do
                                // nothing here, and any other ordinal throws.
                                if (keyEvent.getRepeatCount() == 0) {
                                    int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    throw new F1.K_2(0);
                                                }
                                            } else {
                                                screenMode.setValue(ViewMode.MENU);
                                                tab.f(ChannelGuideKt.getTvTabIndex());
                                            }
                                        }
                                    } else {
                                        // Step back one programme, limited by the channel's catch-up window
                                        long currentTimeMillis2 = System.currentTimeMillis();
                                        // The lookup result is null-checked below, so a missing
                                        // channel is treated like one without catch-up.
                                        Channel channel = (Channel) X3.n_2.t0(channelIndex.e(), (List) channels.getValue());
                                        Programme findCurrentSlot = ChannelGuideKt.currentProgramme(channels, channelIndex, epgKeys, channelMap, guideTime);
                                        long earliest;
                                        // Example: when the provider check holds and archiveDays
                                        // is 3, earliest is now minus 259200000 ms. Otherwise
                                        // earliest equals now, which fails the earliest < now test
                                        // below, so such a channel can never step into the past
                                        // and Left returns to now in CHAN instead.
                                        if (channel != null && com.google.android.gms.internal.cast.n_2.l(provider, channel)) {
                                            earliest = currentTimeMillis2 - channel.archiveDays * 86400000L;
                                        } else {
                                            earliest = currentTimeMillis2;
                                        }
                                        long slotStart;
                                        if (findCurrentSlot != null) {
                                            slotStart = findCurrentSlot.start;
                                        } else {
                                            // With no programme found, the half-hour floor of
                                            // guideTime is used. For example, 10:47 becomes 10:30,
                                            // and the step target below becomes 10:29:59.999.
                                            slotStart = guideTime.e() / 1800000L * 1800000L;
                                        }
                                        // When the guide is ahead of now and not on the live
                                        // programme, Left moves back toward now. Example: now is
                                        // 13:20, guideTime is 14:10 and the slot starts at 14:00;
                                        // guideTime becomes 13:59:59.999. A target below now is
                                        // raised to now, and if the result is back on the live
                                        // programme, jumpToNow realigns the window.
                                        if (!ChannelGuideKt.isAtNow(channels, channelIndex, epgKeys, channelMap, guideTime) && guideTime.e() > currentTimeMillis2) {
                                            ChannelGuideKt.writeGuideTime(guideTime, Math.max(slotStart - 1L, currentTimeMillis2));
                                            ChannelGuideKt.clampWindow(9000000L, guideTime, windowStart);
                                            ChannelGuideKt.writeFlag(shifted, !ChannelGuideKt.isAtNow(channels, channelIndex, epgKeys, channelMap, guideTime));
                                            if (!(Boolean) shifted.getValue()) {
                                                ChannelGuideKt.jumpToNow(guideTime, windowStart, 9000000L, shifted);
                                            }
                                        } else {
                                            // Otherwise the step goes into the archive. The target
                                            // is one millisecond before the current slot's start
                                            // and is accepted only if it is not before earliest. A
                                            // target past the archive limit snaps back to now and
                                            // switches screenMode to CHAN.
                                            long j = slotStart - 1L;
                                            if (j >= earliest && earliest < currentTimeMillis2) {
                                                ChannelGuideKt.writeGuideTime(guideTime, j);
                                                // windowStart is capped at the half-hour boundary at or
                                                // before the new start. For example, a start of
                                                // 09:59:59.999 caps windowStart at 09:30.
                                                windowStart.f(Math.min(windowStart.e(), guideTime.e() / 1800000L * 1800000L));
                                                ChannelGuideKt.clampWindow(9000000L, guideTime, windowStart);
                                                // Unlike the forward path, shifted is set to true
                                                // here without an isAtNow check.
                                                ChannelGuideKt.writeFlag(shifted, true);
                                            } else {
                                                ChannelGuideKt.jumpToNow(guideTime, windowStart, 9000000L, shifted);
                                                screenMode.setValue(ViewMode.CHAN);
                                            }
                                        }
                                    }
                                }
                            } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1)
                                    && (ViewMode) screenMode.getValue() == ViewMode.CHAN && (Boolean) sortFlag.getValue()
                                    && !(Boolean) leftHeld.getValue()) {
                                // A short Left in CHAN acts only on the event accepted by the
                                // check with 1. The press must also not have been held into the
                                // hold branch, which sets leftHeld, so a long hold that already
                                // opened MENU never also opens GROUPS. If groupKey is not
                                // found in groups, the search gives -1 and row 0 is used.
                                screenMode.setValue(ViewMode.GROUPS);
                                Iterator it = ((List) groups.getValue()).iterator();
                                int i = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        i = -1;
                                        break;
                                    }
                                    if (k4.h_2.a(((GroupItem) it.next()).key, (String) groupKey.getValue())) {
                                        break;
                                    }
                                    i++;
                                }
                                if (i < 0) {
                                    i = 0;
                                }
                                groupIndex.f(i);
                            }
                            // Every event passing the check with 1 clears sortFlag after the
                            // short-press test, so each Left press must set it again on its own
                            // first down.
                            if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1)) {
                                sortFlag.setValue(Boolean.FALSE);
                            }
                            return Boolean.TRUE;
                        }
                        // This block covers every remaining key except Back (4) and Escape (111),
                        // which are handled after it.
                        if (keyCode != 4 && keyCode != 111) {
                            // For these keys only events passing the check with 2 are handled. All
                            // others return FALSE and stay available to other handlers.
                            if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                                return Boolean.FALSE;
                            }
                            // Up (19) by ordinal: 2 moves groupIndex, 3 moves tab, and every other
                            // ordinal moves channelIndex. Each move stops at 0.
                            if (keyCode == 19) {
                                int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // On the first channel outside the phone layout, Up
                                        // changes nothing but is still consumed by the TRUE at the
                                        // end of the block.
                                        if (channelIndex.e() > 0) {
                                            ChannelGuideKt.writeChannelIndex(channelIndex, channelIndex.e() - 1);
                                        } else if ("phone".equals(SearchScreenKt.getDeviceType(context))) {
                                            // On the phone layout Up on the first channel goes on to the tab bar above (MainBody).
                                            return Boolean.FALSE;
                                        }
                                    } else {
                                        int value = tab.e() - 1;
                                        tab.f(value < 0 ? 0 : value);
                                    }
                                } else {
                                    int value = groupIndex.e() - 1;
                                    groupIndex.f(value < 0 ? 0 : value);
                                }
                            } else if (keyCode == 20) {
                                int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (channelIndex.e() < ((List) channels.getValue()).size() - 1) {
                                            ChannelGuideKt.writeChannelIndex(channelIndex, channelIndex.e() + 1);
                                        }
                                    } else {
                                        int value = tab.e() + 1;
                                        // Example: with four tab names, Down on tab 3 gives 4,
                                        // which is held at 3.
                                        int last = ChannelGuideKt.getTabNames().size() - 1;
                                        tab.f(value > last ? last : value);
                                    }
                                } else {
                                    int value = groupIndex.e() + 1;
                                    // An empty groups list makes the last index -1, and that value
                                    // is what gets written.
                                    int last = ((List) groups.getValue()).size() - 1;
                                    groupIndex.f(value > last ? last : value);
                                }
                            } else if (keyCode != 166 && keyCode != 92) {
                                if (keyCode != 167 && keyCode != 93) {
                                    // Right (22) by ordinal: 0 steps forward in time, 1 switches
                                    // to GRID, 2 opens the focused group, 3 acts on the focused
                                    // tab, and any other ordinal throws.
                                    if (keyCode == 22) {
                                        int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    if (ordinal != 3) {
                                                        throw new F1.K_2(0);
                                                    }
                                                    // Right on the tab at tabIndex opens GROUPS with the
                                                    // row of groupKey focused, or row 0 if not
                                                    // found. Any other tab goes to onTabSelected.
                                                    if (tab.e() == ChannelGuideKt.getTvTabIndex()) {
                                                        screenMode.setValue(ViewMode.GROUPS);
                                                        Iterator it = ((List) groups.getValue()).iterator();
                                                        int i = 0;
                                                        while (true) {
                                                            if (!it.hasNext()) {
                                                                i = -1;
                                                                break;
                                                            }
                                                            if (k4.h_2.a(((GroupItem) it.next()).key,
                                                                    (String) groupKey.getValue())) {
                                                                break;
                                                            }
                                                            i++;
                                                        }
                                                        groupIndex.f(i < 0 ? 0 : i);
                                                    } else {
                                                        ChannelGuideKt.onTabSelected(onEnter, fallbackHandler, onSelect, onMenu, tab, screenMode, groupKey);
                                                    }
                                                } else {
                                                    // A null result for groupIndex does nothing, so
                                                    // Right on a stale or empty group row is consumed
                                                    // silently.
                                                    GroupItem groupItem = (GroupItem) X3.n_2.t0(groupIndex.e(), (List) groups.getValue());
                                                    if (groupItem != null) {
                                                        ChannelGuideKt.onGroupClicked(provider, languagePicker, pendingGroup, pinDialog, peek, groupKey, dialogState.a, scope, channels, channelIndex, currentGroupId, optionsState.a, screenMode, groupItem);
                                                    }
                                                }
                                            } else {
                                                screenMode.setValue(ViewMode.GRID);
                                                // Entering the grid from CHAN never starts in the
                                                // past: guideTime becomes at least now.
                                                ChannelGuideKt.writeGuideTime(guideTime, Math.max(guideTime.e(), System.currentTimeMillis()));
                                                // clampWindow runs after the write so windowStart
                                                // follows the raised guideTime.
                                                ChannelGuideKt.clampWindow(9000000L, guideTime, windowStart);
                                            }
                                        } else {
                                            // Step forward one programme, at most two days ahead
                                            long currentTimeMillis2 = System.currentTimeMillis();
                                            Programme findCurrentSlot = ChannelGuideKt.currentProgramme(channels, channelIndex, epgKeys, channelMap, guideTime);
                                            // Example: with no programme found and guideTime
                                            // 10:47, the target is 10:30 plus 30 minutes, which is
                                            // 11:00. The target is passed to a.a_2.p together with
                                            // now plus 172800000 ms, which is two days.
                                            ChannelGuideKt.writeGuideTime(guideTime,
                                                    a.a_2.p(findCurrentSlot != null ? findCurrentSlot.end : guideTime.e() / 1800000L * 1800000L + 1800000L,
                                                    currentTimeMillis2 + 172800000L));
                                            ChannelGuideKt.clampWindow(9000000L, guideTime, windowStart);
                                            // If the step lands back on the live programme,
                                            // shifted ends false and jumpToNow realigns both
                                            // times.
                                            ChannelGuideKt.writeFlag(shifted, !ChannelGuideKt.isAtNow(channels, channelIndex, epgKeys, channelMap, guideTime));
                                            if (!(Boolean) shifted.getValue()) {
                                                ChannelGuideKt.jumpToNow(guideTime, windowStart, 9000000L, shifted);
                                            }
                                        }
                                    } else if (keyCode == 172) {
                                        if (keyEvent.getRepeatCount() == 0) {
                                            if (!ChannelGuideKt.isSet(editFavorites) && ChannelGuideKt.isCurrentUnlocked(playingId, provider, selectedProgram)) {
                                                backAction.d();
                                            } else if ((ViewMode) screenMode.getValue() == ViewMode.MENU || (ViewMode) screenMode.getValue() == ViewMode.GROUPS) {
                                                screenMode.setValue(ViewMode.GRID);
                                                ChannelGuideKt.jumpToNow(guideTime, windowStart, 9000000L, shifted);
                                            }
                                        }
                                    } else if (keyCode != 183 && keyCode != 184) {
                                        // Key codes 7 to 16 are the digits 0 to 9. Anything
                                        // outside that range, letter keys included, goes to the
                                        // group jump.
                                        if (7 > keyCode || keyCode >= 17) {
                                            // Jump to the first group starting with the typed letter
                                            char typed = (char) keyEvent.getUnicodeChar();
                                            if ((ViewMode) screenMode.getValue() == ViewMode.GROUPS && Character.isLetter(typed)) {
                                                Iterator it = ((List) groups.getValue()).iterator();
                                                int i = 0;
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        i = -1;
                                                        break;
                                                    }
                                                    GroupItem groupItem = (GroupItem) it.next();
                                                    // The "*lang" entry is never a jump target. i still
                                                    // advances past it, so i stays a valid index into
                                                    // groups.
                                                    if (!k4.h_2.a(groupItem.key, "*lang")) {
                                                        String title = s4.j.D0(groupItem.name).toString();
                                                        if (title.length() > 0 && z1.c_2.u(title.charAt(0), typed, true)) {
                                                            break;
                                                        }
                                                    }
                                                    i++;
                                                }
                                                // With no match, groupIndex keeps its value, but the
                                                // letter is still consumed while in GROUPS.
                                                if (i >= 0) {
                                                    groupIndex.f(i);
                                                }
                                                return Boolean.TRUE;
                                            }
                                            // Outside GROUPS, or for a non-letter, the key is left
                                            // to other handlers.
                                            return Boolean.FALSE;
                                        }
                                        // Digit keys: type a channel number (last five digits)
                                        if ((ViewMode) screenMode.getValue() == ViewMode.GROUPS) {
                                            return Boolean.FALSE;
                                        }
                                        // keyCode minus 7 gives the digit. Example: with "12"
                                        // typed, key code 10 gives 3, so the text becomes "123"
                                        // before being shortened.
                                        channelNumberInput.setValue(s4.j.z0(5, (String) channelNumberInput.getValue() + (keyCode - 7)));
                                        // The text holds only digits, at most five once shortened,
                                        // so parseInt cannot overflow here. Focus goes to the
                                        // first channel whose num equals the number, in list
                                        // order.
                                        int number = Integer.parseInt((String) channelNumberInput.getValue());
                                        Iterator it = ((List) channels.getValue()).iterator();
                                        int i = 0;
                                        while (true) {
                                            if (!it.hasNext()) {
                                                i = -1;
                                                break;
                                            }
                                            if (((Channel) it.next()).num == number) {
                                                break;
                                            }
                                            i++;
                                        }
                                        if (i >= 0) {
                                            ChannelGuideKt.writeChannelIndex(channelIndex, i);
                                        }
                                        // The hidden-channel message appears only when no channel
                                        // matched and hasHiddenNumber finds the number for this
                                        // provider. In every other case the toast just echoes the
                                        // digits typed so far.
                                        toastMessage.setValue(i < 0 && ChannelGuideKt.hasHiddenNumber(channelRepository, provider.id, number)
                                                ? y1.T_2.a("Channel ",
                                                " is hidden \u00b7 Show it again in Settings \u2192 TV guide", number)
                                                : J1.v.w("Channel ", (String) channelNumberInput.getValue()));
                                    } else if (keyEvent.getRepeatCount() == 0
                                            && (ChannelGuideKt.viewModeOf(screenMode) == ViewMode.GRID || ChannelGuideKt.viewModeOf(screenMode) == ViewMode.CHAN)) {
                                        Channel channel = (Channel) X3.n_2.t0(ChannelGuideKt.readChannelIndex(channelIndex), (List) channels.getValue());
                                        if (channel != null) {
                                            ColorKey colorKey = GuideLogic.colorKeyFor(keyCode);
                                            k4.h_2.b(colorKey);
                                            // From menuForColor for the guide section, ordinal 0
                                            // toggles the focused channel's favourite and ordinal
                                            // 3 opens catch-up. Every other ordinal is consumed
                                            // with no effect.
                                            int ordinal = GuideLogic.menuForColor(colorKey, ContentSection.GUIDE).ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal == 3) {
                                                    // Without the provider check passing, catch-up is
                                                    // not opened and the toast names the channel
                                                    // instead.
                                                    if (com.google.android.gms.internal.cast.n_2.l(provider, channel)) {
                                                        ChannelGuideKt.openCatchUp(channel, screenMode, shifted, toastMessage, menuItems, channels, epgKeys, channelIndex, listIndex, guideTime, windowStart, channelMap);
                                                    } else {
                                                        ChannelGuideKt.setQueryValue(toastMessage,
                                                                channel.name
                                                                + " doesn't keep earlier shows (no catch-up \u27f2)");
                                                    }
                                                }
                                            } else {
                                                // The current membership is read before the toggle,
                                                // and the toast wording follows the boolean
                                                // toggleFavorite returns.
                                                boolean contains = ((Set) favoriteIds.getValue()).contains(channel.id);
                                                boolean added = ChannelGuideKt.toggleFavorite(channelRepository, provider, scope, pending, reloadCounter, guideRows, groups, favoriteIds, epgKeys, reminders, clearRows, groupKey, channels, channelIndex, channel, contains, true);
                                                String name = channel.name;
                                                ChannelGuideKt.setQueryValue(toastMessage,
                                                        added ? J1.v.x("\u2605 Added ", name, " to Favorites")
                                                        : J1.v.x("Removed ", name, " from Favorites"));
                                            }
                                        }
                                    }
                                } else {
                                    // Page down adds eight to the focused row. The result is
                                    // bounded through a.a_2.o against the last index, which
                                    // a.a_2.l keeps at 0 or above for an empty list.
                                    ChannelGuideKt.writeChannelIndex(channelIndex, a.a_2.o(ChannelGuideKt.readChannelIndex(channelIndex) + 8, a.a_2.l(((List) channels.getValue()).size() - 1, 0)));
                                }
                            } else {
                                // Page up subtracts eight from the focused row, passed through
                                // a.a_2.l with 0.
                                ChannelGuideKt.writeChannelIndex(channelIndex, a.a_2.l(ChannelGuideKt.readChannelIndex(channelIndex) - 8, 0));
                            }
                            // Every key in this block that passed the check with 2 is consumed,
                            // apart from the FALSE returns above.
                            return Boolean.TRUE;
                        }
                        // Back / Escape
                        if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
                            pressDetector.onKey(keyEvent.getRepeatCount());
                        } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1)
                                && pressDetector.release(keyEvent.getEventTime() - keyEvent.getDownTime()) == HoldResult.PRESS) {
                            // All inputs to overlayFor are read at release time: the
                            // favourites-edit flag, whether GRID is off the live programme,
                            // whether viewModeOf gives GRID or CHAN, isCurrentUnlocked, whether it
                            // gives MENU, and the confirm-exit setting.
                            long currentTimeMillis3 = System.currentTimeMillis();
                            boolean flag = ChannelGuideKt.isSet(editFavorites);
                            boolean offNow = (ViewMode) screenMode.getValue() == ViewMode.GRID && !ChannelGuideKt.isAtNow(channels, channelIndex, epgKeys, channelMap, guideTime);
                            boolean inGuide = ChannelGuideKt.viewModeOf(screenMode) == ViewMode.GRID || ChannelGuideKt.viewModeOf(screenMode) == ViewMode.CHAN;
                            boolean showLanguage = ChannelGuideKt.isCurrentUnlocked(playingId, provider, selectedProgram);
                            boolean inMenu = ChannelGuideKt.viewModeOf(screenMode) == ViewMode.MENU;
                            boolean confirmExit = AppSettings.isConfirmExit(false);
                            int ordinal = GuideLogic.overlayFor(flag, offNow, inGuide, showLanguage, inMenu, confirmExit, backDeadline.e(), currentTimeMillis3).ordinal();
                            // Each overlay ordinal from 0 to 5 maps to one action, and any other
                            // ordinal throws.
                            switch (ordinal) {
                                case 0:
                                    editFavorites.setValue(Boolean.FALSE);
                                    // Case 0 ends favourite editing, then hands a new
                                    // FavoriteFeedLoader with the shared holders to t4.w_2.q on
                                    // scope. The toast is set right after, without waiting for the
                                    // loader.
                                    t4.w_2.q(scope, null, 0,
                                            new FavoriteFeedLoader(true, pending, reloadCounter, channelRepository, provider, guideRows, groups, favoriteIds, epgKeys, reminders, clearRows, groupKey, channels, channelIndex, null), 3);
                                    ChannelGuideKt.setQueryValue(toastMessage, "Favorites saved");
                                    break;
                                case 1:
                                    ChannelGuideKt.jumpToNow(guideTime, windowStart, 9000000L, shifted);
                                    ChannelGuideKt.setQueryValue(toastMessage, "Back to now");
                                    break;
                                case 2:
                                    backAction.d();
                                    break;
                                case 3:
                                    screenMode.setValue(ViewMode.MENU);
                                    tab.f(ChannelGuideKt.getTvTabIndex());
                                    break;
                                case 4:
                                    // Case 4 stores this release's time in backDeadline, and the
                                    // next Back passes it to overlayFor. Case 5 clears it to 0
                                    // before exitAction, so an old prompt time is not carried into
                                    // later presses.
                                    backDeadline.f(currentTimeMillis3);
                                    ChannelGuideKt.setQueryValue(toastMessage, "Press Back again to exit");
                                    break;
                                case 5:
                                    backDeadline.f(0L);
                                    exitAction.d();
                                    break;
                                default:
                                    throw new F1.K_2();
                            }
                        }
                        return Boolean.TRUE;
                    }
                    // Enter / D-pad center: short press acts, long press opens a menu
                    boolean keyDown = a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2);
                    if (keyDown) {
                        // The first down arms okHeld and clears longPressHandled, so each new
                        // press can take exactly one long-press action.
                        if (keyEvent.getRepeatCount() == 0) {
                            okHeld.setValue(Boolean.TRUE);
                            longPressHandled.setValue(Boolean.FALSE);
                        } else if (!(Boolean) longPressHandled.getValue() && keyEvent.getRepeatCount() >= 3 && (ViewMode) screenMode.getValue() != ViewMode.MENU) {
                            longPressHandled.setValue(Boolean.TRUE);
                            int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal == 2) {
                                    int focused = groupIndex.e();
                                    ChannelGuideKt.openGroupMenu(groups, channelRepository, provider, pending, reloadCounter, jobs, scope, clearRows, guideRows, favoriteIds, epgKeys, reminders, groupIndex, toastMessage, menuItems, listIndex, focused);
                                }
                            } else {
                                int focused = channelIndex.e();
                                ChannelGuideKt.openChannelMenu(channels, favoriteIds, provider, channelRepository, scope, pending, reloadCounter, guideRows, groups, epgKeys, reminders, clearRows, groupKey, channelIndex, toastMessage, screenMode, guideTime, windowStart, shifted, menuItems, channelMap, listIndex, editFavorites, playbackController, player, navigator, selectedProgram, starPick, lockTarget, focused);
                            }
                        }
                    } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1) && (Boolean) okHeld.getValue()) {
                        okHeld.setValue(Boolean.FALSE);
                        // A release held for 900 ms or more with no hold action yet also counts as
                        // long. Example: down at 1000 and up at 2100 gives 1100 ms. It opens the
                        // same menus as the hold, but in ordinal 3 it selects the tab like a short
                        // press. A down time of 0 skips this path.
                        if (!(Boolean) longPressHandled.getValue() && keyEvent.getAction() == 1 && keyEvent.getDownTime() > 0L
                                && keyEvent.getEventTime() - keyEvent.getDownTime() >= 900L) {
                            int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new F1.K_2(0);
                                    }
                                    ChannelGuideKt.onTabSelected(onEnter, fallbackHandler, onSelect, onMenu, tab, screenMode, groupKey);
                                } else {
                                    int focused = groupIndex.e();
                                    ChannelGuideKt.openGroupMenu(groups, channelRepository, provider, pending, reloadCounter, jobs, scope, clearRows, guideRows, favoriteIds, epgKeys, reminders, groupIndex, toastMessage, menuItems, listIndex, focused);
                                }
                            } else {
                                int focused = channelIndex.e();
                                ChannelGuideKt.openChannelMenu(channels, favoriteIds, provider, channelRepository, scope, pending, reloadCounter, guideRows, groups, epgKeys, reminders, clearRows, groupKey, channelIndex, toastMessage, screenMode, guideTime, windowStart, shifted, menuItems, channelMap, listIndex, editFavorites, playbackController, player, navigator, selectedProgram, starPick, lockTarget, focused);
                            }
                        } else if (!(Boolean) longPressHandled.getValue()) {
                            int ordinal = ((ViewMode) screenMode.getValue()).ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new F1.K_2(0);
                                    }
                                    ChannelGuideKt.onTabSelected(onEnter, fallbackHandler, onSelect, onMenu, tab, screenMode, groupKey);
                                } else {
                                    GroupItem groupItem = (GroupItem) X3.n_2.t0(groupIndex.e(), (List) groups.getValue());
                                    if (groupItem != null) {
                                        ChannelGuideKt.onGroupClicked(provider, languagePicker, pendingGroup, pinDialog, peek, groupKey, dialogState.a, scope, channels, channelIndex, currentGroupId, optionsState.a, screenMode, groupItem);
                                    }
                                }
                            } else if (ChannelGuideKt.isSet(editFavorites)) {
                                Channel channelItem = (Channel) X3.n_2.t0(channelIndex.e(), (List) channels.getValue());
                                if (channelItem != null) {
                                    boolean contains = ((Set) favoriteIds.getValue()).contains(channelItem.id);
                                    // The last argument differs from the colour-key toggle, and
                                    // the toast is built from the same returned boolean.
                                    toastMessage.setValue((ChannelGuideKt.toggleFavorite(channelRepository, provider, scope, pending, reloadCounter, guideRows, groups, favoriteIds, epgKeys, reminders, clearRows, groupKey,
                                            channels, channelIndex, channelItem, contains, false) ? "\u2605 Added " : "Removed ") + channelItem.name);
                                }
                            } else if ((ViewMode) screenMode.getValue() == ViewMode.GRID) {
                                Provider userSettings2 = provider;
                                List list2 = (List) channels.getValue();
                                Channel channelItem2 = (Channel) X3.n_2.t0(channelIndex.e(), list2);
                                if (channelItem2 != null) {
                                    // The marker is resolved from the provider, the channel, the
                                    // programme at guideTime and the current time. Each marker
                                    // type takes its own branch, and an unknown marker throws.
                                    PlayerMarker resolveCatchUpState = SearchScreenKt.resolveCatchUpState(userSettings2, channelItem2, ChannelGuideKt.currentProgramme(channels, channelIndex, epgKeys, channelMap, guideTime), System.currentTimeMillis());
                                    if (resolveCatchUpState instanceof Replay) {
                                        // Replay plays the focused channel at the marker's page.
                                        ChannelGuideKt.playAt(playbackController, userSettings2, player, navigator, channels, selectedProgram, channelIndex.e(), ((Replay) resolveCatchUpState).page);
                                    } else if (resolveCatchUpState instanceof Say) {
                                        toastMessage.setValue(((Say) resolveCatchUpState).text);
                                    } else if (resolveCatchUpState instanceof Reminder) {
                                        // Reminder opens the program page with "home" and three
                                        // callbacks: two write reminders and toastMessage, and one
                                        // is built over selectionIndex and menuOpen.
                                        Reminder reminder = (Reminder) resolveCatchUpState;
                                        StateSetterLambda stateSetterLambda = new StateSetterLambda(18, reminders);
                                        StateSetterLambda stateSetterLambda2 = new StateSetterLambda(19, toastMessage);
                                        PreferenceAction preferenceAction = new PreferenceAction(selectionIndex, menuOpen, 3);
                                        SearchScreenKt.openProgramPage(tvState, context, userSettings2.id, channelItem2, reminder.pending, "home", stateSetterLambda, stateSetterLambda2, preferenceAction);
                                    } else {
                                        // No marker: locked channels and the already-selected row
                                        // play at once.
                                        if (!resolveCatchUpState.equals(NoneMarker.instance)) {
                                            throw new F1.K_2(0);
                                        }
                                        String group = channelItem2.group;
                                        long providerId = userSettings2.id;
                                        String channelId = channelItem2.id;
                                        // Locked items go through selectChannelAt at once,
                                        // whatever the selIndex test below would decide.
                                        if (ParentalLockStore.isItemLocked(providerId, "l", group, channelId)) {
                                            ChannelGuideKt.playAt(playbackController, userSettings2, player, navigator, channels, selectedProgram, channelIndex.e(), null);
                                        } else if (selIndex == channelIndex.e()) {
                                            ChannelGuideKt.playAt(playbackController, userSettings2, player, navigator, channels, selectedProgram, channelIndex.e(), null);
                                        } else {
                                            // A first Enter on a different row only selects the
                                            // channel and records it through setLastChannel. A
                                            // second Enter plays it once selIndex matches the row.
                                            selectedProgram.setValue(channelItem2);
                                            playbackController.setLastChannel(providerId, channelId);
                                        }
                                    }
                                }
                            } else {
                                // This is the remaining mode among ordinals 0 and 1 outside GRID.
                                // It plays the focused channel directly with no page.
                                int focused = channelIndex.e();
                                ChannelGuideKt.playAt(playbackController, provider, player, navigator, channels, selectedProgram, focused, null);
                            }
                        }
                    }
                    // Enter and Center events are always consumed here, whether or not they caused
                    // an action.
                    return Boolean.TRUE;
                }
            }
            // Reached when the guide guard fails or languagePicker is set. The key is left to
            // other handlers.
            result = Boolean.FALSE;
        }
        return result;
    }
}
