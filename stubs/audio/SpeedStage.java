// Stand-in for androidx.media3.common.audio.SonicAudioProcessor (final) under the invented name
// audio.SpeedStage: the fields p_2 writes mirror the real processor's fields; the processing is handed on to
// a real SonicAudioProcessor (speed and pitch are passed on when it is configured). Serves the audio chain
// merged into android.support.v4.media.session.p_2.
package audio;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class SpeedStage implements AudioStage {
    private final SonicAudioProcessor real = new SonicAudioProcessor();
    public float speed;
    public float pitch;
    public AudioFormatInfo pendingInput;
    public AudioFormatInfo pendingOutput;
    public AudioFormatInfo inputFormat;
    public AudioFormatInfo outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingSampleRate;

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        real.setSpeed(speed);
        real.setPitch(pitch);
        real.setOutputSampleRateHz(pendingSampleRate);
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
