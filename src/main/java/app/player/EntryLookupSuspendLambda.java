/*
 * Finds the programme airing now for one provider. m asks the database for that provider's
 * programmes in a one-millisecond window starting at the clock's current time, filtered by the
 * query string, then walks the results and keeps the first whose start/end span contains that
 * time. The clock is read again for each comparison. b rebuilds the step with the same four
 * captured values for each new continuation.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.Iterator;

public final class EntryLookupSuspendLambda extends c4.i_2 implements j4.e {
    public final J.j0_2 clock;
    public final String query;
    public final PlayerDatabase session;
    public final Provider repository;

    public EntryLookupSuspendLambda(PlayerDatabase database, Provider provider, String query, J.j0_2 clock, a4.d_2 continuation) {
        super(2, continuation);
        this.session = database;
        this.repository = provider;
        this.query = query;
        this.clock = clock;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new EntryLookupSuspendLambda(this.session, this.repository, this.query, this.clock, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        t4.v scope = (t4.v) coroutineScope;
        return ((EntryLookupSuspendLambda) b((a4.d_2) continuation, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object item;
        com.google.android.gms.internal.cast.n_2.V(obj);
        PlayerDatabase database = this.session;
        long providerId = this.repository.id;
        J.j0_2 clock = this.clock;
        // Each result is checked again below, so a programme is accepted only when start <= now <
        // end; e.g. start 1000 and end 2000 match now 1999 but not now 2000, because an end equal
        // to now is excluded.
        Iterator it = database.programsInRange(providerId, clock.e(), clock.e() + 1L, this.query).iterator();
        // Returns the programme running at the clock's current time, or null
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            Programme programme = (Programme) item;
            if (programme.start <= clock.e() && programme.end > clock.e()) {
                break;
            }
        }
        return item;
    }
}
