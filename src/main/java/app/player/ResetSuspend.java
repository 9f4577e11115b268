/*
 * Coroutine body that calls PlayerDatabase.setGroupFlags for the group named by settings.key on
 * the session's playlist, passing false and null as the two flag values and 8 as the last
 * argument. It returns unit, and i discards m's result and returns unit too.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ResetSuspend extends c4.i_2 implements j4.e {


    public final PlayerDatabase repository;
    public final Provider session;
    public final GroupItem settings;

    public ResetSuspend(PlayerDatabase repository, Provider session, GroupItem settings, a4.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.session = session;
        this.settings = settings;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ResetSuspend(this.repository, this.session, this.settings, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        ResetSuspend task = (ResetSuspend) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long playlistId = this.session.id;
        String groupName = this.settings.key;
        Boolean isFavourite = Boolean.FALSE;
        PlayerDatabase.setGroupFlags(this.repository, playlistId, groupName, isFavourite, null, 8);

        return W3.n_2.a;
    }
}
