/*
 * Wraps loadFavourites as a coroutine body that Java code can launch. The public constructor packs
 * the ten states into one array. b makes a fresh copy bound to a new continuation, and i runs that
 * copy through m. m calls loadFavourites once and hands back its suspension.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/** The coroutine body that Java callers launch for FavouritesLoaderKt.loadFavourites, with its ten states in order. */
public final class FavouritesLoader extends c4.i_2 implements j4.e {
    public final LatestRequestGate gate;
    public final PlayerDatabase db;
    public final Provider provider;
    public final MutableState[] states;
    public int label;

    public FavouritesLoader(LatestRequestGate gate, PlayerDatabase db, Provider provider, MutableState s0, MutableState s1,
            MutableState s2, MutableState s3, MutableState s4, MutableState s5, MutableState s6, MutableState s7,
            MutableState s8, MutableState s9, a4.d_2 continuation) {
        this(gate, db, provider, new MutableState[]{s0, s1, s2, s3, s4, s5, s6, s7, s8, s9}, continuation);
    }

    private FavouritesLoader(LatestRequestGate gate, PlayerDatabase db, Provider provider, MutableState[] states,
            a4.d_2 continuation) {
        super(2, continuation);
        this.gate = gate;
        this.db = db;
        this.provider = provider;
        this.states = states;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        // Each copy starts with label 0, so every launch runs from the start; the states array is
        // shared, not copied.
        return new FavouritesLoader(gate, db, provider, states, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((FavouritesLoader) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        if (this.label == 0) {
            // The label is set before the call, so a resume takes the other branch and does not
            // call loadFavourites again.
            this.label = 1;
            MutableState[] s = this.states;
            // Provider comes before db here, the reverse of the constructor's order.
            Object outcome = FavouritesLoaderKt.loadFavourites(gate, provider, db, s[0], s[1], s[2], s[3], s[4], s[5], s[6],
                    s[7], s[8], s[9], this);
            // The suspension marker is passed up, and the coroutine is resumed later through m.
            if (outcome == b4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            com.google.android.gms.internal.cast.n_2.V(result);
        }
        return W3.n_2.a;
    }
}
