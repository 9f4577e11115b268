// Stand-in for the app's ExoPlayer under the invented name app.engine.Player (what app.engine.PlayerBuilder
// builds): the F1.E_2 wrapper of the real player, plus setSeekPreset = setSeekParameters.
package app.engine;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

public final class Player extends F1.E_2 {
    Player(ExoPlayer real) {
        super(real);
    }

    public void setSeekPreset(SeekParameters seekParameters) {
        real.setSeekParameters(seekParameters);
    }
}
