/*
 * Coroutine body that deletes every row of the "recent" table whose pid equals the provider's id.
 * The id is bound as a string argument, and rows of other providers are untouched.
 */
package app.player;

import android.database.sqlite.SQLiteDatabase;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;

public final class RecentDeleter extends SuspendLambda implements Function2 {
    public final PlayerDatabase repo;
    public final Provider request;

    public RecentDeleter(Provider provider, PlayerDatabase database, Continuation continuation) {
        super(2, continuation);
        this.repo = database;
        this.request = provider;
    }

    /**
     * Returns a new instance with the same provider and database, bound to the new continuation.
     * The scope argument is ignored.
     */
    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new RecentDeleter(request, repo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RecentDeleter deleter = (RecentDeleter) b((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        deleter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        SQLiteDatabase database = repo.getWritableDatabase();
        String[] strArr = { String.valueOf(request.id) };
        database.delete("recent", "pid=?", strArr);

        return Unit.INSTANCE;
    }
}
