/*
 * A player listener that writes playback statistics into Ref holders owned by whoever created it.
 * A marks playback as started on the first ready state. From then on, each drop into buffering is
 * counted, and the time until the next ready state is added to watchTime. F stores text derived
 * from the error and "ERROR_CODE_" in lastError, and onTracksChanged keeps the latest Tracks in
 * lastType.
 */
package app.player;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlaybackListener implements y1.K_2 {
    public final Ref.BooleanRef isPlaying;
    public final Ref.IntRef bufferCount;
    public final Ref.ObjectRef lastError;
    public final Ref.ObjectRef lastType;
    public final Ref.LongRef playbackStart;
    public final Ref.LongRef watchTime;

    public PlaybackListener(Ref.LongRef playbackStart, Ref.LongRef watchTime, Ref.BooleanRef isPlaying, Ref.IntRef bufferCount, Ref.ObjectRef lastError, Ref.ObjectRef lastType) {
        this.playbackStart = playbackStart;
        this.watchTime = watchTime;
        this.isPlaying = isPlaying;
        this.bufferCount = bufferCount;
        this.lastError = lastError;
        this.lastType = lastType;
    }

    // State 3 is ready, state 2 is buffering: buffering after the first ready state is counted and timed.
    @Override
    public final void A(int state) {
        final long now = System.currentTimeMillis();
        if(state == 3) {
            // playbackStart holds the time a buffering spell began, with 0 meaning none is open.
            // For example, buffering at 1000 ms and ready at 1600 ms adds 600 to watchTime and
            // resets the start to 0.
            if(this.playbackStart.element > 0L) {
                this.watchTime.element += now - this.playbackStart.element;
                this.playbackStart.element = 0L;
            }
            this.isPlaying.element = true;
        }

        // Buffering counts only after a ready state has been seen and while no spell is open, so
        // repeated buffering callbacks within one spell are counted once.
        if(state == 2 && this.isPlaying.element && this.playbackStart.element == 0L) {
            ++this.bufferCount.element;
            this.playbackStart.element = now;
        }
    }

    @Override
    public final void F(y1.G_2 error) {
        Intrinsics.checkNotNullParameter(error, "e");
        this.lastError.element = s4.j.o0(error.a(), "ERROR_CODE_");
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "t");
        this.lastType.element = tracks;
    }
}
