/*
 * Holds every argument of one PlayerComponentsKt.EpisodeCard call, and each i call repeats that
 * call with the given composer. The second argument of i is only checked to be an Integer and is
 * otherwise unused.
 */
package app.player;

import app.guide.Episode;

/*
 * Re-invokes the movie card with the captured arguments when the caller
 * recomposes it.
 */
public final class TileContent implements j4.e {
    public final Episode movie;
    public final long id;
    public final boolean selected;
    public final a0.p_2 focusRequester;
    public final boolean enabled;
    public final boolean showDetails;
    public final j4.a_2 onClick;
    public final j4.a_2 onLongClick;
    /**
     * Passed through J.d_2.e0 after 1 is ORed in rather than forwarded as stored; defaults is
     * forwarded unchanged.
     */
    public final int changed;
    public final int defaults;

    public TileContent(Episode movie, long id, boolean selected, a0.p_2 focusRequester, boolean enabled, boolean showDetails, j4.a_2 onClick, j4.a_2 onLongClick, int changed, int defaults) {
        this.movie = movie;
        this.id = id;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.showDetails = showDetails;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object o, Object o1) {
        J.r_2 composer = (J.r_2) o;
        ((Integer) o1).getClass();
        int updated = J.d_2.e0(changed | 1);
        Episode movie = this.movie;
        j4.a_2 onLongClick = this.onLongClick;
        int defaults = this.defaults;
        // focusRequester goes through a0.p_2.un, and both callbacks are cast to Function0, so each
        // must implement it or the call throws ClassCastException.
        PlayerComponentsKt.EpisodeCard(movie, id, selected, a0.p_2.un(focusRequester), enabled, this.showDetails, (kotlin.jvm.functions.Function0) onClick, (kotlin.jvm.functions.Function0) onLongClick, composer, updated, defaults);
        return W3.n_2.a;
    }
}
