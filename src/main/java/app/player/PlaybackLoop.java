/*
 * Holds the values GuideKt.awaitPlaybackInfo keeps between calls: the player, callbacks, numeric
 * locals and two playback listeners. m stores the incoming result and sets the top bit of label.
 * It then calls awaitPlaybackInfo again with this record as the last argument and null or zero for
 * the rest.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackLoop extends c4.c_2 {
    public int I$0;
    public float F$0;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public ExoPlayer L$0;
    public j4.c_2 L$1;
    public k4.q_2 L$2;
    public k4.r_2 L$3;
    public k4.r_2 L$4;
    public k4.r_2 L$5;
    public k4.r_2 L$6;
    public k4.p_2 L$7;
    public k4.q_2 L$8;
    public k4.q_2 L$9;
    public k4.n_2 L$10;
    public k4.r_2 L$11;
    public PlaybackInfoListener L$12;
    public PlaybackInfoWatcher L$13;

    public PlaybackLoop(a4.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GuideKt.awaitPlaybackInfo(null, null, 0, 0.0f, null, this);
    }
}
