/*
 * Holds everything one choice on the episode resume panel needs, and d turns it into playback.
 * When d runs, it clears the pending episode and then hands the captured series data to
 * PlaybackUtils.publishEpisodeList, starting from the chosen season and episode indexes. Both
 * kinds follow the same path through d; the kind only changes the last argument of that call.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;

/**
 * The choices of the episode resume panel. Kind 0 resumes the episode at its saved position, kind
 * 1 starts it over; both close the panel and play the series from that episode on.
 */
public final class ResumeChoice implements j4.a_2 {
    public final int seasonIndex;
    public final int episodeIndex;
    public final int kind;
    public final Provider provider;
    public final Xtream xtream;
    public final PlayerDatabase db;
    public final J.e0_2 pendingEpisodeState;
    public final J.e0_2 seriesInfoState;
    public final J.e0_2 tmdbState;
    public final j4.c_2 onPlay;
    public final String title;
    public final String posterUrl;
    public final String contentId;
    public final String releaseDate;

    public ResumeChoice(int seasonIndex, int episodeIndex, int kind, Provider provider, Xtream xtream, PlayerDatabase db,
            J.e0_2 pendingEpisodeState, J.e0_2 seriesInfoState, J.e0_2 tmdbState, j4.c_2 onPlay, String title, String posterUrl,
            String contentId, String releaseDate) {
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.kind = kind;
        this.provider = provider;
        this.xtream = xtream;
        this.db = db;
        this.pendingEpisodeState = pendingEpisodeState;
        this.seriesInfoState = seriesInfoState;
        this.tmdbState = tmdbState;
        this.onPlay = onPlay;
        this.title = title;
        this.posterUrl = posterUrl;
        this.contentId = contentId;
        this.releaseDate = releaseDate;
    }

    @Override
    public final Object d() {
        // Both kinds clear the pending episode in the same way and at the same point, before
        // publishEpisodeList is called.
        this.pendingEpisodeState.setValue(null);
        // Every captured value is passed on unchanged. The last argument is true only for kind 1,
        // so kind 0, and any other value, passes false.
        PlaybackUtils.publishEpisodeList(this.xtream, this.onPlay, this.title, this.posterUrl, this.db, this.provider, this.contentId,
                this.releaseDate, this.seriesInfoState, this.tmdbState, this.seasonIndex, this.episodeIndex, this.kind == 1);
        return W3.n_2.a;
    }
}
