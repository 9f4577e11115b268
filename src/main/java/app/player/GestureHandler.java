/*
 * Turns one player gesture event into state changes by dispatching on its runtime type: Tap,
 * DoubleTapEvent, LongPressGesture, SwipeGesture or PinchScale; any other type throws. Several
 * branches first check the same guards: the locked flag, the busy flag and whether
 * $hasStartedPlayback is null, together with a gesture preference read from AppSettings. They then
 * hand the captured state holders to a ChannelMenus helper that seeks, zaps, changes the selection
 * or resizes. The view size from $gesture is read on every call; the width places double taps into
 * zones and the height bounds upward swipes. The handler keeps no state of its own beyond the
 * fields fixed at construction.
 */
package app.player;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.guide.Provider;

/**
 * Handles player gestures: tap, double tap, long press, swipe and pinch.
 */
public final class GestureHandler implements j4.c_2 {
    /**
     * Every field is a value captured for c(). Several share a type, so the constructor's argument
     * order alone decides which holder each field receives.
     */
    public final o0.C_2 $gesture;
    public final TapTracker $tapState;
    public final j4.c_2 $onChannelDown;
    public final List $items;
    public final J.i0_2 $index;
    public final J.e0_2 $expanded;
    public final j4.a_2 $onExpand;
    public final J.i0_2 $selected;
    public final J.e0_2 $selectedCategory;
    public final J.i0_2 $initialized;
    public final J.e0_2 $protectPinOpen;
    public final ExoPlayer $pipRequested;
    public final J.e0_2 $isActive;
    public final J.e0_2 $areChannelControlsLocked;
    public final J.e0_2 $isBusy;
    public final J.e0_2 $hasStartedPlayback;
    public final boolean[] $zapIsUp;
    public final J.i0_2 $isSocketConnected;
    public final J.e0_2 $selectedSports;
    public final J.e0_2 $isLoadingDate;
    public final J.j0_2 $lastChannelId;
    public final J.e0_2 $zapState;
    public final ResultStateHolder $overlayAllowed;
    public final J.i0_2 $epgJob;
    public final J.e0_2 $isReady;
    public final J.e0_2 $hasPlaybackError;
    public final J.i0_2 $programCount;
    public final J.e0_2 $programState;
    public final SessionTimer $isPlaying;
    public final J.j0_2 $hasEpgData;
    public final J.i0_2 $isBuffering;
    public final J.e0_2 $isStuck;
    public final J.e0_2 $isStallRetrying;
    public final J.i0_2 $retryCount;
    public final J.i0_2 $errorCount;
    public final J.e0_2 $isInPipMode;
    public final J.j0_2 $bufferStartTime;
    public final Provider $channelDownUri;
    public final j4.e $serverDead;
    public final J.i0_2 $stallCount;
    public final J.i0_2 $totalStalls;
    public final J.e0_2 $playerScrubbing;
    public final J.i0_2 $scrubStart;
    public final J.e0_2 $timeoutMs;
    public final boolean $unpinRecording;
    public final J.i0_2 $pos;
    public final J.e0_2 $isEnabled;
    public final J.e0_2 $dateRows;
    public final J.e0_2 $isSupported;
    public final J.i0_2 $javaClass;
    public final J.i0_2 $resizeMode;
    public final PrefsStore $focusColor;
    public final J.e0_2 $building;
    public final J.e0_2 $caps;

    /**
     * Stores each argument as given, without checks; the boolean array and the List are kept by
     * reference, so changes made through either side are visible to the other.
     */
    public GestureHandler(o0.C_2 gesture, TapTracker tapState, j4.c_2 onChannelDown, List items, J.i0_2 index, J.e0_2 expanded, j4.a_2 onExpand, J.i0_2 selected, J.e0_2 selectedCategory, J.i0_2 initialized, J.e0_2 protectPinOpen, ExoPlayer pipRequested, J.e0_2 isActive, J.e0_2 areChannelControlsLocked, J.e0_2 isBusy, J.e0_2 hasStartedPlayback, boolean[] zapIsUp, J.i0_2 isSocketConnected, J.e0_2 selectedSports, J.e0_2 isLoadingDate, J.j0_2 lastChannelId, J.e0_2 zapState, ResultStateHolder overlayAllowed, J.i0_2 epgJob, J.e0_2 isReady, J.e0_2 hasPlaybackError, J.i0_2 programCount, J.e0_2 programState, SessionTimer isPlaying, J.j0_2 hasEpgData, J.i0_2 isBuffering, J.e0_2 isStuck, J.e0_2 isStallRetrying, J.i0_2 retryCount, J.i0_2 errorCount, J.e0_2 isInPipMode, J.j0_2 bufferStartTime, Provider channelDownUri, j4.e serverDead, J.i0_2 stallCount, J.i0_2 totalStalls, J.e0_2 playerScrubbing, J.i0_2 scrubStart, J.e0_2 timeoutMs, boolean unpinRecording, J.i0_2 pos, J.e0_2 isEnabled, J.e0_2 dateRows, J.e0_2 isSupported, J.i0_2 javaClass, J.i0_2 resizeMode, PrefsStore focusColor, J.e0_2 building, J.e0_2 caps) {
        this.$gesture = gesture;
        this.$tapState = tapState;
        this.$onChannelDown = onChannelDown;
        this.$items = items;
        this.$index = index;
        this.$expanded = expanded;
        this.$onExpand = onExpand;
        this.$selected = selected;
        this.$selectedCategory = selectedCategory;
        this.$initialized = initialized;
        this.$protectPinOpen = protectPinOpen;
        this.$pipRequested = pipRequested;
        this.$isActive = isActive;
        this.$areChannelControlsLocked = areChannelControlsLocked;
        this.$isBusy = isBusy;
        this.$hasStartedPlayback = hasStartedPlayback;
        this.$zapIsUp = zapIsUp;
        this.$isSocketConnected = isSocketConnected;
        this.$selectedSports = selectedSports;
        this.$isLoadingDate = isLoadingDate;
        this.$lastChannelId = lastChannelId;
        this.$zapState = zapState;
        this.$overlayAllowed = overlayAllowed;
        this.$epgJob = epgJob;
        this.$isReady = isReady;
        this.$hasPlaybackError = hasPlaybackError;
        this.$programCount = programCount;
        this.$programState = programState;
        this.$isPlaying = isPlaying;
        this.$hasEpgData = hasEpgData;
        this.$isBuffering = isBuffering;
        this.$isStuck = isStuck;
        this.$isStallRetrying = isStallRetrying;
        this.$retryCount = retryCount;
        this.$errorCount = errorCount;
        this.$isInPipMode = isInPipMode;
        this.$bufferStartTime = bufferStartTime;
        this.$channelDownUri = channelDownUri;
        this.$serverDead = serverDead;
        this.$stallCount = stallCount;
        this.$totalStalls = totalStalls;
        this.$playerScrubbing = playerScrubbing;
        this.$scrubStart = scrubStart;
        this.$timeoutMs = timeoutMs;
        this.$unpinRecording = unpinRecording;
        this.$pos = pos;
        this.$isEnabled = isEnabled;
        this.$dateRows = dateRows;
        this.$isSupported = isSupported;
        this.$javaClass = javaClass;
        this.$resizeMode = resizeMode;
        this.$focusColor = focusColor;
        this.$building = building;
        this.$caps = caps;
    }

    @Override
    public final Object c(Object p1) {
        PlaybackPlaceholder playbackPlaceholder = (PlaybackPlaceholder) p1;
        // packed size: width in the high 32 bits, height in the low 32 bits
        long size = this.$gesture.F();
        // Casting to int keeps the 32 bits of each half as a signed value before the float
        // conversion. Example: 1920 in the high half and 1080 in the low half give width 1920 and
        // height 1080.
        float width = (int) (size >> 32);
        float height = (int) (size & 0xffffffffL);
        PlaybackAdapter handler = ChannelMenus.contentLambda;
        if (playbackPlaceholder instanceof Tap) {
            // Every tap is counted in $index first, whether it then closes or opens the overlay.
            ChannelMenus.setIndex($index, $index.e() + 1);
            // A tap toggles the overlay: an expanded one is collapsed by setting $expanded to
            // false, and otherwise showOverlay opens it.
            if (ChannelMenus.isExpanded($expanded)) {
                $expanded.setValue(Boolean.FALSE);
            } else {
                ChannelMenus.showOverlay($onExpand, $items, $selected, $selectedCategory, $initialized, $expanded);
            }
        } else if (playbackPlaceholder instanceof DoubleTapEvent) {
            // A non-null $protectPinOpen counts as having a protect pin, and that alone also turns
            // on seeking when the zone is chosen.
            boolean hasProtectPin = $protectPinOpen.getValue() != null;
            List levels = GuideLogic.settingLabels;
            DoubleTapEvent doubleTap = (DoubleTapEvent) playbackPlaceholder;
            float x = doubleTap.x;
            boolean canSeek = ChannelMenus.canSeek($protectPinOpen, $isActive, $pipRequested) || hasProtectPin;
            // Only the ordinal of the zone is used: 0 seeks by -1, 1 seeks by +1, 2 runs the
            // centre action, 3 does nothing, and any other value throws.
            int zone = GuideLogic.zoneFor(x, width, canSeek, hasProtectPin).ordinal();
            long position = doubleTap.t;
            switch (zone) {
                case 0: {
                    SharedPreferences prefs = AppSettings.prefs;
                    // Both seek zones need the double-tap preference on, controls unlocked, the
                    // busy flag off and $hasStartedPlayback null; otherwise the double tap is
                    // dropped with nothing done in its place.
                    if (AppSettings.isGestDoubleTap() && !ChannelMenus.isLocked($areChannelControlsLocked)
                            && !(Boolean) $isBusy.getValue() && $hasStartedPlayback.getValue() == null) {
                        // The tap is registered before seekBy runs, so the $tapState passed in
                        // already holds this tap.
                        $tapState.register(position, -1);
                        ChannelMenus.seekBy($pipRequested, $zapIsUp, $tapState, $protectPinOpen, $isSocketConnected,
                                $selected, $selectedSports, $isLoadingDate, $lastChannelId, $zapState,
                                $overlayAllowed, $epgJob, $isReady, $hasPlaybackError, $programCount, $programState,
                                $isPlaying, $hasEpgData, $isBuffering, $isStuck, $isStallRetrying, $retryCount,
                                $index, $errorCount, $isActive, $isInPipMode, $bufferStartTime, $items,
                                $channelDownUri, $serverDead, $stallCount, $totalStalls, $playerScrubbing, -1);
                    }
                    break;
                }
                case 1: {
                    SharedPreferences prefs = AppSettings.prefs;
                    if (AppSettings.isGestDoubleTap() && !ChannelMenus.isLocked($areChannelControlsLocked)
                            && !(Boolean) $isBusy.getValue() && $hasStartedPlayback.getValue() == null) {
                        // Same as zone 0 but with direction +1 in both calls; the two branches
                        // have to be changed together.
                        $tapState.register(position, 1);
                        ChannelMenus.seekBy($pipRequested, $zapIsUp, $tapState, $protectPinOpen, $isSocketConnected,
                                $selected, $selectedSports, $isLoadingDate, $lastChannelId, $zapState,
                                $overlayAllowed, $epgJob, $isReady, $hasPlaybackError, $programCount, $programState,
                                $isPlaying, $hasEpgData, $isBuffering, $isStuck, $isStallRetrying, $retryCount,
                                $index, $errorCount, $isActive, $isInPipMode, $bufferStartTime, $items,
                                $channelDownUri, $serverDead, $stallCount, $totalStalls, $playerScrubbing, 1);
                    }
                    break;
                }
                case 2:
                    // The centre action runs only when $scrubStart holds a non-negative value,
                    // which is passed as the last argument. Unlike the seek zones, no preference,
                    // lock or busy check applies here.
                    if ($scrubStart.e() >= 0) {
                        ChannelMenus.onCenterDoubleTap($items, $selected, $overlayAllowed, $zapState, $protectPinOpen,
                                $selectedSports, $timeoutMs, $isActive, $isInPipMode, $scrubStart, $epgJob, $isReady,
                                $hasPlaybackError, $programCount, $programState, $isPlaying, $hasEpgData,
                                $isBuffering, $isStuck, $isStallRetrying, $retryCount, $index, $unpinRecording,
                                $channelDownUri, $hasStartedPlayback, $scrubStart.e());
                    }
                    break;
                case 3:
                    break;
                default:
                    throw new F1.K_2(0);
            }
        } else if (playbackPlaceholder instanceof LongPressGesture) {
            SharedPreferences prefs = AppSettings.prefs;
            // Long press counts as on when the preference is absent. When allowed, it locks
            // channel controls and sets $pos to 0, and because the seek zones and swipes check
            // that lock, they stop acting while it is set.
            if (AppSettings.getBoolean("gestLongPress", true) && !(Boolean) $isBusy.getValue()
                    && $hasStartedPlayback.getValue() == null) {
                ChannelMenus.setLocked($areChannelControlsLocked, true);
                ChannelMenus.setPos($pos, 0);
            }
        } else if (playbackPlaceholder instanceof SwipeGesture) {
            // Worked out once for all directions: a swipe is ignored while controls are locked,
            // the busy flag is set, the overlay is expanded, the date rows are open, or
            // $hasStartedPlayback or $isEnabled holds a value.
            boolean allowed = !ChannelMenus.isLocked($areChannelControlsLocked) && !(Boolean) $isBusy.getValue()
                    && !ChannelMenus.isExpanded($expanded) && $hasStartedPlayback.getValue() == null
                    && $isEnabled.getValue() == null && !ChannelMenus.isDateRowsOpen($dateRows);
            SwipeGesture swipe = (SwipeGesture) playbackPlaceholder;
            // swipeDirection gets 120 as its threshold; the string it returns picks the branch,
            // and any string not matched below is ignored.
            String direction = ChannelMenus.swipeDirection(swipe.dx, swipe.dy, 120.0F);
            switch (direction) {
                // A right swipe zaps by -1 and a left swipe by +1.
                case "right":
                    if (allowed) {
                        ChannelMenus.zap($items, $selected, $overlayAllowed, $zapState, $protectPinOpen,
                                $selectedSports, $timeoutMs, $isActive, $isInPipMode, $scrubStart, $epgJob, $isReady,
                                $hasPlaybackError, $programCount, $programState, $isPlaying, $hasEpgData,
                                $isBuffering, $isStuck, $isStallRetrying, $retryCount, $index, $unpinRecording,
                                $channelDownUri, $hasStartedPlayback, -1);
                    }
                    break;
                case "left":
                    if (allowed) {
                        ChannelMenus.zap($items, $selected, $overlayAllowed, $zapState, $protectPinOpen,
                                $selectedSports, $timeoutMs, $isActive, $isInPipMode, $scrubStart, $epgJob, $isReady,
                                $hasPlaybackError, $programCount, $programState, $isPlaying, $hasEpgData,
                                $isBuffering, $isStuck, $isStallRetrying, $retryCount, $index, $unpinRecording,
                                $channelDownUri, $hasStartedPlayback, 1);
                    }
                    break;
                case "down":
                    if (allowed) {
                        // Down changes no state here; it hands the current selection to
                        // $onChannelDown.
                        Integer current = $selected.e();
                        $onChannelDown.c(current);
                    }
                    break;
                case "up":
                    // The empty-list test comes first, so with no items $isSupported is never
                    // read.
                    if (!$items.isEmpty()) {
                        float bottomInset = ((Number) $isSupported.getValue()).floatValue();
                        SharedPreferences prefs = AppSettings.prefs;
                        // only swipes starting above the bottom inset count
                        if (AppSettings.getBoolean("gestSwipeUp", true) && allowed && swipe.startY < height - bottomInset) {
                            int current = $selected.e();
                            ChannelMenus.setSelection($javaClass, current);
                            // The busy flag is set after the selection. The seek zones, long press
                            // and swipes all check it, so they are ignored while it stays set.
                            $isBusy.setValue(Boolean.TRUE);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Any event type not handled above throws here, so a new gesture type needs its own
            // branch.
            if (!(playbackPlaceholder instanceof PinchScale))
                throw new F1.K_2(0);
            SharedPreferences prefs = AppSettings.prefs;
            // Pinch counts as on when the preference is absent, and it is ignored while
            // picture-in-picture is active.
            if (AppSettings.getBoolean("gestPinch", true) && !PipMode.isActive()) {
                J.i0_2 resizeMode = this.$resizeMode;
                int current = resizeMode.e();
                float scale = ((PinchScale) playbackPlaceholder).scale;
                // pinch out selects mode 1 (fill), pinch in mode 0 (fit)
                Integer target = null;
                // Scales from 0.87 to 1.15 inclusive change nothing. Example: 1.2 with current
                // mode 0 gives target 1, while 1.2 with mode 1 already set leaves target null, so
                // there is no resize and no message.
                if (scale > 1.15F) {
                    if (current != 1)
                        target = 1;
                } else if (scale < 0.87F) {
                    if (current != 0)
                        target = 0;
                }
                if (target != null) {
                    int mode = target;
                    // The new mode is applied first, then $caps receives the message that
                    // describes it.
                    ChannelMenus.setResizeMode($items, $focusColor, $channelDownUri, $selected, resizeMode, $building, mode);
                    String message = mode == 1 ? "Fill screen \u2014 edges cut" : "Whole picture";
                    $caps.setValue(message);
                }
            }
        }
        // Every handled branch ends here; the effects of the gesture are only the state changes
        // made above.
        return W3.n_2.a;
    }
}
