/*
 * Coroutine body that calls FavoritesRepository.getFavorites with the captured provider's id and
 * the player database. invoke builds a new copy bound to the given continuation and runs its body
 * immediately. It always returns Unit, whatever the body produced.
 */
package app.player;

import c4.SuspendLambda;
import a4.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import j4.Function2;
import t4.CoroutineScope;
import kotlin.Unit;

public final class PlaybackPrefsSaver extends SuspendLambda implements Function2 {
    public final PlayerDatabase $value;
    public final Provider $this_launch;

    public PlaybackPrefsSaver(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.$value = playerDatabase;
        this.$this_launch = provider;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        PlayerDatabase playerDatabase = this.$value;
        // The copy carries only the two captured values. The scope argument is not kept.
        return new PlaybackPrefsSaver(this.$this_launch, playerDatabase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlaybackPrefsSaver saver = (PlaybackPrefsSaver) b((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is ignored, so a caller never sees a suspension marker from this
        // invoke.
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        FavoritesRepository favoriteCache = FavoritesRepository.INSTANCE;
        // getFavorites is called for its effect; its return value is not used here.
        favoriteCache.getFavorites(this.$this_launch.id, this.$value);
        return Unit.INSTANCE;
    }
}
