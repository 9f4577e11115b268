/*
 * Job that reads two maps for one provider from the database and returns them together in a W3.g,
 * guide map first. The first map holds the channel guide ids and the second the programs current
 * now, and both are looked up by the provider's id. b copies the job onto a new continuation, and
 * i builds that copy and returns whatever its m returns.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.HashMap;

public final class LoadMapsJob extends c4.i_2 implements j4.e {
    public final PlayerDatabase repository;
    public final Provider request;

    public LoadMapsJob(Provider request, PlayerDatabase repository, a4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase repository = this.repository;
        return new LoadMapsJob(this.request, repository, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        return ((LoadMapsJob) b((a4.d_2) obj2, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        Provider provider = LoadMapsJob.this.request;
        // Both reads run one after the other inside m, on whatever thread runs it.
        HashMap guideMap = LoadMapsJob.this.repository.getChannelGuideIds(provider.id);
        HashMap availableChannels = PlayerDatabase.currentProgramsNow(provider.id, LoadMapsJob.this.repository);
        return new W3.g(guideMap, availableChannels);
    }
}
