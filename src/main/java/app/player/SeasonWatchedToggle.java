package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;

import java.util.Set;

/**
 * Click actions of a season, chosen by kind. Kind 0 marks every episode of the season watched, or
 * all not watched when they all are (PlaybackUtils.toggleWatched), and says so in the toast.
 */
public final class SeasonWatchedToggle implements j4.a_2 {
    public final Season season;
    public final PlayerDatabase db;
    public final Set watchedKeys;
    public final J.i0_2 watchedVersion;
    public final Provider provider;
    public final J.e0_2 toastState;
    public final int kind;

    public SeasonWatchedToggle(Season season, PlayerDatabase db, Set watchedKeys, J.i0_2 watchedVersion, Provider provider,
            J.e0_2 toastState, int kind) {
        this.season = season;
        this.db = db;
        this.watchedKeys = watchedKeys;
        this.watchedVersion = watchedVersion;
        this.provider = provider;
        this.toastState = toastState;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                PlaybackUtils.toggleWatched(this.db, this.watchedKeys, this.watchedVersion, this.provider, this.toastState, this.season);
                return W3.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
