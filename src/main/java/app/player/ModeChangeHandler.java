/*
 * Coroutine block that, when the enabled flag is set and the current mode is neither GRID nor
 * CHAN, clears the flag and launches a FavoriteFeedLoader in scope over the same channel ids,
 * stores and tv state holders. b copies the block with a new completion, and i builds such a copy
 * and runs m at once with the unit value. With the flag unset, or in either of those two modes, m
 * does nothing.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ModeChangeHandler extends c4.i_2 implements j4.e {
    public final PlayerDatabase repo;
    public final Provider store;
    public final LatestRequestGate prefs;
    public final t4.v scope;
    public final J.e0_2 mode;
    public final int[] channelIds;
    public final J.e0_2 enabled;
    public final J.e0_2 tvChannel;
    public final J.e0_2 tvGrid;
    public final J.e0_2 tvSearch;
    public final J.e0_2 tvPlayer;
    public final J.e0_2 tvQuery;
    public final J.e0_2 tvFilter;
    public final J.i0_2 tvSelectedIndex;
    public final J.e0_2 tvSort;
    public final J.e0_2 tvIndex;

    public ModeChangeHandler(J.e0_2 enabled, J.e0_2 mode, t4.v scope, int[] channelIds, LatestRequestGate prefs, PlayerDatabase repo, Provider store, J.e0_2 tvChannel, J.e0_2 tvGrid, J.e0_2 tvSearch, J.e0_2 tvPlayer, J.e0_2 tvQuery, J.e0_2 tvSort, J.e0_2 tvFilter, J.e0_2 tvIndex, J.i0_2 tvSelectedIndex, a4.d_2 completion) {
        super(2, completion);
        this.enabled = enabled;
        this.mode = mode;
        this.scope = scope;
        this.channelIds = channelIds;
        this.prefs = prefs;
        this.repo = repo;
        this.store = store;
        this.tvChannel = tvChannel;
        this.tvGrid = tvGrid;
        this.tvSearch = tvSearch;
        this.tvPlayer = tvPlayer;
        this.tvQuery = tvQuery;
        this.tvSort = tvSort;
        this.tvFilter = tvFilter;
        this.tvIndex = tvIndex;
        this.tvSelectedIndex = tvSelectedIndex;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        // Arguments follow constructor order, where tvSort precedes tvFilter, unlike the field
        // order; only completion differs from this instance.
        return new ModeChangeHandler(this.enabled, this.mode, this.scope, this.channelIds, this.prefs, this.repo, this.store, this.tvChannel, this.tvGrid, this.tvSearch, this.tvPlayer, this.tvQuery, this.tvSort, this.tvFilter, this.tvIndex, this.tvSelectedIndex, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        ModeChangeHandler modeChangeHandler = (ModeChangeHandler) b((a4.d_2) completion, (t4.v) scope);
        Object unit = W3.n_2.a;
        modeChangeHandler.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        if (ChannelGuideKt.isSet(this.enabled)) {
            J.a1_2 mutableState = this.mode;
            // Both reads must differ from GRID and from CHAN; in either of those modes the flag
            // stays set.
            if (((ViewMode) mutableState.getValue()) != ViewMode.GRID && ((ViewMode) mutableState.getValue()) != ViewMode.CHAN) {
                // Cleared before the launch, so a rerun of m finds enabled FALSE unless something
                // sets it again.
                this.enabled.setValue(Boolean.FALSE);
                // The loader gets true as its first argument and a null completion.
                t4.w_2.q(this.scope, null, 0, new FavoriteFeedLoader(true, this.channelIds, this.prefs, this.repo, this.store, this.tvChannel, this.tvGrid, this.tvSearch, this.tvPlayer, this.tvQuery, this.tvSort, this.tvFilter, this.tvIndex, this.tvSelectedIndex, null), 3);
            }
        }
        return W3.n_2.a;
    }
}
