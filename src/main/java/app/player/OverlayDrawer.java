/*
 * Handles a b0.c_2 value by turning its x coordinate and the controller's width into an action
 * through GuideLogic.edgeActionFor, then running that action on the player and the captured
 * Compose states. The first two action ordinals step in direction -1 or 1: with a Programme in
 * positionState they call PlaybackUtils.buildSeekLabel with a skip derived from the saved skip
 * seconds, otherwise PlaybackUtils.stepEntry. The third switches show by the index in endState,
 * and the fourth makes no call. The state objects are references held by the code that built this
 * instance, so each PlaybackUtils call works on the same state as the rest of the screen.
 */
package app.player;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Programme;
import app.guide.Provider;

import java.util.List;

public final class OverlayDrawer implements j4.c_2 {
    public final o0.C_2 controller;
    public final J.e0_2 positionState;
    public final ExoPlayer player;
    public final J.e0_2 durationState;
    /**
     * The array reference is passed as is to both buildSeekLabel and stepEntry, so both work on
     * the one array held here.
     */
    public final boolean[] flags;
    public final J.i0_2 speedState;
    public final J.i0_2 volumeState;
    public final J.e0_2 bufferState;
    public final J.e0_2 seekState;
    public final J.j0_2 trackList;
    public final J.e0_2 qualityState;
    public final NavController layoutState;
    public final J.i0_2 visibleState;
    public final J.e0_2 pageState;
    public final J.e0_2 rowState;
    public final J.i0_2 focusState;
    public final J.e0_2 errorState;
    public final Callbacks navigator;
    public final J.j0_2 pager;
    public final J.i0_2 loadState;
    public final J.e0_2 resultState;
    public final J.e0_2 queryState;
    public final J.i0_2 mutedState;
    public final J.i0_2 lockState;
    public final J.i0_2 hideState;
    public final J.e0_2 cursorState;
    public final J.j0_2 itemList;
    public final List entries;
    public final Provider config;
    public final j4.e listener;
    public final J.i0_2 startState;
    public final J.i0_2 endState;
    public final J.e0_2 timeoutState;
    /**
     * Only read by the switchToShow branch, where it is passed along with the index.
     */
    public final boolean isLive;
    public final J.e0_2 pendingState;

    /**
     * Only stores references; no state is read until c runs, so each state is read at the moment
     * of the event.
     */
    public OverlayDrawer(o0.C_2 controller, J.e0_2 mutableState, ExoPlayer exoPlayer, J.e0_2 mutableState2, boolean[] flags, J.i0_2 intState, J.i0_2 intState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.j0_2 mutableLongState, J.e0_2 mutableState5, NavController navController, J.i0_2 intState3, J.e0_2 mutableState6, J.e0_2 mutableState7, J.i0_2 intState4, J.e0_2 mutableState8, Callbacks navigator, J.j0_2 pager, J.i0_2 intState5, J.e0_2 mutableState9, J.e0_2 mutableState10, J.i0_2 intState6, J.i0_2 intState7, J.i0_2 intState8, J.e0_2 mutableState11, J.j0_2 mutableLongState2, List list, Provider provider, j4.e function2, J.i0_2 intState9, J.i0_2 intState10, J.e0_2 mutableState12, boolean isLive, J.e0_2 mutableState13) {
        this.controller = controller;
        this.positionState = mutableState;
        this.player = exoPlayer;
        this.durationState = mutableState2;
        this.flags = flags;
        this.speedState = intState;
        this.volumeState = intState2;
        this.bufferState = mutableState3;
        this.seekState = mutableState4;
        this.trackList = mutableLongState;
        this.qualityState = mutableState5;
        this.layoutState = navController;
        this.visibleState = intState3;
        this.pageState = mutableState6;
        this.rowState = mutableState7;
        this.focusState = intState4;
        this.errorState = mutableState8;
        this.navigator = navigator;
        this.pager = pager;
        this.loadState = intState5;
        this.resultState = mutableState9;
        this.queryState = mutableState10;
        this.mutedState = intState6;
        this.lockState = intState7;
        this.hideState = intState8;
        this.cursorState = mutableState11;
        this.itemList = mutableLongState2;
        this.entries = list;
        this.config = provider;
        this.listener = function2;
        this.startState = intState9;
        this.endState = intState10;
        this.timeoutState = mutableState12;
        this.isLive = isLive;
        this.pendingState = mutableState13;
    }

    @Override
    public final Object c(Object object) {
        b0.c_2 offset = (b0.c_2) object;
        PlaybackAdapter playbackAdapter = PlaybackUtils.contentLambda;
        J.e0_2 positionState = this.positionState;
        boolean hasProgramme;
        // The value is cast to Programme, so positionState is expected to hold a Programme or
        // null; non-null selects the seek path over the entry-step path in the first two actions.
        if ((Programme) positionState.getValue() != null) {
            hasProgramme = true;
        } else {
            hasProgramme = false;
        }
        List settingLabels = GuideLogic.settingLabels;
        // b0.c_2.d unpacks the x coordinate from the packed value held in the argument's a field.
        float x = b0.c_2.d(offset.a);
        // upper 32 bits of the packed size
        float width = (int) (this.controller.F() >> 32);
        // PlaybackUtils.canResumeLive runs first on every event; hasProgramme only decides the
        // outcome when it returns false, so a loaded Programme always permits an action.
        boolean canAct = PlaybackUtils.canResumeLive(positionState, this.durationState, this.player) || hasProgramme;
        // Only the ordinal of the returned value is used, so the case numbers below depend on the
        // declaration order of that type; reordering its constants changes which action runs.
        int ordinal = GuideLogic.edgeActionFor(x, width, canAct, hasProgramme).ordinal();
        switch (ordinal) {
            case 0: {
                if (hasProgramme) {
                    SharedPreferences prefs = AppSettings.prefs;
                    // Direction -1 and the backoff from AppSettings.getSkipSecs() with attempt 0
                    // are passed; many arguments share the J.e0_2 or J.i0_2 type, so a wrong order
                    // would still compile and wire the wrong state.
                    PlaybackUtils.buildSeekLabel(this.flags, this.player, positionState, this.speedState, this.volumeState, this.bufferState, this.seekState, this.trackList, this.qualityState, this.layoutState, this.visibleState, this.pageState, this.rowState, this.focusState, this.errorState, this.navigator, this.pager, this.loadState, this.resultState, this.queryState, this.mutedState, this.lockState, this.hideState, -1, GuideLogic.retryBackoffMs(AppSettings.getSkipSecs(), 0), true);
                } else {
                    // Without a Programme, stepEntry moves by -1; durationState, cursorState,
                    // itemList, entries, config and listener go to this call but not to
                    // buildSeekLabel.
                    PlaybackUtils.stepEntry(this.flags, this.player, positionState, this.durationState, this.cursorState, this.itemList, this.entries, this.config, this.listener, this.volumeState, this.trackList, this.qualityState, this.bufferState, this.layoutState, this.visibleState, this.pageState, this.rowState, this.focusState, this.errorState, this.navigator, this.pager, this.loadState, this.resultState, this.queryState, this.mutedState, this.seekState, this.speedState, this.lockState, this.startState, -1, 0);
                }
                break;
            }
            case 1: {
                if (hasProgramme) {
                    SharedPreferences prefs = AppSettings.prefs;
                    // Same call as the first action except the direction is 1.
                    PlaybackUtils.buildSeekLabel(this.flags, this.player, positionState, this.speedState, this.volumeState, this.bufferState, this.seekState, this.trackList, this.qualityState, this.layoutState, this.visibleState, this.pageState, this.rowState, this.focusState, this.errorState, this.navigator, this.pager, this.loadState, this.resultState, this.queryState, this.mutedState, this.lockState, this.hideState, 1, GuideLogic.retryBackoffMs(AppSettings.getSkipSecs(), 0), true);
                } else {
                    PlaybackUtils.stepEntry(this.flags, this.player, positionState, this.durationState, this.cursorState, this.itemList, this.entries, this.config, this.listener, this.volumeState, this.trackList, this.qualityState, this.bufferState, this.layoutState, this.visibleState, this.pageState, this.rowState, this.focusState, this.errorState, this.navigator, this.pager, this.loadState, this.resultState, this.queryState, this.mutedState, this.seekState, this.speedState, this.lockState, this.startState, 1, 0);
                }
                break;
            }
            case 2: {
                J.i0_2 endState = this.endState;
                // A negative index skips the call; for example e() returning -1 does nothing,
                // while 0 passes index 0 to switchToShow.
                if (endState.e() >= 0) {
                    int index = endState.e();
                    PlaybackUtils.switchToShow(this.entries, this.volumeState, this.layoutState, this.qualityState, positionState, this.bufferState, this.timeoutState, this.durationState, this.cursorState, endState, this.visibleState, this.pageState, this.rowState, this.focusState, this.errorState, this.navigator, this.pager, this.loadState, this.resultState, this.queryState, this.mutedState, this.lockState, this.isLive, this.config, this.pendingState, index);
                }
                break;
            }
            case 3: {
                // The fourth action ordinal makes no call and falls through to the normal return.
                break;
            }
            default: {
                // Any ordinal above 3 throws F1.K_2, so adding a constant to the action type needs
                // a matching case here.
                throw new F1.K_2(0);
            }
        }
        return W3.n_2.a;
    }
}
