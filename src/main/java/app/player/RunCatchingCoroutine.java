/*
 * Runs `$scope.b()` once as a coroutine body. Any Throwable it raises is caught and handed to
 * `n_2.s`, so the coroutine always finishes with unit.
 */
package app.player;

public final class RunCatchingCoroutine extends c4.i_2 implements j4.e {
    public Object L$0;
    public final a0.p_2 $scope;

    public RunCatchingCoroutine(a0.p_2 focusTarget, a4.d_2 continuation) {
        super(2, continuation);
        this.$scope = focusTarget;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        RunCatchingCoroutine runCatchingCoroutine = new RunCatchingCoroutine(this.$scope,
                continuation);
        runCatchingCoroutine.L$0 = obj;
        return runCatchingCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        RunCatchingCoroutine $this$invoke = (RunCatchingCoroutine) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        // The value of `m` is discarded here and unit is returned, so callers never see an outcome
        // from this coroutine.
        $this$invoke.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v it = (t4.v) L$0;
        a0.p_2 focusTarget = $scope;
        try {
            focusTarget.b();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return W3.n_2.a;
    }
}
