/*
 * Body of a DisposableEffect that wires the player screen's state into the main ExoPlayer. Each
 * run creates a PlayerEventListener and passes it to c0 on the player. It then creates a
 * PlaybackController from much of the same shared state and hands it to a() on the player's m.
 * Last it returns a PlayerStopAction, which receives those same listener and controller instances
 * along with the secondary player and the effect scope, and which DisposableEffect keeps as its
 * disposal result.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Provider;

import java.util.List;

public final class PlayerEffectLambda implements j4.c_2 {
    public final SessionTimer callbacks;
    public final List channel;
    public final Context context;
    public final ExoPlayer controller;
    /**
     * Passed by reference to PlayerEventListener, as is state2, so changes the listener makes to
     * either array are seen by anything else holding it.
     */
    public final boolean[] data;
    public final J.i0_2 decoder;
    public final J.e0_2 event;
    public final J.e0_2 event2;
    public final J.e0_2 event3;
    public final J.e0_2 event4;
    public final J.e0_2 flag;
    public final J.e0_2 flag2;
    public final j4.e flow;
    public final boolean isLive;
    public final List key;
    public final J.e0_2 lastChannel;
    public final ResultStateHolder navController;
    public final J.e0_2 overlayState;
    public final J.j0_2 position;
    public final J.j0_2 position2;
    public final Provider provider;
    public final ExoPlayer secondaryController;
    public final J.e0_2 secondaryFlag;
    public final J.i0_2 selectedTrack;
    public final PrefsStore settings;
    public final J.e0_2 state;
    public final String[] state2;
    public final J.e0_2 state3;
    public final J.i0_2 state4;
    public final J.i0_2 state5;
    public final J.i0_2 state6;
    public final J.i0_2 state7;
    public final PlaybackStats2 stats;
    public final J.i0_2 trackIndex;
    public final J.e0_2 transition;
    public final TrackSelectionHelper trackHelper;
    public final t4.v viewModel;

    /**
     * Stores each argument unchanged, but the field names don't follow parameter order
     * (mutableState becomes flag, mutableState2 state3, list2 key), so check the assignments when
     * adding or reordering arguments.
     */
    public PlayerEffectLambda(ExoPlayer exoPlayer, PlaybackStats2 playerStats, ResultStateHolder navController, J.e0_2 mutableState, List list, String[] strings, boolean[] booleans, J.i0_2 intState, J.i0_2 intState2, boolean isLive, TrackSelectionHelper trackSelectionHelper, SessionTimer callbacks, j4.e function2, J.e0_2 mutableState2, J.i0_2 intState3, J.i0_2 intState4, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, Provider provider, J.e0_2 mutableState7, J.e0_2 mutableState8, J.i0_2 intState5, J.e0_2 mutableState9, J.j0_2 mutableLongState, J.e0_2 mutableState10, J.e0_2 mutableState11, J.i0_2 intState6, J.j0_2 mutableLongState2, t4.v coroutineScope, Context context, ExoPlayer exoPlayer2, List list2, PrefsStore appSettings, J.i0_2 intState7, J.e0_2 mutableState12) {
        this.controller = exoPlayer;
        this.stats = playerStats;
        this.callbacks = callbacks;
        this.flow = function2;
        this.state3 = mutableState2;
        this.trackIndex = intState3;
        this.selectedTrack = intState4;
        this.lastChannel = mutableState3;
        this.key = list2;
        this.settings = appSettings;
        this.flag = mutableState;
        this.channel = list;
        this.trackHelper = trackSelectionHelper;
        this.event = mutableState4;
        this.state2 = strings;
        this.data = booleans;
        this.isLive = isLive;
        this.viewModel = coroutineScope;
        this.position = mutableLongState2;
        this.state = mutableState7;
        this.state5 = intState;
        this.decoder = intState5;
        this.flag2 = mutableState10;
        this.event2 = mutableState5;
        this.state7 = intState6;
        this.event4 = mutableState11;
        this.event3 = mutableState6;
        this.overlayState = mutableState9;
        this.position2 = mutableLongState;
        this.context = context;
        this.secondaryFlag = mutableState8;
        this.secondaryController = exoPlayer2;
        this.state4 = intState2;
        this.transition = mutableState12;
        this.provider = provider;
        this.state6 = intState7;
        this.navController = navController;
    }

    @Override
    public final Object c(Object obj) {
        // The effect scope is only passed on to PlayerStopAction.
        J.K_2 disposableEffectScope = (J.K_2) obj;
        k4.h_2.e(disposableEffectScope, "$this$DisposableEffect");
        // The listener gets flag, channel, the two arrays, state5, state4, isLive and trackHelper,
        // plus the main player itself.
        PlayerEventListener playerEventListener = new PlayerEventListener(this.stats, this.navController, this.flag, this.channel, this.state2, this.data, this.controller, this.state5, this.state4, this.isLive, this.trackHelper);
        // The cast requires the supplied ExoPlayer to be an F1.E_2; otherwise a ClassCastException
        // ends the effect before anything is registered.
        F1.E_2 playerImpl = (F1.E_2) this.controller;
        playerImpl.c0(playerEventListener);
        // Built after the listener is attached, it receives the cast player and several of the
        // listener's state objects (stats, navController, channel, state5, state4, isLive).
        PlaybackController playbackController = new PlaybackController(this.stats, this.navController, this.callbacks, this.channel, this.flow, playerImpl, this.state3, this.trackIndex, this.selectedTrack, this.lastChannel, this.event, this.event2, this.event3, this.isLive, this.provider, this.state, this.secondaryFlag, this.state5, this.decoder, this.overlayState, this.position2, this.flag2, this.event4, this.state4, this.state7, this.position, this.viewModel, this.context);
        playerImpl.m.a(playbackController);
        // Because each run makes new instances, this action gets exactly the listener and
        // controller attached in this run, together with provider, the key list, settings, state5,
        // state6 and transition.
        return new PlayerStopAction(this.isLive, this.channel, playerImpl, playbackController, playerEventListener, this.secondaryController, disposableEffectScope, this.stats, this.provider, this.key, this.context, this.state5, this.settings, this.state6, this.transition);
    }
}
