// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder under the invented name app.engine.PlayerBuilder
// (as app/player/GuideKt.kt createPlayer uses it). ExoPlayer.Builder is final, so this holds a real one and
// hands each call on to it; build() gives the player as the app's player type (app.engine.Player).
// setSeekIncrementMs / setLiveSeekIncrementMs are the back and forward seek increments.
package app.engine;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerBuilder {
    public final ExoPlayer.Builder real;

    public PlayerBuilder(Context context, RenderersFactory renderersFactory) {
        this.real = new ExoPlayer.Builder(context, renderersFactory);
    }

    public PlayerBuilder setSeekIncrementMs(long ms) {
        real.setSeekBackIncrementMs(ms);
        return this;
    }

    public PlayerBuilder setLiveSeekIncrementMs(long ms) {
        real.setSeekForwardIncrementMs(ms);
        return this;
    }

    public PlayerBuilder setLoadControl(LoadControl loadControl) {
        real.setLoadControl(loadControl);
        return this;
    }

    public PlayerBuilder setRenderersFactory(RenderersFactory renderersFactory) {
        real.setRenderersFactory(renderersFactory);
        return this;
    }

    public PlayerBuilder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
        real.setMediaSourceFactory(mediaSourceFactory);
        return this;
    }

    public Player build() {
        return new Player(real.build());
    }
}
