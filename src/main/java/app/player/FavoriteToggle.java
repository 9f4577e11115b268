/*
 * Coroutine body that flips one channel's favorite status and posts a message about the outcome. m
 * checks whether the channel id is in the current favorite set. It hands that flag, the
 * repository, playlist, scope, gate and UI state holders to GuideActions.toggleFavorite, then
 * writes the message from that call's boolean result. b copies the task for each run and i runs
 * the copy at once.
 */
package app.player;

import java.util.Set;

public final class FavoriteToggle extends c4.i_2 implements j4.e {
    public final app.guide.PlayerDatabase repository; public final app.guide.Channel channel; public final J.e0_2 favoriteIds;
    public final app.guide.Provider playlist; public final t4.v scope; public final LatestRequestGate favoritesRepo;
    public final J.e0_2 sortState; public final J.e0_2 filterState; public final J.e0_2 selectionState;
    public final J.e0_2 layoutState; public final J.e0_2 searchState; public final J.e0_2 pageState;
    public final J.e0_2 cursorState; public final J.e0_2 focusState; public final J.e0_2 hintState;
    public final J.e0_2 message;

    public FavoriteToggle(app.guide.Channel channel, J.e0_2 favoriteIds, app.guide.PlayerDatabase repository, app.guide.Provider playlist, t4.v scope, LatestRequestGate favoritesRepo, J.e0_2 sortState, J.e0_2 filterState, J.e0_2 selectionState, J.e0_2 layoutState, J.e0_2 searchState, J.e0_2 pageState, J.e0_2 cursorState, J.e0_2 focusState, J.e0_2 hintState, J.e0_2 message, a4.d_2 continuation) {
        super(2, continuation);
        this.channel = channel;
        this.favoriteIds = favoriteIds;
        this.repository = repository;
        this.playlist = playlist;
        this.scope = scope;
        this.favoritesRepo = favoritesRepo;
        this.sortState = sortState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.layoutState = layoutState;
        this.searchState = searchState;
        this.pageState = pageState;
        this.cursorState = cursorState;
        this.focusState = focusState;
        this.hintState = hintState;
        this.message = message;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        J.e0_2 hintState = this.hintState;
        J.e0_2 message = this.message;
        // The scope argument is not kept; the copy reuses the scope given to the constructor, and
        // that is the one passed on to toggleFavorite.
        return new FavoriteToggle(this.channel, this.favoriteIds, this.repository, this.playlist, this.scope, this.favoritesRepo, this.sortState, this.filterState, this.selectionState, this.layoutState, this.searchState, this.pageState, this.cursorState, this.focusState, hintState, message, continuation);
    }

    @Override
    public final Object i(Object value, Object value1) {
        t4.v coroutineScope = (t4.v)value;
        return ((FavoriteToggle)this.b(((a4.d_2)value1), coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object object) {
        J.e0_2 favoriteIds = this.favoriteIds;
        // favoriteIds is read here and also passed to toggleFavorite, so the flag and the action
        // both work from the same holder.
        Set ids = (Set)favoriteIds.getValue();
        app.guide.Channel channel = this.channel;
        // The flag reflects the set before the toggle, so toggleFavorite receives this channel's
        // prior state.
        boolean isFavorite = ids.contains(channel.id);
        // The text follows toggleFavorite's return value, not isFavorite: true gives the added
        // message, false the removed one.
        this.message.setValue((GuideActions.INSTANCE.toggleFavorite(this.repository, this.playlist, this.scope, this.favoritesRepo, this.sortState, this.filterState, favoriteIds, this.selectionState, this.layoutState, this.searchState, this.pageState, this.cursorState, this.focusState, this.hintState, channel, isFavorite) ? "Added to Favorites" : "Removed from Favorites"));
        return W3.n_2.a;
    }
}
