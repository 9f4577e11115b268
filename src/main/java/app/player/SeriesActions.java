/*
 * Carries a series detail screen's data and states into its row of actions: called as a content
 * lambda through g, it draws DetailActionsKt.SeriesActionsRow with all twelve fields in
 * constructor order.
 */
package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SeriesInfo;

import java.util.Set;

/** The FlowRow content of a series' detail screen: DetailActionsKt.SeriesActionsRow. */
public final class SeriesActions implements j4.f_2 {
    /**
     * Shared with the row; the same state objects are read and written there, not copies of their
     * values.
     */
    public final J.e0_2 inMyListState;
    public final PlayerDatabase db;
    public final Provider provider;
    public final String mediaType;
    public final String contentId;
    public final String trailer;
    public final SeriesInfo series;
    public final int seasonIndex;
    public final Context context;
    public final Set watchedKeys;
    public final J.e0_2 toastState;
    public final J.i0_2 watchedVersionState;

    public SeriesActions(J.e0_2 inMyListState, PlayerDatabase db, Provider provider, String mediaType, String contentId, String trailer,
            SeriesInfo series, int seasonIndex, Context context, Set watchedKeys, J.e0_2 toastState, J.i0_2 watchedVersionState) {
        this.inMyListState = inMyListState;
        this.db = db;
        this.provider = provider;
        this.mediaType = mediaType;
        this.contentId = contentId;
        this.trailer = trailer;
        this.series = series;
        this.seasonIndex = seasonIndex;
        this.context = context;
        this.watchedKeys = watchedKeys;
        this.toastState = toastState;
        this.watchedVersionState = watchedVersionState;
    }

    /**
     * The scope and changed arguments are not passed on: the row always receives 0 for both of its
     * trailing int arguments, and g returns W3.n_2.a.
     */
    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        DetailActionsKt.SeriesActionsRow(inMyListState, db, provider, mediaType, contentId, trailer, series, seasonIndex, context,
                watchedKeys, toastState, watchedVersionState, (J.r_2) composer, 0, 0);
        return W3.n_2.a;
    }
}
