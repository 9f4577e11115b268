// Stand-in for androidx.media3.common.PlaybackParameters under its shrunk name y1.H_2. PlaybackParameters is
// final, so this wraps one: new y1.H_2(speed, pitch) builds the real one; a mirrors speed, b pitch. F1.E_2's
// setPlaybackParameters(y1.H_2) unwraps it.
package y1;

import androidx.media3.common.PlaybackParameters;

public final class H_2 {
    public final PlaybackParameters real;
    public final float a;
    public final float b;

    public H_2(float speed, float pitch) {
        this.real = new PlaybackParameters(speed, pitch);
        this.a = real.speed;
        this.b = real.pitch;
    }
}
