// Stand-in for kotlin.Result.Failure under its shrunk name W3.i_2. Result.Failure is final, so a
// failure made by the project's runCatching (com.google.android.gms.internal.cast.n_2.s) is this
// holder of the real Result.Failure; the code's `instanceof W3.i_2` (and of the invented aliases,
// which it implements) then tells failures apart. of() wraps a real failure on the way in,
// unwrap() hands the real one on to library calls.
package W3;

import kotlin.Result;

public final class i_2 implements java.io.Serializable, Failure, core.Failure, app.core.Failure, core.ResultFailure,
        base.FailedResult, tuples.Failed {
    private final Result.Failure failure;

    private i_2(Result.Failure failure) {
        this.failure = failure;
    }

    public static Object of(Object result) {
        return result instanceof Result.Failure ? new i_2((Result.Failure) result) : result;
    }

    public static Object unwrap(Object result) {
        return result instanceof i_2 ? ((i_2) result).failure : result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof i_2 && failure.equals(((i_2) other).failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        return failure.toString();
    }
}
