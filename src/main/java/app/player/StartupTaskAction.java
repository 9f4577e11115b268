/*
 * Function with two modes fixed by its constructor. Mode 0 recomputes the SharedState.initialized
 * flag from activity and screen state, and mode 1 hands a FavoriteToggler for one channel to a
 * coroutine scope. The untyped fields scope, context, value and stateC hold different types per
 * mode, so the casts in invoke hold only for the mode set by the matching constructor.
 */
package app.player;

import org.jallero.player.MainActivity;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class StartupTaskAction implements j4.Function0 {
    public final int mode;
    public final Object scope;
    public final Object context;
    public final boolean flag;
    public final Object value;
    public final J.MutableState stateA;
    public final J.MutableState stateB;
    public final Object stateC;

    public StartupTaskAction(ProgState scope, MainActivity context, boolean flag, String value, J.MutableState stateA, J.MutableState stateB, J.MutableState stateC) {
        this.mode = 0;
        this.scope = scope;
        this.context = context;
        this.flag = flag;
        this.value = value;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        boolean defaultValue = false;
        switch (mode) {
            case 0: {
                ProgState state = (ProgState) scope;
                MainActivity activity = (MainActivity) context;
                boolean flag = this.flag;
                String value = (String) this.value;
                J.State stateA = this.stateA;
                J.State stateB = this.stateB;
                J.State stateC = (J.MutableState) this.stateC;
                FocusKeyHandler handler = SharedState.playerCache;
                // True only when stateA, value, stateB and stateC are all null, the ProgState is
                // not loaded, and either no update is pending or flag is true; any one condition
                // failing sets it false.
                SharedState.initialized = (W3.Pair) stateA.getValue() == null && !state.isLoaded() && (activity.availableUpdate.getValue() == null || flag) && value == null
                        && (VodPlayData) stateB.getValue() == null && (W3.l_2) stateC.getValue() == null ? true : defaultValue;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PlayerDatabase repo = (PlayerDatabase) context;
                Channel channel = (Channel) stateC;
                J.MutableState stateA = this.stateA;
                J.MutableState stateB = this.stateB;
                Provider request = (Provider) value;
                boolean flag = this.flag;
                // The toggler gets the repository, provider, channel, flag and both states, then
                // goes with the scope to t4.w_2.q; the trailing null is its last constructor
                // argument.
                FavoriteToggler toggler = new FavoriteToggler(repo, request, channel, flag, stateA, stateB, null);
                t4.w_2.q((t4.CoroutineScope) scope, null, 0, toggler, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public StartupTaskAction(t4.CoroutineScope scope, PlayerDatabase repo, Provider request, Channel channel, boolean flag, J.MutableState stateA, J.MutableState stateB) {
        this.mode = 1;
        this.scope = scope;
        this.value = request;
        this.stateC = channel;
        this.flag = flag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = repo;
    }
}
