package player;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.VodPlayData;

/**
 * The session value of the player screen's diagnostic entries: the title being played, with the
 * episode's own title while a series plays ("Show · Episode 3").
 */
public final class PlayerTask implements j4.a_2 {
    public final VodPlayData vodPlayData;
    public final int kind;
    public final ExoPlayer player;

    public PlayerTask(VodPlayData vodPlayData, int kind, ExoPlayer player) {
        this.vodPlayData = vodPlayData;
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object d() {
        VodPlayData data = this.vodPlayData;
        int index = this.player.getCurrentMediaItemIndex();
        Object episode = index >= 0 && index < data.titles.size() ? data.titles.get(index) : null;
        if (data.ref.length() == 0 || episode == null || episode.equals(data.title)) {
            return data.title;
        }
        return data.title + " \u00b7 " + episode;
    }
}
