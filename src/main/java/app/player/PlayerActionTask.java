/*
 * A deferred callback built in one of two forms. The form whose payload is a J.e0_2 runs
 * GuideActions.INSTANCE.playFrom; the PrefsStore form runs ChannelGuideKt.playAt. Both forward
 * mode, holder, player, callbacks and the two states, then return W3.n_2.a.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Provider;

public final class PlayerActionTask implements j4.a_2 {
    public final int caseIndex;
    public final int mode;
    public final Object payload;
    public final Provider holder;
    public final ExoPlayer player;
    public final j4.f_2 callbacks;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;

    public PlayerActionTask(int mode, PrefsStore payload, Provider holder, ExoPlayer player, j4.f_2 callbacks, J.e0_2 stateA, J.e0_2 stateB) {
        // Marks the PrefsStore form. The default branch of d casts payload back to PrefsStore, so
        // this value and the payload type must stay paired.
        this.caseIndex = 1;
        this.mode = mode;
        this.payload = payload;
        this.holder = holder;
        this.player = player;
        this.callbacks = callbacks;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public PlayerActionTask(int mode, J.e0_2 stateA, J.e0_2 stateB, ExoPlayer player, Provider holder, j4.f_2 callbacks, J.e0_2 payload) {
        // Marks the state-payload form, which branch 0 of d casts back to J.e0_2.
        this.caseIndex = 0;
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
        this.player = player;
        this.holder = holder;
        this.callbacks = callbacks;
        this.payload = payload;
    }

    // caseIndex is set by the constructor and picks the action to run.
    @Override
    public final Object d() {
        switch (this.caseIndex) {
            case 0:
                J.e0_2 firstState = this.stateA;
                J.e0_2 secondState = this.stateB;
                ExoPlayer exoPlayer = this.player;
                j4.f_2 content = this.callbacks;
                J.e0_2 payloadState = (J.e0_2) this.payload;
                // callbacks is cast to Function3, so the j4.f_2 passed in must also implement that
                // interface; otherwise a ClassCastException is thrown here.
                GuideActions.INSTANCE.playFrom(this.mode, firstState, secondState, exoPlayer, holder, (kotlin.jvm.functions.Function3) content, payloadState);
                return W3.n_2.a;
            default:
                PrefsStore prefs = (PrefsStore) this.payload;
                // The argument order differs from playFrom: the PrefsStore leads, mode comes after
                // the two states, and null is passed last.
                ChannelGuideKt.playAt(prefs, holder, player, (kotlin.jvm.functions.Function3) this.callbacks, stateA, stateB, mode, null);
                return W3.n_2.a;
        }
    }
}
