/*
 * Click handler that moves a guide group one step by calling ChannelGuideKt.shiftGroup with the
 * request's key and a step of -1 or 1. It holds no logic of its own: each field is captured only
 * to be passed, in the same order, to that call, so constructor and call arguments must stay
 * aligned.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class PlaybackAction3 implements j4.a_2 {
    public final int variant;
    public final GroupItem request;
    public final PlayerDatabase database;
    public final Provider channelRef;
    public final J.e0_2 stateA;
    /**
     * Arrays are passed by reference, so any change shiftGroup makes to indices or sources stays
     * visible to later clicks and to the creator of this action.
     */
    public final int[] indices;
    public final LatestRequestGate launcher;
    public final t4.X_2[] sources;
    public final t4.v owner;
    public final J.e0_2 stateB;
    public final J.e0_2 stateC;
    public final J.e0_2 stateD;
    public final J.e0_2 stateE;
    public final J.e0_2 stateF;
    public final J.i0_2 stateG;

    public PlaybackAction3(GroupItem request, PlayerDatabase database, Provider channelRef, J.e0_2 stateA, int[] indices, LatestRequestGate launcher, t4.X_2[] sources, t4.v owner, J.e0_2 stateB, J.e0_2 stateC, J.e0_2 stateD, J.e0_2 stateE, J.e0_2 stateF, J.i0_2 stateG, int variant) {
        this.variant = variant;
        this.request = request;
        this.database = database;
        this.channelRef = channelRef;
        this.stateA = stateA;
        this.indices = indices;
        this.launcher = launcher;
        this.sources = sources;
        this.owner = owner;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public final Object d() {
        // Variant 0 steps backwards, any other variant forwards.
        switch (variant) {
            // The two branches pass the same arguments except the final step value.
            case 0: { String key = request.key; ChannelGuideKt.shiftGroup(database, channelRef, stateA, indices, launcher, sources, owner, stateB, stateC, stateD, stateE, stateF, stateG, key, -1); return W3.n_2.a; }
            default: { String key = request.key; ChannelGuideKt.shiftGroup(database, channelRef, stateA, indices, launcher, sources, owner, stateB, stateC, stateD, stateE, stateF, stateG, key, 1); return W3.n_2.a; }
        }
    }
}
