/*
 * A coroutine step that fetches the guide. `i` builds a fresh copy bound to the given continuation
 * through `b` and runs `m` on it. `m` calls `TvGuideLoader.fetchGuide` with the stored activity,
 * database and provider and the flag false, and returns that call's value as the coroutine result.
 */
package app.player;

import org.jallero.player.MainActivity;

public final class LaunchPlayerCoroutine extends c4.i_2 implements j4.e {

    public final MainActivity activity;
    public final app.guide.PlayerDatabase selectionState;
    public final app.guide.Provider sessionState;

    public LaunchPlayerCoroutine(MainActivity mainActivity, app.guide.PlayerDatabase playerDatabase, app.guide.Provider provider, a4.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.selectionState = playerDatabase;
        this.sessionState = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // The new copy shares the same activity, database and provider; only the continuation
        // differs.
        return new LaunchPlayerCoroutine(this.activity, this.selectionState, this.sessionState, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((LaunchPlayerCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        // The resumed value goes to `n_2.V` first and is not used otherwise.
        com.google.android.gms.internal.cast.n_2.V(obj);
        TvGuideLoader activityPlayer = TvGuideLoader.instance;
        return TvGuideLoader.fetchGuide(this.activity, this.selectionState, this.sessionState, false);
    }
}
