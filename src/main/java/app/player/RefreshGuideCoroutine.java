/*
 * Runs in a coroutine, hands the database an empty list as the new recents for the provider's id,
 * then returns Unit. invoke creates a fresh copy through create and runs it at once, discarding
 * the body's result.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.google.android.gms.internal.cast.n_2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;

public final class RefreshGuideCoroutine extends SuspendLambda implements Function2 {
    public final PlayerDatabase guide;
    public final Provider channelId;

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        // Only the provider's id is used; the Provider object itself is not passed on.
        long providerId = channelId.id;
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so no new list is allocated
        // per call.
        EmptyList empty = EmptyList.INSTANCE;
        guide.replaceRecents(providerId, empty);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        RefreshGuideCoroutine coroutine = (RefreshGuideCoroutine) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PlayerDatabase playerDatabase = this.guide;
        return new RefreshGuideCoroutine(channelId, playerDatabase, completion);
    }

    public RefreshGuideCoroutine(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.guide = playerDatabase;
        this.channelId = provider;
    }
}
