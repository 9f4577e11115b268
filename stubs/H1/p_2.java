// Stand-in for androidx.media3.exoplayer.audio.AudioSink.Listener under its shrunk name H1.p_2.
package H1;

import androidx.media3.exoplayer.audio.AudioSink;

public interface p_2 extends AudioSink.Listener {
}
