// Stand-in for androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig (final) under its shrunk name H1.m_2:
// holds the real config.
package H1;

import androidx.media3.exoplayer.audio.AudioSink;

public final class m_2 {
    public final AudioSink.AudioTrackConfig real;

    public m_2(AudioSink.AudioTrackConfig real) {
        this.real = real;
    }
}
