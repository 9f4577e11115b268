/*
 * Stores fourteen values at construction and passes them unchanged to
 * CategoryStore.onEpisodeClicked when d runs. Both branches of the mode switch make the identical
 * call with the same arguments. So mode does not change what happens, and d always returns
 * W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;

/**
 * Deferred call to CategoryStore.onEpisodeClicked with the captured click arguments.
 */
public final class LoadTaskAction implements j4.a_2 {
    public final int mode;
    public final int index;
    public final int count;
    public final PlayerDatabase store;
    public final Provider source;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;
    public final Xtream helper;
    public final j4.c_2 callback;
    public final String label;
    public final String title;
    public final String tag;
    public final String path;
    public final J.e0_2 state;

    /**
     * The parameter order differs from the call order in d. Here index, count and mode come first,
     * and helper comes before store, so callers building this positionally must follow this
     * signature rather than the order of the fields.
     */
    public LoadTaskAction(final int index, final int count, final int mode, final Provider source, final Xtream helper, final PlayerDatabase store, final J.e0_2 stateA, final J.e0_2 stateB, final J.e0_2 state, final j4.c_2 callback, final String label, final String title, final String tag, final String path) {
        this.mode = mode;
        this.index = index;
        this.count = count;
        this.store = store;
        this.source = source;
        this.stateA = stateA;
        this.stateB = stateB;
        this.helper = helper;
        this.callback = callback;
        this.label = label;
        this.title = title;
        this.tag = tag;
        this.path = path;
        this.state = state;
    }

    @Override
    public final Object d() {
        // Any mode other than 0 takes the default branch, which makes the same call as case 0.
        switch (this.mode) {
            case 0: {
                // The call passes store, source, stateA, stateB, helper, callback, then label,
                // title, tag, path, state, and finally index and count.
                CategoryStore.onEpisodeClicked(this.store, this.source, this.stateA, this.stateB, this.helper, this.callback, this.label, this.title, this.tag, this.path, this.state, this.index, this.count);
                return W3.n_2.a;
            }
            default: {
                CategoryStore.onEpisodeClicked(this.store, this.source, this.stateA, this.stateB, this.helper, this.callback, this.label, this.title, this.tag, this.path, this.state, this.index, this.count);
                return W3.n_2.a;
            }
        }
    }
}
