/*
 * Coroutine that counts the providers in the repository and returns the count boxed as an Integer.
 * create ignores its value argument, and invoke builds a fresh instance and runs its body once.
 */
package app.player;

import app.guide.PlayerDatabase;

public final class LoadCountCoroutine extends c4.SuspendLambda implements j4.Function2 {
    public final PlayerDatabase repo;

    public LoadCountCoroutine(PlayerDatabase repo, a4.Continuation completion) {
        super(2, completion);
        this.repo = repo;
    }

    @Override
    public final a4.Continuation create(a4.Continuation completion, Object value) {
        return new LoadCountCoroutine(repo, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t4.CoroutineScope scope = (t4.CoroutineScope) p1;
        return ((LoadCountCoroutine) create((a4.Continuation) p2, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The whole provider list is loaded only to read its size.
        int count = repo.listProviders().size();
        return new Integer(count);
    }
}
