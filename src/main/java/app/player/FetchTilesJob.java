/*
 * Runs GuideManager.pickCountries for the held provider's id with the held database and returns
 * its result, replacing it with X3.w_2.j when a Throwable is caught or the result is a W3.i_2
 * instance. i makes a fresh copy bound to the passed continuation through b, then runs m on that
 * copy with W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/*
 * Loads the provider's entries from the database; any failure yields an
 * empty list.
 */
public final class FetchTilesJob extends c4.i_2 implements j4.e {
    /**
     * Set by b to the value it is given; m reads it back as a t4.v.
     */
    public Object result;
    public final PlayerDatabase session;
    public final Provider repository;

    public FetchTilesJob(Provider repository, PlayerDatabase session, a4.d_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.repository = repository;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        PlayerDatabase session = this.session;
        FetchTilesJob job = new FetchTilesJob(this.repository, session, continuation);
        job.result = value;
        return job;
    }

    @Override
    public final Object i(Object o, Object o1) {
        t4.v scope = (t4.v) o;
        return ((FetchTilesJob) b((a4.d_2) o1, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        t4.v scope = (t4.v) this.result;
        PlayerDatabase session = this.session;
        Provider repository = this.repository;
        Object render;
        try {
            render = GuideManager.pickCountries(session, repository.id, null);
        } catch (Throwable e) {
            // The Throwable goes to n_2.s and its return value takes the place of the result, so a
            // failure inside pickCountries does not leave m.
            render = com.google.android.gms.internal.cast.n_2.s(e);
        }
        Object empty = X3.w_2.j;
        // Whatever either branch stored is tested here: a W3.i_2 instance becomes X3.w_2.j, and
        // anything else is returned unchanged.
        return render instanceof W3.i_2 ? empty : render;
    }
}
