/*
 * Runs one of two tile actions chosen by the constructor. Kind 0 calls CategoryStore.toggleMyList
 * with the provider and database. Kind 1 calls PlaybackUtils.updateStatus with a second counter
 * and a callback.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class TaskRunner implements j4.a_2 {
    public final int kind;
    public final Tile tile;
    /**
     * Both Object fields change type with kind: here the database or the callback, and in owner
     * the provider or the second counter. d casts them only in the branch that matches.
     */
    public final Object target;
    public final Object owner;
    public final J.e0_2 state;
    public final J.i0_2 counter;

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                CategoryStore.toggleMyList(this.tile, (Provider) this.owner, (PlayerDatabase) this.target, this.state, this.counter);
                return W3.n_2.a;
            default:
                PlaybackUtils.updateStatus(this.tile, this.state, this.counter, (J.i0_2) this.owner, (j4.c_2) this.target);
                return W3.n_2.a;
        }
    }

    public TaskRunner(Tile tile, Provider provider, PlayerDatabase database, J.e0_2 state, J.i0_2 counter) {
        this.kind = 0;
        this.tile = tile;
        this.target = database;
        this.owner = provider;
        this.state = state;
        this.counter = counter;
    }

    public TaskRunner(Tile tile, J.e0_2 state, J.i0_2 counter, J.i0_2 otherCounter, j4.c_2 callback) {
        this.kind = 1;
        this.tile = tile;
        this.target = callback;
        this.counter = counter;
        this.owner = otherCounter;
        this.state = state;
    }
}
