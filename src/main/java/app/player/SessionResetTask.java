package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * The coroutine body that SearchLaunchAction launches for SessionResetTaskKt.runSessionReset (hide
 * a group, reload the lists); the states go on in the order they were captured.
 */
public final class SessionResetTask extends c4.i_2 implements j4.e {
    public final GroupItem item;
    public final PlayerDatabase database;
    public final Provider settings;
    public final LatestRequestGate gate;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public int label;

    public SessionResetTask(GroupItem item, PlayerDatabase database, Provider settings, LatestRequestGate gate,
            MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5,
            MutableState state6, MutableState state7, MutableState state8, a4.d_2 continuation) {
        super(2, continuation);
        this.item = item;
        this.database = database;
        this.settings = settings;
        this.gate = gate;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new SessionResetTask(item, database, settings, gate, state1, state2, state3, state4, state5, state6, state7,
                state8, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((SessionResetTask) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = SessionResetTaskKt.runSessionReset(item, database, settings, gate, state1, state2, state3, state4,
                    state5, state6, state7, state8, this);
            if (outcome == b4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            com.google.android.gms.internal.cast.n_2.V(result);
        }
        return W3.n_2.a;
    }
}
