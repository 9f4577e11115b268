/*
 * Coroutine body that runs the captured searcher with its CancellationSignal and returns the
 * searcher's result. An OperationCanceledException is rethrown as CancellationException with the
 * message "search replaced", which coroutines treat as cancellation rather than as failure.
 */
package app.player;

import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import java.util.concurrent.CancellationException;

public final class SearchContinuation extends c4.i_2 implements j4.e {
    public final CancellationSignal $cancellationSignal;
    public final j4.c_2 $searcher;

    public SearchContinuation(j4.c_2 searcher, CancellationSignal cancellationSignal, a4.d_2 continuation) {
        super(2, continuation);
        this.$searcher = searcher;
        this.$cancellationSignal = cancellationSignal;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new SearchContinuation(this.$searcher, this.$cancellationSignal, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SearchContinuation) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        try {
            // b passes the same signal to each copy it builds, so every copy shares one
            // cancellation source.
            return this.$searcher.c(this.$cancellationSignal);
        } catch (OperationCanceledException e) {
            throw new CancellationException("search replaced");
        }
    }
}
