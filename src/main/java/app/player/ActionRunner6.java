/*
 * A zero-argument callback that moves the channel guide selection by one step. It hands its stored
 * playlist id, database, provider, channel and the two state holders to
 * ChannelGuideKt.moveSelection and returns the unit value W3.n_2.a.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ActionRunner6 implements j4.a_2 {
    public final int kind;
    public final int id;
    public final PlayerDatabase state;
    public final Provider callback;
    public final Channel listener;
    public final J.e0_2 flow;
    public final J.i0_2 signal;

    public ActionRunner6(int playlistId, PlayerDatabase repository,
        Provider handler, Channel state, J.e0_2 loading,
        J.i0_2 tick, int kind) {
        this.kind = kind;
        this.id = playlistId;
        this.state = repository;
        this.callback = handler;
        this.listener = state;
        this.flow = loading;
        this.signal = tick;
    }

    @Override
    public final Object d() {
        // Kind 0 steps the selection back by one. Every other kind, not only 1, steps it forward
        // by one.
        switch (kind) {
            case 0:
                ChannelGuideKt.moveSelection(id, state, callback, listener, flow, signal, -1);
                return W3.n_2.a;
            default:
                ChannelGuideKt.moveSelection(id, state, callback, listener, flow, signal, 1);
                return W3.n_2.a;
        }
    }
}
