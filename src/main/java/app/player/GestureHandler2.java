/*
 * Turns player gesture events into playback actions, but only while a controls view is held in
 * state. A double tap near the left or right edge seeks, and repeated same-direction taps are
 * chained through the shared TapTracker. A long press switches speed mode on and resets the speed
 * index. A pinch switches between two zoom modes, saves the choice and shows a hint. Each gesture
 * is checked against its AppSettings toggle and is ignored while subtitle editing is active.
 * Double tap and long press are also ignored while speed mode is on.
 */
package app.player;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import j4.Function1;

public final class GestureHandler2 implements Function1 {

    public final SubtitleController $locked;
    public final TapTracker $seq;
    public final ExoPlayer $player;
    public final J.e0_2 $menu;
    public final J.e0_2 $speedState;
    public final PlayerSession $components;
    public final J.e0_2 $landscapePick;
    public final J.i0_2 $brightnessLevel;
    public final J.e0_2 $seekState;
    public final J.i0_2 $landscapeBrightOn;
    public final J.i0_2 $speedIndex;
    public final J.i0_2 $zoom;
    public final PrefsStore $hints;
    public final J.e0_2 $zoomHint;

    public GestureHandler2(SubtitleController lockState, TapTracker tapTracker, ExoPlayer exoPlayer, J.e0_2 mutableState, J.e0_2 mutableState2, PlayerSession playerComponents, J.e0_2 mutableState3, J.i0_2 intState, J.e0_2 mutableState4, J.i0_2 intState2, J.i0_2 intState3, J.i0_2 intState4, PrefsStore playerHints, J.e0_2 mutableState5) {
        this.$locked = lockState;
        this.$seq = tapTracker;
        this.$player = exoPlayer;
        this.$menu = mutableState;
        this.$speedState = mutableState2;
        this.$components = playerComponents;
        this.$landscapePick = mutableState3;
        this.$brightnessLevel = intState;
        this.$seekState = mutableState4;
        this.$landscapeBrightOn = intState2;
        this.$speedIndex = intState3;
        this.$zoom = intState4;
        this.$hints = playerHints;
        this.$zoomHint = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        int i5;
        PlaybackPlaceholder playbackPlaceholder = (PlaybackPlaceholder) obj;
        k4.Intrinsics.checkNotNullParameter(playbackPlaceholder, "a");
        // If no controls view exists yet, every gesture is dropped. Its width is what splits
        // double taps into edge zones.
        View tvPlayerControls = (player.PlayerModel) this.$menu.getValue();
        if (tvPlayerControls != null) {
            float width = tvPlayerControls.getWidth();
            boolean z5 = playbackPlaceholder instanceof DoubleTapEvent;
            J.e0_2 mutableState = this.$speedState;
            if (z5) {
                if (AppSettings.isGestDoubleTap() && !((Boolean) mutableState.getValue()).booleanValue() && !this.$locked.isEditing()) {
                    DoubleTapEvent doubleTapEvent = (DoubleTapEvent) playbackPlaceholder;
                    // edgeActionFor classifies the tap x against the view width, and the ordinal
                    // it returns is mapped to a step below.
                    int iOrdinal = GuideLogic.edgeActionFor(doubleTapEvent.x, width, true, true).ordinal();
                    // Seek direction: back, forward, or none for the middle zone
                    if (iOrdinal == 0) {
                        i5 = -1;
                    } else if (iOrdinal != 1) {
                        i5 = 0;
                    } else {
                        i5 = 1;
                    }
                    // A step of 0 covers any ordinal other than 0 or 1, and nothing happens for
                    // it.
                    if (i5 != 0) {
                        int i6 = this.$seq.lastKey;
                        long eventTime = doubleTapEvent.t;
                        ExoPlayer exoPlayer = this.$player;
                        // A tap in a different direction from the last one, or one outside the
                        // tracker's time window, first calls seekToSavedPosition before a new run
                        // starts. For example, with lastKey 1, a tap with step -1 always takes
                        // this branch, whatever its timestamp.
                        if (i5 != i6 || !this.$seq.isWithinWindow(eventTime)) {
                            PlaybackUtils.seekToSavedPosition(this.$seq, exoPlayer, this.$components, this.$landscapePick);
                        }
                        // lastKey is read after the possible reset above, so a value of 0 here
                        // marks the first tap of a run. Only in that case is the player's current
                        // value stored in pendingKey after registerTap.
                        boolean z6 = this.$seq.lastKey == 0;
                        F1.E_2 player = (F1.E_2) exoPlayer;
                        player.K();
                        this.$seq.registerTap(eventTime, i5);
                        if (z6) {
                            this.$seq.pendingKey = player.v();
                        }
                        // Pushes the tracker and player state into the time-display states after
                        // every counted tap.
                        PlaybackUtils.updateTimeDisplay(this.$seq, player, this.$brightnessLevel, this.$seekState, this.$landscapeBrightOn);
                    }
                }
            } else if (playbackPlaceholder instanceof LongPressGesture) {
                // This branch only turns speed mode on and sets the speed index to 0. It never
                // turns speed mode off.
                if (AppSettings.getBoolean("gestLongPress", true) && !((Boolean) mutableState.getValue()).booleanValue() && !this.$locked.isEditing()) {
                    mutableState.setValue(Boolean.TRUE);
                    PlaybackUtils.setCurrentValue(this.$speedIndex, 0);
                }
            } else if (playbackPlaceholder instanceof PinchScale) {
                if (AppSettings.getBoolean("gestPinch", true) && !this.$locked.isEditing()) {
                    int i7 = this.$zoom.e();
                    float scale = ((PinchScale) playbackPlaceholder).scale;
                    Integer numValueOf = null;
                    // A scale above 1.15 gives mode 1, below 0.87 gives mode 0, and anything in
                    // between gives -1, meaning no decision. For example, 1.2 gives 1 and 0.95
                    // gives -1.
                    int i8 = scale > 1.15f ? 1 : scale < 0.87f ? 0 : -1;
                    // A decided mode is applied only when it differs from the current zoom. A
                    // stream of pinch events in one direction therefore updates state, prefs and
                    // the hint once.
                    if (i8 != -1 && i8 != i7) {
                        numValueOf = Integer.valueOf(i8);
                    }
                    if (numValueOf != null) {
                        int iIntValue = numValueOf.intValue();
                        this.$zoom.f(iIntValue);
                        this.$hints.setPicture(iIntValue);
                        // Mode 1 shows the fill hint and mode 0 the whole-picture hint.
                        this.$zoomHint.setValue(iIntValue == 1 ? "Fill screen — edges cut" : "Whole picture");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
