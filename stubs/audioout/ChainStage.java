// Stand-in for androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor (final) under the invented name
// audioout.ChainStage: hands every call on to a real SilenceSkippingAudioProcessor. Serves the audio chain
// merged into android.support.v4.media.session.p_2.
package audioout;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;
import java.nio.ByteBuffer;

/**
 * Only the AudioProcessor calls are passed on and no setEnabled or other setter exists, so the
 * wrapped SilenceSkippingAudioProcessor keeps its default settings.
 */
public final class ChainStage implements audio.AudioStage {
    private final SilenceSkippingAudioProcessor real = new SilenceSkippingAudioProcessor();

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        return real.configure(format);
    }

    @Override
    public boolean isActive() {
        return real.isActive();
    }

    @Override
    public void queueInput(ByteBuffer input) {
        real.queueInput(input);
    }

    @Override
    public void queueEndOfStream() {
        real.queueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        return real.getOutput();
    }

    @Override
    public boolean isEnded() {
        return real.isEnded();
    }

    @Override
    public void flush() {
        real.flush();
    }

    @Override
    public void reset() {
        real.reset();
    }
}
