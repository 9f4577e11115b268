/*
 * Captures every argument of one HomeScreen call and, when invoked with a composer, calls
 * HomeScreenKt.HomeScreen again with those same values. Two change masks are carried and both pass
 * through J.d_2.e0 before the call.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class RetryRequestAction implements j4.e {
    public final PlayerDatabase $request;
    public final Provider $repository;
    public final boolean $isRetrying;
    public final String $message;
    public final boolean $canCancel;
    public final j4.e $onRetry;
    public final j4.c_2 $onResult;
    public final j4.e $onFailure;
    public final j4.a_2 $onStart;
    public final j4.a_2 $onCancel;
    public final j4.a_2 $onDone;
    public final int $changed;
    public final int $changed1;

    public RetryRequestAction(PlayerDatabase playerDatabase, Provider provider, boolean z, String str, boolean z2,
            j4.e function2, j4.c_2 onResult, j4.e function2Arg1, j4.a_2 onStart, j4.a_2 onCancel, j4.a_2 onDone, int i, int i2) {
        this.$request = playerDatabase;
        this.$repository = provider;
        this.$isRetrying = z;
        this.$message = str;
        this.$canCancel = z2;
        this.$onRetry = function2;
        this.$onResult = onResult;
        this.$onFailure = function2Arg1;
        this.$onStart = onStart;
        this.$onCancel = onCancel;
        this.$onDone = onDone;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Only the first argument is used, cast to the composer; the second is ignored.
        J.r_2 composer = (J.r_2) obj;
        // Only this first mask gets its lowest bit forced on.
        int changed = J.d_2.e0(this.$changed | 0x1);
        // The second mask passes through J.d_2.e0 without any bit added.
        int changed1 = J.d_2.e0(this.$changed1);
        PlayerDatabase playerDatabase = this.$request;
        Provider provider = this.$repository;
        boolean retrying = this.$isRetrying;
        String message = this.$message;
        boolean canCancel = this.$canCancel;
        j4.e onRetry = this.$onRetry;
        j4.c_2 onResult = this.$onResult;
        j4.e onFailure = this.$onFailure;
        j4.a_2 onStart = this.$onStart;
        j4.a_2 onCancel = this.$onCancel;
        j4.a_2 onDone = this.$onDone;
        HomeScreenKt.HomeScreen(playerDatabase, provider, retrying, message, canCancel, onRetry, onResult, onFailure, onStart, onCancel, onDone, composer, changed, changed1);
        return W3.n_2.a;
    }
}
