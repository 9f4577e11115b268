/*
 * Coroutine body that resolves track keys for one movie. create copies the database, provider and
 * tile into a fresh instance bound to the new continuation. invoke builds that instance and runs
 * invokeSuspend at once with Unit. invokeSuspend passes the resume value to n_2.V, then returns
 * PlaybackUtils.resolveTrackKeys for the provider's id and the tile as the coroutine's result.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MovieLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final Provider movie;
    public final Tile player;

    public MovieLoader(PlayerDatabase database, Provider provider, Tile tile, Continuation continuation) {
        super(2, continuation);
        this.repository = database;
        this.movie = provider;
        this.player = tile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MovieLoader(this.repository, this.movie, this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance per call keeps each launch's continuation separate from this one's.
        return ((MovieLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long id = this.movie.id;
        return PlaybackUtils.resolveTrackKeys(this.repository, id, this.player);
    }
}
