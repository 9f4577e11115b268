/*
 * Refreshes the TV guide for one provider. It keeps the activity, database and provider it was
 * built with, and when run it passes them to TvGuideLoader.refreshGuide with the last flag false.
 * It returns whatever that call returns.
 */
package app.player;

import org.jallero.player.MainActivity;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ActivityChannelLoader extends c4.i_2 implements j4.e {
    public final MainActivity activity;
    public final PlayerDatabase database;
    public final Provider channel;

    public ActivityChannelLoader(MainActivity mainActivity, PlayerDatabase playerDatabase, Provider provider, a4.d_2 completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.database = playerDatabase;
        this.channel = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ActivityChannelLoader(this.activity, this.database, this.channel, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // b ignores the scope argument and makes a fresh copy bound to the given completion; that
        // copy's body then runs at once with the unit value.
        return ((ActivityChannelLoader) b((a4.d_2) completion, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        TvGuideLoader loader = TvGuideLoader.INSTANCE;
        // The INSTANCE read above is not used here, because refreshGuide is called statically.
        return TvGuideLoader.refreshGuide(this.activity, this.database, this.channel, false);
    }
}
