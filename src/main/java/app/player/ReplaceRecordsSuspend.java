/*
 * Coroutine body that asks the repository which recent live entries a list of channels would
 * produce, by writing them as recent under the session's provider id and reading up to 12 back.
 * The provider's stored recents are saved before the writes and written back afterwards, so the
 * repository ends with the rows it started with.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReplaceRecordsSuspend extends c4.i_2 implements j4.e {

    public final PlayerDatabase repository;
    public final Provider session;
    public final List records;

    public ReplaceRecordsSuspend(Provider session, PlayerDatabase repository, a4.d_2 completion, List records) {
        super(2, completion);
        this.repository = repository;
        this.session = session;
        this.records = records;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ReplaceRecordsSuspend(this.session, this.repository, completion, this.records);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        ReplaceRecordsSuspend task = (ReplaceRecordsSuspend) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        return task.m(unit);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        Provider provider = this.session;
        long providerId = provider.id;

        // dummyId and providerId hold the same id, so the snapshot, the pushes and the restore all
        // act on one provider's rows.
        long dummyId = provider.id;
        PlayerDatabase repo = this.repository;

        // push the records temporarily, read the list, then restore the original rows
        ArrayList originalRows = repo.getRecentTimes(providerId);
        try {
            Iterator iterator = this.records.iterator();
            while (iterator.hasNext()) {
                String channelId = ((Channel) iterator.next()).id;
                repo.pushRecent(dummyId, channelId);
            }
            // The list is read before the finally restores the old rows, so the returned value
            // reflects the pushed records; with no records it reflects only the existing rows.
            return repo.listRecentLive(dummyId, 12);
        } finally {
            repo.replaceRecents(dummyId, originalRows);
        }
    }
}
