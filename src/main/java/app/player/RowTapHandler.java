package app.player;

import androidx.compose.runtime.MutableState;

/**
 * Tap on a recent-search row (ItemListContent kind 2, rows "🕘  term"): the picked term becomes the
 * query text and the term the search runs for. Only kind 2 exists.
 */
public final class RowTapHandler implements j4.a_2 {
    public final String pick;
    public final MutableState queryState;
    public final MutableState searchState;
    public final int kind;

    public RowTapHandler(String pick, MutableState queryState, MutableState searchState, int kind) {
        this.pick = pick;
        this.queryState = queryState;
        this.searchState = searchState;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.queryState.setValue(this.pick);
        this.searchState.setValue(this.pick);
        return W3.n_2.a;
    }
}
