/*
 * A gesture callback that takes a tap's x position, an unused float and a timestamp, and returns
 * TRUE only when a double-tap seek step was applied. When the double-tap gesture is off, or the
 * player is in a blocking state, it resets the `TapTracker` and returns FALSE. Otherwise it turns
 * the tapped edge into a direction, and if the tracker accepts the tap as part of its sequence, it
 * forwards almost every held state to `updateTimeshiftDisplay`. Four fields are used only by this
 * method and are not forwarded: `settings`, `volumeState`, `muteState` and `errorState`.
 */
package app.player;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class PlayerSwitchCheck implements j4.f_2 {

    /**
     * Gives the component size as a packed long, and its upper 32 bits are read as the width.
     */
    public final o0.C_2 settings;
    public final TapTracker playbackController;
    public final ExoPlayer player;
    public final J.e0_2 playerAccess;
    public final J.e0_2 lastPosition;
    public final J.e0_2 volumeState;
    public final J.e0_2 muteState;
    public final J.e0_2 errorState;
    /**
     * Shared by reference with `updateTimeshiftDisplay`, so changes made there are visible to
     * every holder of this array.
     */
    public final boolean[] flags;
    public final J.i0_2 speedState;
    public final J.i0_2 seekState;
    /**
     * This field and the other single-letter `state` fields are not read here; they are forwarded
     * in their fixed order to `updateTimeshiftDisplay`.
     */
    public final J.e0_2 stateU;
    public final J.e0_2 stateV;
    public final J.j0_2 durationState;
    public final J.e0_2 stateX;
    public final ResultStateHolder trackState;
    public final J.i0_2 stateZ;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;
    public final J.i0_2 stateC;
    public final J.e0_2 stateD;
    public final SessionTimer ratioState;
    public final J.j0_2 positionState;
    public final J.i0_2 stateG;
    public final J.e0_2 stateH;
    public final J.e0_2 stateI;
    public final J.i0_2 stateJ;
    public final J.i0_2 stateK;
    public final J.i0_2 stateL;
    public final J.e0_2 stateM;
    public final J.j0_2 timelineState;
    public final List items;
    public final app.guide.Provider sessionState;
    public final j4.e listener;
    public final J.i0_2 stateR;
    public final J.i0_2 stateS;
    public final J.e0_2 stateT;

    /**
     * Each parameter is stored in field order, and `mutableState15` lands in `stateI`, ahead of
     * `mutableState13`.
     */
    public PlayerSwitchCheck(o0.C_2 playerHolder, TapTracker tapTracker, ExoPlayer exoPlayer, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, boolean[] zArr, J.i0_2 intState, J.i0_2 intState2, J.e0_2 mutableState6, J.e0_2 mutableState7, J.j0_2 mutableLongState, J.e0_2 mutableState8, ResultStateHolder resultStateHolder, J.i0_2 intState3, J.e0_2 mutableState9, J.e0_2 mutableState10, J.i0_2 intState4, J.e0_2 mutableState11, SessionTimer sessionTimer, J.j0_2 mutableLongState2, J.i0_2 intState5, J.e0_2 mutableState12, J.e0_2 mutableState15, J.i0_2 intState7, J.i0_2 intState8, J.i0_2 intState9, J.e0_2 mutableState13, J.j0_2 mutableLongState3, List list, app.guide.Provider provider, j4.e function2, J.i0_2 intState10, J.i0_2 intState11, J.e0_2 mutableState14) {
        this.settings = playerHolder;
        this.playbackController = tapTracker;
        this.player = exoPlayer;
        this.playerAccess = mutableState;
        this.lastPosition = mutableState2;
        this.volumeState = mutableState3;
        this.muteState = mutableState4;
        this.errorState = mutableState5;
        this.flags = zArr;
        this.speedState = intState;
        this.seekState = intState2;
        this.stateU = mutableState6;
        this.stateV = mutableState7;
        this.durationState = mutableLongState;
        this.stateX = mutableState8;
        this.trackState = resultStateHolder;
        this.stateZ = intState3;
        this.stateA = mutableState9;
        this.stateB = mutableState10;
        this.stateC = intState4;
        this.stateD = mutableState11;
        this.ratioState = sessionTimer;
        this.positionState = mutableLongState2;
        this.stateG = intState5;
        this.stateH = mutableState12;
        this.stateI = mutableState15;
        this.stateJ = intState7;
        this.stateK = intState8;
        this.stateL = intState9;
        this.stateM = mutableState13;
        this.timelineState = mutableLongState3;
        this.items = list;
        this.sessionState = provider;
        this.listener = function2;
        this.stateR = intState10;
        this.stateS = intState11;
        this.stateT = mutableState14;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        float xSize = ((Number) obj).floatValue();
        ((Number) obj2).floatValue();
        long touchRaw = ((Number) obj3).longValue();
        // Takes the upper half of the packed size. For example, `(1080L << 32) | 1920` gives a
        // width of 1080.
        float componentWidth = (int) (this.settings.F() >> 32);
        PlaybackTimer timer = PlaybackUtils.contentLambda;
        SharedPreferences prefs = AppSettings.prefs;
        if (!AppSettings.isGestDoubleTap()) {
            // Resetting here means that turning the setting off mid-sequence cannot resume an old
            // tap run later.
            this.playbackController.reset();
        } else if ((!PlaybackUtils.canResumeLive(this.playerAccess, this.lastPosition, this.player) && ((app.guide.Programme) this.playerAccess.getValue()) == null) || PlaybackUtils.isFlagSet(this.volumeState) || ((Boolean) this.muteState.getValue()).booleanValue() || ((W3.g) this.errorState.getValue()) != null) {
            this.playbackController.reset();
        } else {
            List list = GuideLogic.settingLabels;
            // seek direction from the tapped edge
            int dir = GuideLogic.edgeActionFor(xSize, componentWidth, true, true).ordinal();
            // Ordinal 0 maps to -1, ordinal 1 maps to +1, and any other ordinal maps to 0.
            int dir2 = dir != 0 ? (dir != 1 ? 0 : 1) : -1;
            // The tracker decides from the timestamp and the direction whether this tap continues
            // a sequence, and only then is the seek applied.
            if (this.playbackController.continueSequence(touchRaw, dir2)) {
                PlaybackUtils.updateTimeshiftDisplay(this.player, this.flags, this.playbackController, this.playerAccess, this.speedState, this.seekState, this.stateU, this.stateV, this.durationState, this.stateX, this.trackState, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.ratioState, this.positionState, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.lastPosition, this.stateM, this.timelineState, this.items, this.sessionState, this.listener, this.stateR, this.stateS, this.stateT, dir2);
                return Boolean.TRUE;
            }
        }
        // Reached on every path that did not apply a seek step.
        return Boolean.FALSE;
    }
}
