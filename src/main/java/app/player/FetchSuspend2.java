/*
 * Suspend body that loads the TV guide for one provider: m returns
 * TvGuideLoader.fetchGuide(context, repo, playlistParams, false) directly. b copies the three
 * fields into a new instance bound to the given continuation. i builds one through b and runs m at
 * once with W3.n_2.a, so each i call works on a fresh copy.
 */
package app.player;

import android.content.Context;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FetchSuspend2 extends c4.i_2 implements j4.e {
    public final Context context;
    public final PlayerDatabase repo;
    public final Provider playlistParams;

    public FetchSuspend2(Context context, PlayerDatabase repo, Provider playlistParams, a4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.repo = repo;
        this.playlistParams = playlistParams;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new FetchSuspend2(this.context, this.repo, this.playlistParams, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        a4.d_2 continuation = (a4.d_2) obj2;

        FetchSuspend2 fetchSuspend2 =
                (FetchSuspend2) b(continuation, scope);

        return fetchSuspend2.m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {

        com.google.android.gms.internal.cast.n_2.V(obj);

        TvGuideLoader activityPlayer = TvGuideLoader.instance;
        return TvGuideLoader.fetchGuide(this.context, this.repo, this.playlistParams, false);
    }
}
