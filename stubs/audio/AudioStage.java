// Stand-in for androidx.media3.common.audio.AudioProcessor under the invented name audio.AudioStage
// (EMPTY_BUFFER is inherited); serves the media3 audio chain merged into android.support.v4.media.session.p_2.
package audio;

public interface AudioStage extends androidx.media3.common.audio.AudioProcessor {
}
