/*
 * Function from a CancellationSignal to a search result: it reads the provider's id and the
 * keyword state's current value at call time, calls PlayerDatabase.searchVod when mode is 0 or
 * searchSeries for any other mode, and passes that result with 60 to X3.n_2.F0.
 */
package app.player;

import android.os.CancellationSignal;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class QueryLoader implements j4.c_2 {
    public final int mode;
    public final PlayerDatabase database;
    public final Provider query;
    public final J.e0_2 keyword;

    public QueryLoader(PlayerDatabase playerDatabase, Provider provider, J.e0_2 mutableState, int mode) {
        this.mode = mode;
        this.database = playerDatabase;
        this.query = provider;
        this.keyword = mutableState;
    }

    @Override
    public final Object c(Object object) {
        int mode = this.mode;
        // The argument must be a CancellationSignal; it is handed on unchanged to the database
        // search.
        CancellationSignal cancellationSignal = (CancellationSignal) object;
        switch (mode) {
            case 0: {
                long id = this.query.id;
                // The keyword is read on each call, so a later change to the state affects the
                // next search; a null value is passed through as is.
                String value = (String) this.keyword.getValue();
                return X3.n_2.F0(this.database.searchVod(id, value, cancellationSignal), 60);
            }
            default: {
                long id = this.query.id;
                String value = (String) this.keyword.getValue();
                return X3.n_2.F0(this.database.searchSeries(id, value, cancellationSignal), 60);
            }
        }
    }
}
