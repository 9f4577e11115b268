/*
 * Records the channel as recent for the provider by calling store.addRecentAt with the provider
 * id, durationMs and the channel id, but only when durationMs is positive. b makes a fresh copy
 * bound to a new continuation. i builds that copy, runs m with W3.n_2.a, ignores m's result and
 * returns W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Channel;

public final class PositionSaveSuspend extends c4.i_2 implements j4.e {
    public final long durationMs;
    public final PlayerDatabase store;
    public final Provider position;
    public final Channel item;

    public PositionSaveSuspend(final long $ms, final PlayerDatabase $store, final Provider $server, final Channel $channel, final a4.d_2 $completion) {
        super(2, $completion);
        this.durationMs = $ms;
        this.store = $store;
        // The field named position holds the Provider whose id keys the write; it is not a
        // playback position.
        this.position = $server;
        this.item = $channel;
    }

    @Override
    public final a4.d_2 b(final a4.d_2 completion, final Object value) {
        final long durationMs = this.durationMs;
        final PlayerDatabase store = this.store;
        final Provider position = this.position;
        final Channel item = this.item;
        final PositionSaveSuspend positionSaveSuspend = new PositionSaveSuspend(durationMs, store, position, item, completion);
        return positionSaveSuspend;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final t4.v scope = (t4.v) o;
        final PositionSaveSuspend positionSaveSuspend = (PositionSaveSuspend)this.b((a4.d_2)o2, scope);
        final Object unit = W3.n_2.a;
        positionSaveSuspend.m(unit);
        return unit;
    }

    @Override
    public final Object m(final Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        final long durationMs = this.durationMs;
        // Zero or negative durations skip the write entirely. For example, 0 writes nothing, and
        // 1500 calls addRecentAt with 1500.
        if (durationMs > 0L) {
            final long id = this.position.id;
            final String id2 = this.item.id;
            this.store.addRecentAt(id, durationMs, id2);
        }
        return W3.n_2.a;
    }
}
