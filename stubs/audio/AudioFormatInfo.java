// Stand-in for androidx.media3.common.audio.AudioProcessor.AudioFormat (final) under the invented name
// audio.AudioFormatInfo: a holder of the real value; serves the audio chain merged into p_2.
package audio;

import androidx.media3.common.audio.AudioProcessor;

public final class AudioFormatInfo {
    public static final AudioFormatInfo NOT_SET = new AudioFormatInfo(AudioProcessor.AudioFormat.NOT_SET);

    public final AudioProcessor.AudioFormat real;

    public AudioFormatInfo(AudioProcessor.AudioFormat real) {
        this.real = real;
    }
}
