/*
 * Coroutine body that flips a channel's favorite state through FavoritesRepository, then updates
 * two UI states: the set of favorite ids and a status message. create builds a fresh copy with the
 * same captured values and a new continuation, and invoke runs that copy's invokeSuspend at once,
 * returning Unit.
 */
package app.player;

import java.util.Set;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.collections.SetsKt;
import compose.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.Unit;
import lambdas.SuspendLambda;
import strings.HashMath;

/** Coroutine body that toggles whether a channel is a favorite, updates the set of favorite ids
 *  and sets a status message about the change.
*/
public final class FavoriteToggler extends SuspendLambda implements Function2 {
    public final PlayerDatabase store;
    public final Provider sourceRef;
    public final Channel favoriteItem;
    public final boolean isFavorite;
    public final MutableState favoriteIds;
    public final MutableState favoriteMessage;

    public FavoriteToggler(PlayerDatabase store, Provider sourceRef, Channel favoriteItem, boolean isFavorite, MutableState favoriteIds,
                           MutableState favoriteMessage, Continuation $completion) {
        super(2, $completion);
        this.store = store;
        this.sourceRef = sourceRef;
        this.favoriteItem = favoriteItem;
        this.isFavorite = isFavorite;
        this.favoriteIds = favoriteIds;
        this.favoriteMessage = favoriteMessage;
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        MutableState mutableState = favoriteIds;
        MutableState mutableState2 = favoriteMessage;
        return new FavoriteToggler(store, sourceRef, favoriteItem, isFavorite, mutableState, mutableState2, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object $completion) {
        // The scope argument must be a CoroutineScope or the cast throws, but create does not use
        // it.
        FavoriteToggler toggler = (FavoriteToggler) create((Continuation) $completion, (CoroutineScope) p1);
        Unit unit = Unit.INSTANCE;
        toggler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The repository's return value, not isFavorite, decides which way the set and the message
        // go.
        boolean nowAdded = FavoritesRepository.toggleFavorite(store, sourceRef.id, favoriteItem.id, (Boolean) isFavorite, null, 48);
        // Stores a new set instead of changing the old one, so observers see a changed value; for
        // example, {a, b} with id c added becomes {a, b, c}.
        favoriteIds.setValue((Object) (nowAdded
                ? SetsKt.plus((Set) favoriteIds.getValue(), favoriteItem.id)
                : SetsKt.minus((Set) favoriteIds.getValue(), favoriteItem.id)));
        String name = favoriteItem.name;
        String message = nowAdded ? HashMath.wrap("★ ", name, " added to Favorites") : HashMath.concat(name, " removed from Favorites");
        this.favoriteMessage.setValue((Object) message);
        return Unit.INSTANCE;
    }
}
