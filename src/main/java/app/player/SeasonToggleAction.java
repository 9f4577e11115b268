/*
 * Callback that toggles the watched state of a season through PlaybackUtils.toggleWatched, using
 * the store, id set, flag, profile and state it captured. Both branches of the mode switch make
 * the same call, so mode does not change what runs.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;

import java.util.Set;

public final class SeasonToggleAction implements j4.a_2 {
    public final int mode;
    public final Season request;
    public final PlayerDatabase store;
    public final Set idSet;
    public final J.i0_2 flag;
    public final Provider profile;
    public final J.e0_2 state;

    public SeasonToggleAction(Season request, PlayerDatabase store, Set idSet, J.i0_2 flag, Provider profile, J.e0_2 state, int mode) {
        this.mode = mode;
        this.request = request;
        this.store = store;
        this.idSet = idSet;
        this.flag = flag;
        this.profile = profile;
        this.state = state;
    }

    @Override
    public final Object d() {
        // Any mode other than 0 takes the default branch.
        switch (this.mode) {
            case 0:
                PlaybackUtils.toggleWatched(this.store, this.idSet, this.flag, this.profile, this.state, this.request);
                return W3.n_2.a;
            default:
                PlaybackUtils.toggleWatched(this.store, this.idSet, this.flag, this.profile, this.state, this.request);
                return W3.n_2.a;
        }
    }
}
