/*
 * Suspend body that lists a playlist's locked channels. m asks ParentalLockStore for the locked
 * channel ids of playlistId and pairs each id with repo.getLive(playlistId, id) in a LockedRow. It
 * hands that list and two UiLambdaSwitch objects (kinds 2 and 3) to X3.n_2.E0 and returns the
 * result. b copies the fields into a new instance bound to the given continuation, and i builds
 * one through b and runs m at once with W3.n_2.a.
 */
package app.player;

import java.util.ArrayList;

import app.guide.PlayerDatabase;

public final class BuildEntriesSuspend extends c4.i_2 implements j4.e {
    public final PlayerDatabase repo;
    public final long playlistId;

    public BuildEntriesSuspend(PlayerDatabase repo, long playlistId, a4.d_2 continuation) {

        super(2, continuation);
        this.repo = repo;
        this.playlistId = playlistId;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        long id = playlistId;
        return new BuildEntriesSuspend(repo, id, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v v = (t4.v) obj;
        a4.d_2 continuation = (a4.d_2) obj2;

        BuildEntriesSuspend suspend = (BuildEntriesSuspend) b(continuation, v);

        return suspend.m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);

        PlayerDatabase repo = this.repo;
        ParentalLockStore buildFlags = ParentalLockStore.instance;
        long id = playlistId;

        // The ids come from the static store, not from repo; repo is then queried once per id.
        Iterable channelIds = (Iterable) ParentalLockStore.getLockedChannelIds(id);
        ArrayList arrayList = new ArrayList<>(X3.p_2.d0(channelIds, 10));
        for (String channelId : (Iterable<String>) channelIds) {
            arrayList.add(new LockedRow(channelId, repo.getLive(id, channelId)));
        }

        return X3.n_2.E0(arrayList, com.google.android.gms.internal.cast.n_2.m(new UiLambdaSwitch(2), new UiLambdaSwitch(3)));
    }
}
