/*
 * Toggles the watched state of the selected items by passing the captured session, selection,
 * database, store, provider and query holder to CategoryStore.toggleWatched. Both mode branches
 * make the identical call, so mode does not change the result.
 */
package app.player;

import app.guide.Episode;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.Set;

public final class ResetStateAction implements j4.Function0 {
    public final int mode;
    public final Episode session;
    public final Set selected;
    public final PlayerDatabase repo;
    public final J.i0_2 store;
    public final Provider request;
    public final J.MutableState query;

    public ResetStateAction(Episode session, Set selected, PlayerDatabase repo, J.i0_2 store, Provider request, J.MutableState query, int mode) {
        this.mode = mode;
        this.session = session;
        this.selected = selected;
        this.repo = repo;
        this.store = store;
        this.request = request;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                J.i0_2 store = this.store;
                Provider request = this.request;
                // The argument order differs from the field order: selected comes first and
                // session last.
                CategoryStore.toggleWatched(selected, repo, store, request, query, session);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.i0_2 store = this.store;
                Provider request = this.request;
                CategoryStore.toggleWatched(selected, repo, store, request, query, session);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
