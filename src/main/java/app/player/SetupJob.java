/*
 * Holds the four values that clearStarGuide needs and runs that call as a two-argument coroutine
 * step. The method b copies those values into a fresh instance tied to the given continuation. The
 * method i builds that copy and starts it through m. The method m makes the call once and uses
 * label to tell a first run from a resumption.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/** The coroutine body that Java callers launch for StarClearJobKt.clearStarGuide. */
public final class SetupJob extends c4.i_2 implements j4.e {
    public final j4.a_2 callback;
    public final PlayerDatabase db;
    public final Provider provider;
    public final MutableIntState counter;
    /**
     * This is 0 before the call and 1 once the call has been made.
     */
    public int label;

    public SetupJob(j4.a_2 callback, PlayerDatabase db, Provider provider, MutableIntState counter, a4.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.db = db;
        this.provider = provider;
        this.counter = counter;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new SetupJob(callback, db, provider, counter, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((SetupJob) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = StarClearJobKt.clearStarGuide(callback, db, provider, counter, this);
            // A call that suspends returns this marker at once, and a later resume finds label 1
            // and takes the else branch.
            if (outcome == b4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            com.google.android.gms.internal.cast.n_2.V(result);
        }
        return W3.n_2.a;
    }
}
