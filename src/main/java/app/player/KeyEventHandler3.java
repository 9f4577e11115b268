/*
 * Turns remote-control and keyboard key events for the player screen into actions. Each event runs
 * through a fixed chain of modal layers, most urgent first: an overlay, the options dialog, a
 * channel awaiting confirmation, a confirm prompt, the timeshift strip, a selection, a programme
 * results list, the guide over the channel list, a highlighted channel slot, then ordinary
 * direction, media, color and digit keys, and last OK/Enter. Most layers, once their state is set,
 * handle the event and return, so later layers never see it. All state lives in holders passed to
 * the constructor and shared with the caller, and most of the work is delegated to ChannelMenus. A
 * press and the release of the same key are linked through $pendingKeyCode, $pendingFlag,
 * $busyState and $holdState, so the order of down, repeat and up events matters.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles remote-control key events for the player screen.
 */
public final class KeyEventHandler3 implements j4.c_2 {
    /**
     * Press trackers for the four direction keys. isHoldRepeat is asked on key-down repeats and
     * releaseResult on key-up; release ordinal 0 leads to the short-press action, 1 to handleHold
     * and 2 to nothing. $rightPress is also reset whenever a selection is cleared.
     */
    public final TapGestureState $rightPress;
    public final TapGestureState $upPress;
    public final TapGestureState $downPress;
    public final TapGestureState $leftPress;
    /**
     * Channel list that the selected, picker and slot indices point into; the picker digit search
     * scans it in order and takes the first channel whose number matches.
     */
    public final List<Channel> $channels;
    /**
     * Called with the current $selectedIndex value on BACK or ESCAPE in the main key path, and for
     * the live-key action whose ordinal is 0.
     */
    public final j4.c_2 $selectIndex;
    public final ExoPlayer $player;
    public final J.e0_2 $overlayState;
    /**
     * Key code whose repeats are swallowed at the top of handleKeyEvent, with 0 meaning none. It
     * is set when a key closes the options dialog or when a button action opens a list, and it is
     * cleared when that key is released or pressed afresh.
     */
    public final J.i0_2 $pendingKeyCode;
    public final J.e0_2 $dialogFlag;
    /**
     * True between an OK press that reached the final OK block and its release. Layers that
     * consume OK set it false, so the release of that OK does not also play a channel, run a hold
     * or open the timeshift strip.
     */
    public final J.e0_2 $pendingFlag;
    public final J.i0_2 $countState;
    /**
     * Index of the current channel in $channels; its value seeds the picker and is passed to
     * $selectIndex.
     */
    public final J.i0_2 $selectedIndex;
    public final j4.c_2 $onAction;
    public final boolean $isLive;
    public final Context $context;
    public final Provider $provider;
    public final j4.c_2 $onPlayChannel;
    public final J.e0_2 $channelState;
    public final J.e0_2 $messageState;
    public final SessionTimer $timer;
    public final J.i0_2 $listIndex;
    public final J.e0_2 $sheetState;
    public final J.e0_2 $menuState;
    public final J.i0_2 $channelIndex;
    public final J.e0_2 $pinState;
    public final J.e0_2 $resumeState;
    public final J.e0_2 $groupState;
    /**
     * Non-null means catch-up playback everywhere in this handler: it picks the CATCHUP mode, the
     * catch-up pause path and the catch-up seek.
     */
    public final J.e0_2 $sortState;
    public final J.e0_2 $filterState;
    public final J.j0_2 $offsetState;
    public final J.j0_2 $timeState;
    public final J.i0_2 $seekIndex;
    public final J.i0_2 $pagerIndex;
    public final J.i0_2 $pageIndex;
    public final j4.c_2 $onEvent;
    public final boolean $isTablet;
    public final J.e0_2 $uiState;
    public final ResultStateHolder $resultHolder;
    public final PlaybackStats2 $stats;
    public final J.e0_2 $loadingState;
    public final J.i0_2 $retryIndex;
    public final J.i0_2 $sectionIndex;
    public final J.e0_2 $errorState;
    public final J.j0_2 $seekPosition;
    public final t4.v $scope;
    public final J.e0_2 $pendingState;
    /**
     * Highlighted channel index in the picker; the picker's moves, digit search and PLAY all work
     * on it.
     */
    public final J.i0_2 $pendingOffset;
    public final J.e0_2 $pickerOpen;
    public final J.i0_2 $menuIndex;
    public final J.e0_2 $aspectState;
    public final PrefsStore $prefsStore;
    public final j4.e $updater;
    /**
     * Programme list shown by the results layer; null means the layer is closed.
     */
    public final J.e0_2 $resultsState;
    public final J.i0_2 $resultIndex;
    public final J.e0_2 $timeshiftState;
    public final J.e0_2 $selectedState;
    public final J.e0_2 $captionState;
    public final J.i0_2 $cursorIndex;
    /**
     * Set once an OK hold has fired handleHold, so later repeats and the release of that press do
     * nothing more. It is cleared by a new OK press and by an OK release inside the dialog.
     */
    public final J.e0_2 $busyState;
    /**
     * Holds a Channel awaiting confirmation; while it is non-null every key goes to the
     * pending-channel layer, ahead of the timeshift strip.
     */
    public final J.e0_2 $resumeFlag;
    public final PlayerDatabase $database;
    public final J.e0_2 $prefetchState;
    /**
     * Position on the timeshift strip: 0 comes before the first entry and a value n selects entry
     * n - 1 of $prefetchState.
     */
    public final J.i0_2 $shiftIndex;
    public final J.e0_2 $confirmState;
    /**
     * True while OK is held on the timeshift strip. The pending-channel and confirm layers clear
     * it, so a release handled there is not read as a strip release.
     */
    public final J.e0_2 $holdState;
    public final j4.a_2 $onDone;
    /**
     * Marks that the current strip OK hold has already produced a pending channel, so later
     * repeats and the release do nothing more.
     */
    public final J.e0_2 $repeatedState;
    public final J.i0_2 $catchupIndex;
    public final j4.a_2 $onClose;
    /**
     * Previous channel index used by DPAD_RIGHT, LAST_CHANNEL and PREVIOUS_CHANNEL; a value below
     * 0 means there is none yet.
     */
    public final J.i0_2 $liveIndex;
    public final j4.c_2 $onSelectShow;
    public final J.i0_2 $slotIndex;
    public final J.e0_2 $searchState;
    /**
     * Highlighted row in the guide's programme list.
     */
    public final J.i0_2 $sortIndex;
    public final ProbeLauncher $probe;
    public final J.e0_2 $searchQueryState;
    /**
     * Channel index that a fresh OK plays through playChannelAt, or -1 when none; moveHighlight
     * also receives this holder.
     */
    public final J.i0_2 $seekSlot;
    /**
     * Receives the key code of a fresh direction or OK press: 19, 20, 21, 22 or 23.
     */
    public final J.i0_2 $menuCursor;
    public final J.i0_2 $actionIndex;
    public final J.i0_2 $zapIndex;
    public final J.i0_2 $trackIndex;
    public final J.i0_2 $audioIndex;
    /**
     * Typed digit string. Both the picker and the main digit path append to it only while it is
     * shorter than five characters.
     */
    public final J.e0_2 $digitState;
    public final J.e0_2 $sheetVisible;
    /**
     * Shared with seekCatchup and seekLive, which both take it as their first argument.
     */
    public final boolean[] $flags;
    public final J.i0_2 $toggleIndex;
    public final J.i0_2 $toggleIndex2;

    /**
     * Keeps every argument by reference. The handler reads and writes the same holders the caller
     * passed, so its changes are seen by anyone else holding them, and nothing is copied.
     */
    public KeyEventHandler3(TapGestureState rightPress, TapGestureState upPress, TapGestureState downPress, TapGestureState leftPress, List<Channel> channels, j4.c_2 selectIndex, ExoPlayer player, J.e0_2 overlayState, J.i0_2 pendingKeyCode, J.e0_2 dialogFlag, J.e0_2 pendingFlag, J.i0_2 countState, J.i0_2 selectedIndex, j4.c_2 onAction, boolean isLive, Context context, Provider provider, j4.c_2 onPlayChannel, J.e0_2 channelState, J.e0_2 messageState, SessionTimer timer, J.i0_2 listIndex, J.e0_2 sheetState, J.e0_2 menuState, J.i0_2 channelIndex, J.e0_2 pinState, J.e0_2 resumeState, J.e0_2 groupState, J.e0_2 sortState, J.e0_2 filterState, J.j0_2 offsetState, J.j0_2 timeState, J.i0_2 seekIndex, J.i0_2 pagerIndex, J.i0_2 pageIndex, j4.c_2 onEvent, boolean isTablet, J.e0_2 uiState, ResultStateHolder resultHolder, PlaybackStats2 stats, J.e0_2 loadingState, J.i0_2 retryIndex, J.i0_2 sectionIndex, J.e0_2 errorState, J.j0_2 seekPosition, t4.v scope, J.e0_2 pendingState, J.i0_2 pendingOffset, J.e0_2 pickerOpen, J.i0_2 menuIndex, J.e0_2 aspectState, PrefsStore prefsStore, j4.e updater, J.e0_2 resultsState, J.i0_2 resultIndex, J.e0_2 timeshiftState, J.e0_2 selectedState, J.e0_2 captionState, J.i0_2 cursorIndex, J.e0_2 busyState, J.e0_2 resumeFlag, PlayerDatabase database, J.e0_2 prefetchState, J.i0_2 shiftIndex, J.e0_2 confirmState, J.e0_2 holdState, j4.a_2 onDone, J.e0_2 repeatedState, J.i0_2 catchupIndex, j4.a_2 onClose, J.i0_2 liveIndex, j4.c_2 onSelectShow, J.i0_2 slotIndex, J.e0_2 searchState, J.i0_2 sortIndex, ProbeLauncher probe, J.e0_2 searchQueryState, J.i0_2 seekSlot, J.i0_2 menuCursor, J.i0_2 actionIndex, J.i0_2 zapIndex, J.i0_2 trackIndex, J.i0_2 audioIndex, J.e0_2 digitState, J.e0_2 sheetVisible, boolean[] flags, J.i0_2 toggleIndex, J.i0_2 toggleIndex2) {
        this.$rightPress = rightPress;
        this.$upPress = upPress;
        this.$downPress = downPress;
        this.$leftPress = leftPress;
        this.$channels = channels;
        this.$selectIndex = selectIndex;
        this.$player = player;
        this.$overlayState = overlayState;
        this.$pendingKeyCode = pendingKeyCode;
        this.$dialogFlag = dialogFlag;
        this.$pendingFlag = pendingFlag;
        this.$countState = countState;
        this.$selectedIndex = selectedIndex;
        this.$onAction = onAction;
        this.$isLive = isLive;
        this.$context = context;
        this.$provider = provider;
        this.$onPlayChannel = onPlayChannel;
        this.$channelState = channelState;
        this.$messageState = messageState;
        this.$timer = timer;
        this.$listIndex = listIndex;
        this.$sheetState = sheetState;
        this.$menuState = menuState;
        this.$channelIndex = channelIndex;
        this.$pinState = pinState;
        this.$resumeState = resumeState;
        this.$groupState = groupState;
        this.$sortState = sortState;
        this.$filterState = filterState;
        this.$offsetState = offsetState;
        this.$timeState = timeState;
        this.$seekIndex = seekIndex;
        this.$pagerIndex = pagerIndex;
        this.$pageIndex = pageIndex;
        this.$onEvent = onEvent;
        this.$isTablet = isTablet;
        this.$uiState = uiState;
        this.$resultHolder = resultHolder;
        this.$stats = stats;
        this.$loadingState = loadingState;
        this.$retryIndex = retryIndex;
        this.$sectionIndex = sectionIndex;
        this.$errorState = errorState;
        this.$seekPosition = seekPosition;
        this.$scope = scope;
        this.$pendingState = pendingState;
        this.$pendingOffset = pendingOffset;
        this.$pickerOpen = pickerOpen;
        this.$menuIndex = menuIndex;
        this.$aspectState = aspectState;
        this.$prefsStore = prefsStore;
        this.$updater = updater;
        this.$resultsState = resultsState;
        this.$resultIndex = resultIndex;
        this.$timeshiftState = timeshiftState;
        this.$selectedState = selectedState;
        this.$captionState = captionState;
        this.$cursorIndex = cursorIndex;
        this.$busyState = busyState;
        this.$resumeFlag = resumeFlag;
        this.$database = database;
        this.$prefetchState = prefetchState;
        this.$shiftIndex = shiftIndex;
        this.$confirmState = confirmState;
        this.$holdState = holdState;
        this.$onDone = onDone;
        this.$repeatedState = repeatedState;
        this.$catchupIndex = catchupIndex;
        this.$onClose = onClose;
        this.$liveIndex = liveIndex;
        this.$onSelectShow = onSelectShow;
        this.$slotIndex = slotIndex;
        this.$searchState = searchState;
        this.$sortIndex = sortIndex;
        this.$probe = probe;
        this.$searchQueryState = searchQueryState;
        this.$seekSlot = seekSlot;
        this.$menuCursor = menuCursor;
        this.$actionIndex = actionIndex;
        this.$zapIndex = zapIndex;
        this.$trackIndex = trackIndex;
        this.$audioIndex = audioIndex;
        this.$digitState = digitState;
        this.$sheetVisible = sheetVisible;
        this.$flags = flags;
        this.$toggleIndex = toggleIndex;
        this.$toggleIndex2 = toggleIndex2;
    }

    /**
     * Runs one key event through the layers in order. It returns Boolean.FALSE for some keys it
     * takes no action on: an open overlay, unhandled guide or picker actions, key-ups of ordinary
     * keys, and unmapped keys. Most other paths return TRUE.
     */
    public final Boolean handleKeyEvent(KeyEvent event) {
        // An open overlay comes before everything, including the repeat filter below, so
        // $pendingKeyCode stays untouched while the overlay is shown.
        if (ChannelMenus.getOverlay($overlayState) != null) {
            return Boolean.FALSE;
        }
        int keyCode = event.getKeyCode();
        int type = com.google.android.gms.internal.cast.n_2.E(event);
        // Event type 2 is a key press, 1 a key release
        boolean keyDown = a.a_2.D(type, 2);
        boolean keyUp = a.a_2.D(type, 1);
        // In Android key codes 23 is DPAD_CENTER and 66 is ENTER, so both act as OK throughout.
        boolean isOk = keyCode == 23 || keyCode == 66;

        // A key that was consumed earlier is ignored while it repeats, until it is released
        if ($pendingKeyCode.e() != 0 && keyCode == $pendingKeyCode.e()) {
            if (!keyUp && event.getRepeatCount() != 0) {
                return Boolean.TRUE;
            }
            // Clearing before falling through lets the key-up itself still reach the layers below.
            $pendingKeyCode.f(0);
        }

        // Options dialog
        if (ChannelMenus.isDialogOpen($dialogFlag)) {
            // Clearing $pendingFlag stops the OK release from reaching the final OK block once the
            // dialog has closed.
            if (isOk) {
                ChannelMenus.setPendingFlag($pendingFlag, false);
            }
            // Rebuilt on every event, so the cursor bounds and the item that runs always match the
            // current menu.
            List items = ChannelMenus.buildMenuItems($channels, $countState, $selectedIndex, $onAction, $isLive, $player, $context, $provider, $onPlayChannel, $channelState, $dialogFlag, $messageState, $timer, $listIndex, $sheetState, $menuState, $channelIndex, $pinState, $resumeState, $groupState, $sortState, $filterState, $offsetState, $timeState, $seekIndex, $pagerIndex, $pageIndex, $onEvent, $isTablet, $uiState, $resultHolder, $stats, $loadingState, $retryIndex, $sectionIndex, $errorState, $seekPosition, $scope, $pendingState, $pendingOffset, $pickerOpen, $menuIndex, $aspectState, $prefsStore, $updater, $resultsState, $resultIndex, $timeshiftState, $selectedState, $captionState);
            // DPAD_UP (19) and DPAD_DOWN (20) move the cursor one step on any key-down, repeats
            // included, so holding DOWN keeps stepping through the items.
            if (keyDown && keyCode == 19) {
                ChannelMenus.setCursor($cursorIndex, a.a_2.l($cursorIndex.e() - 1, 0));
            }
            if (keyDown && keyCode == 20) {
                ChannelMenus.setCursor($cursorIndex, a.a_2.o($cursorIndex.e() + 1, items.size() - 1));
            }
            // Only the first OK press runs an item, because repeats would run it again.
            // $busyState, set by an OK hold outside the dialog, blocks items until that OK is
            // released.
            if (keyDown && isOk && event.getRepeatCount() == 0 && !(Boolean) $busyState.getValue()) {
                // A null item or a null action is skipped without effect.
                W3.g item = (W3.g) X3.n_2.t0($cursorIndex.e(), items);
                if (item != null) {
                    j4.a_2 action = (j4.a_2) item.d();
                    if (action != null) {
                        action.d();
                    }
                }
            }
            // Releasing OK clears $busyState, so the next OK press in the dialog can run an item.
            if (keyUp && isOk) {
                $busyState.setValue(Boolean.FALSE);
            }
            int repeatCount = event.getRepeatCount();
            // LEFT (21) and RIGHT (22) are routed by the label of the item under the cursor, using
            // the empty label when there is no item. Ordinal 0 steps the option by -1 for LEFT or
            // +1 for RIGHT. Ordinal 1 closes the dialog and swallows that key's repeats. Ordinal 2
            // does nothing, and any other ordinal throws F1.K_2.
            if (keyDown && (keyCode == 21 || keyCode == 22)) {
                W3.g item = (W3.g) X3.n_2.t0($cursorIndex.e(), items);
                String label = item != null ? (String) item.c() : null;
                if (label == null) {
                    label = "";
                }
                List keys = KeyBindings.defaults;
                int ordinal = KeyBindings.dialogSideAction(label, keyCode == 21, repeatCount).ordinal();
                if (ordinal == 0) {
                    int direction = keyCode == 21 ? -1 : 1;
                    ChannelMenus.stepMenuOption($channels, $player, $selectedIndex, $menuIndex, $prefsStore, $provider, $aspectState, $messageState, $countState, label, direction);
                } else if (ordinal == 1) {
                    ChannelMenus.setDialogOpen($dialogFlag, false);
                    $pendingKeyCode.f(keyCode);
                } else if (ordinal != 2) {
                    throw new F1.K_2();
                }
            } else if (keyDown && (keyCode == 4 || keyCode == 111)) {
                ChannelMenus.setDialogOpen($dialogFlag, false);
                $pendingKeyCode.f(keyCode);
            } else if (keyDown && keyCode == 82 && repeatCount == 0) {
                ChannelMenus.setDialogOpen($dialogFlag, false);
            }
            return Boolean.TRUE;
        }

        // Channel waiting to be confirmed
        Channel pending = ChannelMenus.getPendingChannel($resumeFlag);
        if (pending != null) {
            // Only a fresh press decides: OK confirms the channel and any other key drops it.
            if (keyDown && event.getRepeatCount() == 0) {
                if (isOk) {
                    ChannelMenus.confirmPendingChannel(pending, $provider, $database, $resumeFlag, $prefetchState, $messageState, $confirmState, $shiftIndex, $scope);
                } else {
                    $resumeFlag.setValue(null);
                }
            }
            // Clearing $holdState on any OK event keeps the strip from treating a later OK release
            // as the end of the old hold.
            if (isOk) {
                $holdState.setValue(Boolean.FALSE);
            }
            return Boolean.TRUE;
        }

        // The confirm prompt reacts only to a fresh key press. BACK and ESCAPE cancel it, and OK
        // applies it after clearing the hold and OK-pending flags. Any other key dismisses the
        // prompt and then falls through, so that key also goes on to the layers below.
        if (ChannelMenus.getConfirm($confirmState) != null && keyDown && event.getRepeatCount() == 0) {
            if (keyCode == 4) {
                $confirmState.setValue(null);
                return Boolean.TRUE;
            }
            if (isOk) {
                $holdState.setValue(Boolean.FALSE);
                ChannelMenus.setPendingFlag($pendingFlag, false);
                ChannelMenus.applyConfirm($scope, $confirmState, $onDone, $database, $provider, $channels, $selectedIndex, $prefetchState, $messageState);
                return Boolean.TRUE;
            }
            if (keyCode == 111) {
                $confirmState.setValue(null);
                return Boolean.TRUE;
            }
            $confirmState.setValue(null);
        }

        // Timeshift strip
        if (ChannelMenus.isTimeshiftShown($timeshiftState)) {
            if (!isOk) {
                // Key-ups of non-OK keys are swallowed.
                if (!keyDown) {
                    return Boolean.TRUE;
                }
                // Entries are addressed as $shiftIndex - 1 further down, so index 0 sits before
                // the first entry. For that reason RIGHT passes the list size, not size - 1, as
                // its bound. For example, index 2 selects entry 1.
                int size = ((List) $prefetchState.getValue()).size();
                if (keyCode == 4 || keyCode == 111) {
                    ChannelMenus.closeTimeshift($timeshiftState);
                } else {
                    switch (keyCode) {
                        // UP and DOWN close the strip just as BACK and ESCAPE do.
                        case 19:
                        case 20:
                            ChannelMenus.closeTimeshift($timeshiftState);
                            break;
                        case 21:
                            $shiftIndex.f(a.a_2.l(ChannelMenus.getShiftIndex($shiftIndex) - 1, 0));
                            break;
                        case 22:
                            $shiftIndex.f(a.a_2.o(ChannelMenus.getShiftIndex($shiftIndex) + 1, size));
                            break;
                        // Unmapped keys leave the strip open and let the event go on.
                        default:
                            return Boolean.FALSE;
                    }
                }
                A.u_2.r(1, $pageIndex, $pageIndex);
                return Boolean.TRUE;
            }
            // OK on the strip has two outcomes: a short press plays the chosen shift, and a long
            // press puts the entry into $resumeFlag for confirmation. A press counts as long after
            // at least three repeats while held, or at release when 900 ms or more passed between
            // press and release.
            int repeatCount = event.getRepeatCount();
            if (keyDown) {
                // A fresh press starts hold tracking and raises $catchupIndex by one.
                if (repeatCount == 0) {
                    $holdState.setValue(Boolean.TRUE);
                    $repeatedState.setValue(Boolean.FALSE);
                    ChannelMenus.setCatchupIndex($catchupIndex, ChannelMenus.getCatchupIndex($catchupIndex) + 1);
                } else if ((Boolean) $holdState.getValue() && !(Boolean) $repeatedState.getValue() && repeatCount >= 3 && ChannelMenus.getShiftIndex($shiftIndex) >= 1) {
                    $repeatedState.setValue(Boolean.TRUE);
                    List shifts = (List) $prefetchState.getValue();
                    Channel channel = (Channel) X3.n_2.t0(ChannelMenus.getShiftIndex($shiftIndex) - 1, shifts);
                    if (channel != null) {
                        $resumeFlag.setValue(channel);
                    }
                }
            } else if (keyUp && (Boolean) $holdState.getValue()) {
                $holdState.setValue(Boolean.FALSE);
                if (!(Boolean) $repeatedState.getValue()) {
                    // A release 900 ms or more after the press counts as a long press
                    if (ChannelMenus.getShiftIndex($shiftIndex) >= 1 && event.getAction() == 1 && event.getDownTime() > 0L
                            && event.getEventTime() - event.getDownTime() >= 900L) {
                        // Example: a down time of 1000 and an event time of 2000 give 1000 ms even
                        // if only two repeats were seen, so entry $shiftIndex - 1 becomes the
                        // pending channel instead of being played. The getDownTime() > 0 check
                        // skips events that have no recorded press time.
                        List shifts = (List) $prefetchState.getValue();
                        Channel channel = (Channel) X3.n_2.t0(ChannelMenus.getShiftIndex($shiftIndex) - 1, shifts);
                        if (channel != null) {
                            $resumeFlag.setValue(channel);
                        }
                    } else {
                        // Index 0 always ends here, even after a long hold, because it has no
                        // entry to confirm.
                        int shift = ChannelMenus.getShiftIndex($shiftIndex);
                        ChannelMenus.playShift(shift, $resultHolder, $timer, $provider, $timeshiftState, $prefetchState, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $pinState, $resumeState, $channelState, $sheetState, $menuState, $overlayState, $selectedIndex, $liveIndex, $channelIndex, $retryIndex, $listIndex, $sectionIndex, $pageIndex, $timeState, $onClose, $onSelectShow, $channels, $isTablet);
                    }
                }
            }
            A.u_2.r(1, $pageIndex, $pageIndex);
            return Boolean.TRUE;
        }

        // While a selection is set, only fresh presses get through; its key-ups and repeats are
        // swallowed.
        int repeatCount = event.getRepeatCount();
        if (ChannelMenus.isSelected($selectedState)) {
            if (!keyDown || repeatCount > 0) {
                return Boolean.TRUE;
            }
            // Any fresh press clears the selection and resets $rightPress before deciding what the
            // key does.
            ChannelMenus.clearSelected($selectedState);
            $rightPress.reset();
            // OK plays the programme that findProgramme returns and does nothing when it is null.
            if (isOk && repeatCount == 0) {
                ChannelMenus.setPendingFlag($pendingFlag, false);
                Programme programme = ChannelMenus.findProgramme($channels, $provider, $onPlayChannel, $sortState, $selectedIndex);
                if (programme != null) {
                    ChannelMenus.playProgramme($sortState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $seekIndex, $pageIndex, programme);
                }
                return Boolean.TRUE;
            }
            // BACK, ESCAPE and RIGHT are consumed here. Any other key, with the selection already
            // gone, falls through to the layers below.
            if (keyCode == 4 || keyCode == 66 || keyCode == 111 || keyCode == 22 || keyCode == 23) {
                ChannelMenus.setPendingFlag($pendingFlag, false);
                return Boolean.TRUE;
            }
        }

        // Programme results list
        List results = (List) $resultsState.getValue();
        if (results != null) {
            if (!keyDown) {
                return Boolean.TRUE;
            }
            if (isOk) {
                // Only the first OK press picks, closing the list before play starts; OK repeats
                // are consumed.
                if (repeatCount == 0) {
                    ChannelMenus.setPendingFlag($pendingFlag, false);
                    $resultsState.setValue(null);
                    Programme programme = (Programme) X3.n_2.t0($resultIndex.e(), results);
                    if (programme != null) {
                        ChannelMenus.playProgramme($sortState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $seekIndex, $pageIndex, programme);
                    }
                }
            } else if (keyCode == 92 || keyCode == 166) {
                $resultIndex.f(a.a_2.l($resultIndex.e() - 8, 0));
            } else if (keyCode == 93 || keyCode == 167) {
                $resultIndex.f(a.a_2.o($resultIndex.e() + 8, results.size() - 1));
            } else if (keyCode == 19) {
                $resultIndex.f(a.a_2.l($resultIndex.e() - 1, 0));
            } else if (keyCode == 20) {
                $resultIndex.f(a.a_2.o($resultIndex.e() + 1, results.size() - 1));
            } else if (keyCode == 4 || keyCode == 111 || keyCode == 184 || keyCode == 21) {
                if (repeatCount == 0) {
                    $resultsState.setValue(null);
                }
            }
            return Boolean.TRUE;
        }

        // Guide over the channel list
        if (ChannelMenus.getSlotIndex($slotIndex) >= 0 && ChannelMenus.isPickerOpen($pickerOpen)) {
            if (!keyDown) {
                return Boolean.TRUE;
            }
            // When there are no search results, the guide works on X3.w_2.j instead.
            List programmes = ChannelMenus.getSearchResults($searchState);
            if (programmes == null) {
                programmes = X3.w_2.j;
            }
            GuideAction action = GuideKeys.actionFor(keyCode, repeatCount);
            // A move adds its delta to $sortIndex, with 0 and the last index as bounds. A jump
            // passes the programme start times, in list order, to GuideKeys.jumpIndex together
            // with the current index and the direction.
            if (action instanceof GuideMove) {
                int current = $sortIndex.e();
                $sortIndex.f(a.a_2.s(((GuideMove) action).getDelta() + current, 0, a.a_2.l(programmes.size() - 1, 0)));
            } else if (action instanceof GuideJump) {
                ArrayList starts = new ArrayList<>(X3.p_2.d0(programmes, 10));
                for (Object programme : programmes) {
                    starts.add(Long.valueOf(((Programme) programme).getStart()));
                }
                $sortIndex.f(GuideKeys.jumpIndex(starts, $sortIndex.e(), ((GuideJump) action).getDirection()));
            } else if (Intrinsics.areEqual(action, GuideCommand.SELECT)) {
                // SELECT clears $pendingFlag so the OK release does nothing more, then opens the
                // result at $sortIndex.
                ChannelMenus.setPendingFlag($pendingFlag, false);
                int index = $sortIndex.e();
                ChannelMenus.openSearchResult($channels, $provider, $probe, $slotIndex, $searchState, $pickerOpen, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $offsetState, $messageState, $seekIndex, $searchQueryState, index);
            } else if (Intrinsics.areEqual(action, GuideCommand.CLOSE)) {
                ChannelMenus.closeSlot($slotIndex, $pendingOffset);
            } else if (!Intrinsics.areEqual(action, GuideCommand.NONE)) {
                if (!Intrinsics.areEqual(action, GuideCommand.UNHANDLED)) {
                    throw new F1.K_2();
                }
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }

        // A highlighted slot reacts to fresh presses. BACK and ESCAPE drop it, and OK plays the
        // channel at that index. UP and DOWN keep it and fall through, while any other key drops
        // it and falls through.
        if ($seekSlot.e() >= 0 && keyDown && repeatCount == 0) {
            if (keyCode == 4) {
                ChannelMenus.setSeekSlot($seekSlot, -1);
                return Boolean.TRUE;
            }
            if (isOk) {
                // The index is read before the slot is reset to -1. $pendingFlag is cleared so the
                // final OK block ignores the release of this OK.
                int index = $seekSlot.e();
                ChannelMenus.setSeekSlot($seekSlot, -1);
                ChannelMenus.setPendingFlag($pendingFlag, false);
                ChannelMenus.playChannelAt($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, index);
                return Boolean.TRUE;
            }
            if (keyCode == 111) {
                ChannelMenus.setSeekSlot($seekSlot, -1);
                return Boolean.TRUE;
            }
            // Keeping the slot on UP and DOWN lets those keys move the highlight again further
            // down.
            if (keyCode != 19 && keyCode != 20) {
                ChannelMenus.setSeekSlot($seekSlot, -1);
            }
        }
        // OK repeats and releases are swallowed while a slot is still shown, so they cannot reach
        // the final OK block.
        if ($seekSlot.e() >= 0 && isOk) {
            return Boolean.TRUE;
        }

        // Every key other than OK/Enter is handled inside this branch.
        if (!isOk) {
            // Catch-up when $sortState is set, otherwise paused live when isPausedLive says so,
            // otherwise live.
            PlaybackMode mode;
            if ($sortState.getValue() != null) {
                mode = PlaybackMode.CATCHUP;
            } else if (ChannelMenus.isPausedLive($sortState, $errorState, $player)) {
                mode = PlaybackMode.PAUSED_LIVE;
            } else {
                mode = PlaybackMode.LIVE;
            }
            // Used only on key-up, where it is the time between press and release.
            long pressDuration = event.getEventTime() - event.getDownTime();

            // With hold-up enabled and the picker closed, every DPAD_UP event is consumed here. A
            // fresh press records 19 in $menuCursor, and each repeat asks $upPress whether the
            // hold action is due. On release, ordinal 0 moves the highlight or zaps by +1
            // depending on isPeekZap, ordinal 1 runs the hold action, ordinal 2 does nothing, and
            // any other ordinal throws.
            if (!ChannelMenus.isPickerOpen($pickerOpen) && keyCode == 19 && ButtonSettings.isHoldUpEnabled()) {
                if (keyDown) {
                    if (repeatCount == 0) {
                        $menuCursor.f(keyCode);
                        A.u_2.t($actionIndex, 1);
                    }
                    if ($upPress.isHoldRepeat(repeatCount)) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_UP);
                    }
                } else if (keyUp) {
                    int ordinal = $upPress.releaseResult(pressDuration).ordinal();
                    if (ordinal == 0) {
                        SharedPreferences prefs = AppSettings.prefs;
                        if (AppSettings.isPeekZap()) {
                            ChannelMenus.moveHighlight($channels, $seekSlot, $selectedIndex, $audioIndex, 1);
                        } else {
                            ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, 1);
                        }
                    } else if (ordinal == 1) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_UP);
                    } else if (ordinal != 2) {
                        throw new F1.K_2();
                    }
                }
                return Boolean.TRUE;
            }

            // Mirror of the UP block for DPAD_DOWN, using $downPress, HOLD_DOWN and a step of -1.
            if (!ChannelMenus.isPickerOpen($pickerOpen) && keyCode == 20 && ButtonSettings.INSTANCE.isHoldDownEnabled()) {
                if (keyDown) {
                    if (repeatCount == 0) {
                        $menuCursor.f(keyCode);
                        A.u_2.t($actionIndex, 1);
                    }
                    if ($downPress.isHoldRepeat(repeatCount)) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_DOWN);
                    }
                } else if (keyUp) {
                    int ordinal = $downPress.releaseResult(pressDuration).ordinal();
                    if (ordinal == 0) {
                        SharedPreferences prefs = AppSettings.prefs;
                        if (AppSettings.isPeekZap()) {
                            ChannelMenus.moveHighlight($channels, $seekSlot, $selectedIndex, $audioIndex, -1);
                        } else {
                            ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, -1);
                        }
                    } else if (ordinal == 1) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_DOWN);
                    } else if (ordinal != 2) {
                        throw new F1.K_2();
                    }
                }
                return Boolean.TRUE;
            }

            // DPAD_LEFT is taken here only in live mode with hold-left enabled; in catch-up or
            // paused live it goes on to the seek code below.
            if (!ChannelMenus.isPickerOpen($pickerOpen) && keyCode == 21 && mode == PlaybackMode.LIVE && ButtonSettings.INSTANCE.isHoldLeftEnabled()) {
                if (keyDown) {
                    if (repeatCount == 0) {
                        $menuCursor.f(keyCode);
                        A.u_2.t($actionIndex, 1);
                    }
                    if ($leftPress.isHoldRepeat(repeatCount)) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_LEFT);
                    }
                } else if (keyUp) {
                    int ordinal = $leftPress.releaseResult(pressDuration).ordinal();
                    if (ordinal == 0) {
                        // The picker index is set before the picker opens, so it starts on the
                        // current channel.
                        ChannelMenus.setPickerIndex($pendingOffset, $selectedIndex.e());
                        $pickerOpen.setValue(Boolean.TRUE);
                    } else if (ordinal == 1) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_LEFT);
                    } else if (ordinal != 2) {
                        throw new F1.K_2();
                    }
                }
                return Boolean.TRUE;
            }

            // DPAD_RIGHT in live mode has no enable check. A hold clears the seek slot before the
            // hold action. A short release plays the channel in $liveIndex when that index is 0 or
            // more, and otherwise shows a message.
            if (!ChannelMenus.isPickerOpen($pickerOpen) && keyCode == 22 && mode == PlaybackMode.LIVE) {
                if (keyDown) {
                    if (repeatCount == 0) {
                        $menuCursor.f(keyCode);
                        A.u_2.t($actionIndex, 1);
                    }
                    if ($rightPress.isHoldRepeat(repeatCount)) {
                        ChannelMenus.setSeekSlot($seekSlot, -1);
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_RIGHT);
                    }
                } else if (keyUp) {
                    int ordinal = $rightPress.releaseResult(pressDuration).ordinal();
                    if (ordinal == 0) {
                        if (ChannelMenus.getLiveIndex($liveIndex) >= 0) {
                            int previous = ChannelMenus.getLiveIndex($liveIndex);
                            ChannelMenus.playChannelAt($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, previous);
                        } else {
                            $messageState.setValue("No previous channel yet");
                        }
                    } else if (ordinal == 1) {
                        ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_RIGHT);
                    } else if (ordinal != 2) {
                        throw new F1.K_2();
                    }
                }
                return Boolean.TRUE;
            }

            // Remaining keys act on key-down only; their releases are handed back as FALSE.
            if (!keyDown) {
                return Boolean.FALSE;
            }

            // Channel picker
            if (ChannelMenus.isPickerOpen($pickerOpen)) {
                List keys = KeyBindings.defaults;
                PickerAction action = KeyBindings.pickerAction(keyCode, event.getRepeatCount());
                if (action instanceof PickerMove) {
                    int current = $pendingOffset.e();
                    ChannelMenus.setPickerIndex($pendingOffset, a.a_2.s(((PickerMove) action).getDelta() + current, 0, a.a_2.l($channels.size() - 1, 0)));
                } else if (Intrinsics.areEqual(action, PickerCommand.CLOSE)) {
                    $pickerOpen.setValue(Boolean.FALSE);
                } else if (Intrinsics.areEqual(action, PickerCommand.PLAY)) {
                    $pickerOpen.setValue(Boolean.FALSE);
                    int index = $pendingOffset.e();
                    ChannelMenus.playChannelAt($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, index);
                } else if (action instanceof PickerDigit) {
                    // Example: typing 1 then 2 gives "12", and the picker highlights the first
                    // channel numbered 12; if no channel has that number, the highlight stays.
                    // After five characters further digits are dropped, but the search still runs
                    // on the existing string.
                    if (((String) $digitState.getValue()).length() < 5) {
                        $digitState.setValue((String) $digitState.getValue() + ((PickerDigit) action).getDigit());
                    }
                    // A null parse result skips the search.
                    Number number = s4.q_2.W((String) $digitState.getValue());
                    if (number != null) {
                        int wanted = number.intValue();
                        int found = -1;
                        int index = 0;
                        for (Channel channel : $channels) {
                            if (channel.getNumber() == wanted) {
                                found = index;
                                break;
                            }
                            index++;
                        }
                        if (found >= 0) {
                            ChannelMenus.setPickerIndex($pendingOffset, found);
                        }
                    }
                } else if (!Intrinsics.areEqual(action, PickerCommand.NONE)) {
                    if (Intrinsics.areEqual(action, PickerCommand.UNHANDLED)) {
                        return Boolean.FALSE;
                    }
                    if (!Intrinsics.areEqual(action, PickerCommand.GUIDE)) {
                        throw new F1.K_2();
                    }
                    // The guide opens only when the highlighted index has a channel. The loader
                    // receives the index, the channel and the shared holders it needs.
                    int index = $pendingOffset.e();
                    Channel channel = (Channel) X3.n_2.t0(index, $channels);
                    if (channel != null) {
                        GuideLoader loader = new GuideLoader(index, $scope, $slotIndex, $pendingOffset, $searchState, $sortIndex, $pickerOpen, $provider, channel, $updater, $onPlayChannel, $database, $searchQueryState);
                        ChannelMenus.openGuide($isTablet, $provider, $overlayState, channel, loader);
                    }
                }
                return Boolean.TRUE;
            }

            // LEFT/RIGHT and REWIND (89)/FAST_FORWARD (90) are seek candidates; every other key
            // goes to the key table.
            boolean horizontal = keyCode == 21 || keyCode == 22;
            boolean mediaSeek = keyCode == 89 || keyCode == 90;
            PlaybackMode seekMode;
            // Live playback that isBehindLive reports as behind counts as paused live. This
            // applies only to the media seek keys, which read seekMode below.
            if (mode == PlaybackMode.LIVE && ChannelMenus.isBehindLive($player, $sortState)) {
                seekMode = PlaybackMode.PAUSED_LIVE;
            } else {
                seekMode = mode;
            }

            // REWIND and FAST_FORWARD in live mode that is not behind take this branch, where they
            // are consumed with no action; otherwise they reach the seek code.
            if (!horizontal && (!mediaSeek || seekMode == PlaybackMode.LIVE)) {
                List keys = KeyBindings.defaults;
                ColorKey colorKey = KeyBindings.colorKey(keyCode);
                // Color keys act on a fresh press only. A blue key mapped to SETTINGS returns
                // FALSE, and any other mapping runs through runButtonAction.
                if (colorKey != null) {
                    if (repeatCount > 0) {
                        return Boolean.TRUE;
                    }
                    ProgramRef buttonAction = ButtonMapping.resolveAction(ButtonMapping.INSTANCE, ButtonMapping.toButton(colorKey));
                    if (colorKey == ColorKey.BLUE && buttonAction == ProgramRef.SETTINGS) {
                        return Boolean.FALSE;
                    }
                    ChannelMenus.runButtonAction($channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultsState, $resultIndex, $timeshiftState, $pickerOpen, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, buttonAction);
                    return Boolean.TRUE;
                }
                // playerAction ordinals: 0 and 4 return FALSE, 1 cycles subtitles and shows the
                // result, and 2 steps the Sound: option. 3 is the live key, 5 is consumed, 6
                // dispatches on the key code, and any other ordinal throws F1.K_2.
                switch (KeyBindings.playerAction(keyCode, repeatCount).ordinal()) {
                    case 0:
                    case 4:
                        return Boolean.FALSE;
                    case 1:
                        $messageState.setValue("Subtitles: " + ChannelMenus.nextSubtitle($player, $channels, $trackIndex, $selectedIndex, $countState));
                        return Boolean.TRUE;
                    case 2:
                        // Counts the tracks returned by tracksOfType with 1; with one or none a
                        // message is shown instead of stepping.
                        if (PlayerTracks.tracksOfType($player, 1).size() > 1) {
                            ChannelMenus.stepMenuOption($channels, $player, $selectedIndex, $menuIndex, $prefsStore, $provider, $aspectState, $messageState, $countState, "Sound:", 1);
                        } else {
                            $messageState.setValue("This channel has one sound track");
                        }
                        return Boolean.TRUE;
                    case 3: {
                        // In live mode the ordinal of LiveAction.LEAVE is used, otherwise that of
                        // GO_LIVE. Ordinal 0 calls $selectIndex with the current index; ordinal 1
                        // leaves catch-up when $sortState is set and goes live otherwise.
                        int ordinal = (mode == PlaybackMode.LIVE ? LiveAction.LEAVE : LiveAction.GO_LIVE).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new F1.K_2();
                            }
                            if ($sortState.getValue() != null) {
                                ChannelMenus.leaveCatchup($filterState, $sortState, $offsetState, $groupState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $seekIndex, $pageIndex);
                            } else {
                                ChannelMenus.goLive($player, $pendingState, $errorState, $groupState, $messageState, $pageIndex);
                            }
                        } else {
                            $selectIndex.c($selectedIndex.e());
                        }
                        return Boolean.TRUE;
                    }
                    case 5:
                        return Boolean.TRUE;
                    case 6: {
                        SharedPreferences prefs = AppSettings.prefs;
                        // With isPeekZap on, keys in listZapKeys move the highlight by -1 before
                        // any other mapping applies.
                        if (AppSettings.isPeekZap() && ChannelMenus.listZapKeys().contains(keyCode)) {
                            ChannelMenus.moveHighlight($channels, $seekSlot, $selectedIndex, $audioIndex, -1);
                            return Boolean.TRUE;
                        }
                        // MENU opens the options dialog with the cursor on its first row; the
                        // dialog's own MENU check ignores the repeats of this press.
                        if (keyCode == 82) {
                            if (event.getRepeatCount() == 0) {
                                ChannelMenus.setDialogOpen($dialogFlag, true);
                                ChannelMenus.setCursor($cursorIndex, 0);
                            }
                        } else if (keyCode == 85 || keyCode == 127 || keyCode == 126) {
                            // 127 always pauses, 85 toggles
                            boolean pause = keyCode == 127 || (keyCode == 85 && !ChannelMenus.isPaused($groupState));
                            // PLAY (126) gives pause = false. In catch-up the player is driven
                            // directly: pause calls W() and records paused. A resume while paused
                            // with $seekIndex below -1 goes through togglePause, and any other
                            // resume calls f(true) and records playing.
                            if ($sortState.getValue() != null) {
                                if (pause) {
                                    ((O2.c_2) $player).W();
                                    ChannelMenus.setPaused($groupState, true);
                                } else if (ChannelMenus.isPaused($groupState) && ChannelMenus.getSeekIndex($seekIndex) < -1) {
                                    ChannelMenus.togglePause($resultHolder, $stats, $player, $loadingState, $groupState, $pageIndex, $sortState, $seekIndex, $filterState, $offsetState, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $pagerIndex, $selectedIndex, $errorState, $seekPosition, $isTablet, $channels, $provider, $uiState, $scope, $context);
                                } else {
                                    ((O2.c_2) $player).f(true);
                                    ChannelMenus.setPaused($groupState, false);
                                }
                                A.u_2.r(1, $pageIndex, $pageIndex);
                            } else if (pause != ChannelMenus.isPaused($groupState)) {
                                ChannelMenus.togglePause($resultHolder, $stats, $player, $loadingState, $groupState, $pageIndex, $sortState, $seekIndex, $filterState, $offsetState, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $pagerIndex, $selectedIndex, $errorState, $seekPosition, $isTablet, $channels, $provider, $uiState, $scope, $context);
                            }
                        } else if (keyCode == 87 || keyCode == 272 || keyCode == 88 || keyCode == 273) {
                            // 272 and 273 are MEDIA_SKIP_FORWARD and MEDIA_SKIP_BACKWARD; NEXT
                            // (87) and SKIP_FORWARD count as next. skipAction ordinals 0 to 5 map
                            // to zap -1, zap +1, going live, skipProgramme with false,
                            // skipProgramme with true, and nothing.
                            boolean next = keyCode == 87 || keyCode == 272;
                            switch (KeyBindings.skipAction(event.getRepeatCount(), mode, next).ordinal()) {
                                case 0:
                                    ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, -1);
                                    break;
                                case 1:
                                    ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, 1);
                                    break;
                                case 2:
                                    ChannelMenus.goLive($player, $pendingState, $errorState, $groupState, $messageState, $pageIndex);
                                    break;
                                case 3:
                                    ChannelMenus.skipProgramme($channels, $updater, $sortState, $selectedIndex, $filterState, $offsetState, $groupState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $seekIndex, $pageIndex, false);
                                    break;
                                case 4:
                                    ChannelMenus.skipProgramme($channels, $updater, $sortState, $selectedIndex, $filterState, $offsetState, $groupState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $seekIndex, $pageIndex, true);
                                    break;
                                case 5:
                                    break;
                                default:
                                    throw new F1.K_2();
                            }
                        } else if (keyCode == 19) {
                            if (AppSettings.isPeekZap()) {
                                ChannelMenus.moveHighlight($channels, $seekSlot, $selectedIndex, $audioIndex, 1);
                            } else {
                                ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, 1);
                            }
                        } else if (keyCode == 92) {
                            ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, 1);
                        } else if (keyCode == 20 || keyCode == 93) {
                            ChannelMenus.zap($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, -1);
                        } else if (keyCode == 166 || keyCode == 167 || keyCode == 165) {
                            ButtonMapping settings = ButtonMapping.INSTANCE;
                            ChannelParseHandler button;
                            switch (keyCode) {
                                case 165:
                                    button = ChannelParseHandler.INFO;
                                    break;
                                case 166:
                                    button = ChannelParseHandler.CH_UP;
                                    break;
                                case 167:
                                    button = ChannelParseHandler.CH_DOWN;
                                    break;
                                case 183:
                                    button = ChannelParseHandler.RED;
                                    break;
                                case 184:
                                    button = ChannelParseHandler.GREEN;
                                    break;
                                case 185:
                                    button = ChannelParseHandler.YELLOW;
                                    break;
                                case 186:
                                    button = ChannelParseHandler.BLUE;
                                    break;
                                default:
                                    button = null;
                                    break;
                            }
                            ProgramRef buttonAction;
                            if (button != null) {
                                buttonAction = ButtonMapping.resolveAction(settings, button);
                            } else {
                                buttonAction = ProgramRef.NOTHING;
                            }
                            // A fresh press always runs the action. Repeats run it only for
                            // NEXT_CHANNEL, PREV_CHANNEL and BANNER, so holding a channel key
                            // mapped to one of these keeps acting.
                            if (repeatCount == 0 || buttonAction == ProgramRef.NEXT_CHANNEL
                                    || buttonAction == ProgramRef.PREV_CHANNEL || buttonAction == ProgramRef.BANNER) {
                                // The open state is read before the action, so that only a list
                                // opened by this press causes its key to be remembered.
                                boolean wasOpen = $resultsState.getValue() != null || ChannelMenus.isPickerOpen($pickerOpen);
                                ChannelMenus.runButtonAction($channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultsState, $resultIndex, $timeshiftState, $pickerOpen, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, buttonAction);
                                // Remember the key if it opened a list, so its repeats are ignored
                                if (!wasOpen && ($resultsState.getValue() != null || ChannelMenus.isPickerOpen($pickerOpen))) {
                                    $pendingKeyCode.f(keyCode);
                                }
                            }
                        } else if (keyCode == 89 || keyCode == 90) {
                            // consumed without action
                        } else if (keyCode == 229) {
                            if (ChannelMenus.getLiveIndex($liveIndex) >= 0) {
                                int previous = ChannelMenus.getLiveIndex($liveIndex);
                                ChannelMenus.playChannelAt($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, previous);
                            }
                        } else if (keyCode == 4 || keyCode == 111) {
                            $selectIndex.c($selectedIndex.e());
                        } else if (keyCode >= 7 && keyCode < 17) {
                            // Digit keys 0-9
                            if (((String) $digitState.getValue()).length() < 5) {
                                $digitState.setValue((String) $digitState.getValue() + (event.getKeyCode() - 7));
                            }
                            A.u_2.r(1, $pageIndex, $pageIndex);
                        } else {
                            return Boolean.FALSE;
                        }
                        return Boolean.TRUE;
                    }
                    default:
                        throw new F1.K_2();
                }
            }

            // Seeking with left/right or rewind/fast-forward
            boolean backwards = keyCode == 21 || keyCode == 89;
            List keys = KeyBindings.defaults;
            PlaybackMode actionMode = mediaSeek ? seekMode : mode;
            SeekAction seek = KeyBindings.seekAction(event.getRepeatCount(), actionMode, backwards);
            // OPEN_LIST opens the picker on the current channel, just as a short LEFT release does
            // in live mode.
            if (Intrinsics.areEqual(seek, SeekCommand.OPEN_LIST)) {
                ChannelMenus.setPickerIndex($pendingOffset, $selectedIndex.e());
                $pickerOpen.setValue(Boolean.TRUE);
            } else if (Intrinsics.areEqual(seek, SeekCommand.PREVIOUS_CHANNEL)) {
                if (ChannelMenus.getLiveIndex($liveIndex) >= 0) {
                    int previous = ChannelMenus.getLiveIndex($liveIndex);
                    ChannelMenus.playChannelAt($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, previous);
                } else {
                    $messageState.setValue("No previous channel yet");
                }
            } else if (Intrinsics.areEqual(seek, SeekCommand.GO_LIVE)) {
                // GO_LIVE acts once. $sheetVisible is set true first so repeats do nothing, and a
                // later live seek step sets it false again.
                if (!ChannelMenus.isSheetVisible($sheetVisible)) {
                    $sheetVisible.setValue(Boolean.TRUE);
                    ChannelMenus.goLive($player, $pendingState, $errorState, $groupState, $messageState, $pageIndex);
                }
            } else if (seek instanceof SeekStep) {
                SeekStep step = (SeekStep) seek;
                // A step seeks the catch-up stream with the step's millis when $sortState is set;
                // otherwise it seeks live using the event's repeat count.
                if ($sortState.getValue() != null) {
                    long millis = step.getMillis();
                    ChannelMenus.seekCatchup($flags, $player, $sortState, $seekIndex, $selectedIndex, $filterState, $messageState, $offsetState, $groupState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $toggleIndex, step.step, millis, true);
                } else {
                    $sheetVisible.setValue(Boolean.FALSE);
                    int stepRepeat = event.getRepeatCount();
                    ChannelMenus.seekLive($flags, $player, $sortState, $errorState, $pendingState, $seekPosition, $channels, $provider, $updater, $selectedIndex, $offsetState, $groupState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $seekIndex, $pageIndex, $toggleIndex2, step.step, stepRepeat);
                }
            } else if (!Intrinsics.areEqual(seek, SeekCommand.NONE)) {
                throw new F1.K_2();
            }
            return Boolean.TRUE;
        }

        // OK / Enter
        if (keyDown) {
            // A fresh OK press arms $pendingFlag and clears $busyState. At three or more repeats
            // the hold action fires once, marked by $busyState, unless the picker is open.
            if (event.getRepeatCount() == 0) {
                ChannelMenus.setPendingFlag($pendingFlag, true);
                $busyState.setValue(Boolean.FALSE);
                $menuCursor.f(23);
                A.u_2.t($actionIndex, 1);
            } else if ((Boolean) $pendingFlag.getValue() && !(Boolean) $busyState.getValue() && event.getRepeatCount() >= 3
                    && !ChannelMenus.isPickerOpen($pickerOpen)) {
                $busyState.setValue(Boolean.TRUE);
                ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_OK);
            }
        } else if (keyUp && (Boolean) $pendingFlag.getValue()) {
            ChannelMenus.setPendingFlag($pendingFlag, false);
            if (!(Boolean) $busyState.getValue()) {
                if (ChannelMenus.isPickerOpen($pickerOpen)) {
                    $pickerOpen.setValue(Boolean.FALSE);
                    int index = $pendingOffset.e();
                    ChannelMenus.playChannelAt($channels, $selectedIndex, $resultHolder, $groupState, $sortState, $filterState, $loadingState, $errorState, $pendingState, $liveIndex, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $pageIndex, $isTablet, $provider, $overlayState, index);
                } else if (event.getAction() == 1 && event.getDownTime() > 0L
                        && event.getEventTime() - event.getDownTime() >= 900L) {
                    ChannelMenus.handleHold($resultsState, $pickerOpen, $channels, $provider, $onPlayChannel, $context, $onClose, $selectedIndex, $liveIndex, $sortState, $messageState, $onEvent, $zapIndex, $countState, $pageIndex, $updater, $resultIndex, $timeshiftState, $offsetState, $groupState, $pendingState, $errorState, $filterState, $resultHolder, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $seekIndex, $onAction, $isLive, $player, $dialogFlag, $pagerIndex, $isTablet, $uiState, $stats, $loadingState, $seekPosition, $scope, $pendingOffset, $menuIndex, $aspectState, $prefsStore, $selectedState, $captionState, $cursorIndex, $trackIndex, $seekSlot, $overlayState, $onDone, $prefetchState, $shiftIndex, $pendingKeyCode, ChannelParseHandler.HOLD_OK);
                } else if (ChannelMenus.isPausedLive($sortState, $errorState, $player)) {
                    ChannelMenus.togglePause($resultHolder, $stats, $player, $loadingState, $groupState, $pageIndex, $sortState, $seekIndex, $filterState, $offsetState, $channelIndex, $pinState, $resumeState, $retryIndex, $channelState, $timer, $timeState, $listIndex, $sheetState, $menuState, $sectionIndex, $messageState, $pagerIndex, $selectedIndex, $errorState, $seekPosition, $isTablet, $channels, $provider, $uiState, $scope, $context);
                } else {
                    A.u_2.r(1, $pageIndex, $pageIndex);
                    ChannelMenus.openTimeshift($onDone, $channels, $selectedIndex, $prefetchState, $shiftIndex, $timeshiftState);
                }
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Casts the argument to m0.b_2, passes its a field to handleKeyEvent and returns that result.
     */
    @Override
    public final Object c(Object o) {
        return handleKeyEvent(((m0.b_2) o).a);
    }
}
