/*
 * Refreshes the TV guide for one provider from the main activity. b() builds a fresh copy bound to
 * a new completion, i() makes that copy and runs its m(), and m() returns whatever
 * TvGuideLoader.refreshGuide returns when called with false as its last argument.
 */
package app.player;

import org.jallero.player.MainActivity;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ActivityLauncher extends c4.i_2 implements j4.e {
    public final MainActivity activity;
    public final PlayerDatabase store;
    public final Provider session;

    @Override
    public final Object i(Object value, Object completion) {
        t4.v scope = (t4.v) value;
        // Each call works on a new copy made by b(), so the copy's m() runs with the same
        // activity, store and provider.
        return ((ActivityLauncher) b((a4.d_2) completion, scope)).m(W3.n_2.a);
    }

    public ActivityLauncher(MainActivity activity, PlayerDatabase store, Provider session, a4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.store = store;
        this.session = session;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        PlayerDatabase store = this.store;
        Provider session = this.session;
        return new ActivityLauncher(activity, store, session, completion);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        TvGuideLoader loader = TvGuideLoader.instance;
        PlayerDatabase store = this.store;
        return TvGuideLoader.refreshGuide(activity, store, session, false);
    }
}
