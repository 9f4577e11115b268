// Stand-in for androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener
// under the invented name loudness.LoudnessHook (NONE hands on to its DEFAULT); serves the
// LoudnessCodecController merged into android.support.v4.media.session.p_2 (kind 17).
package loudness;

import android.os.Bundle;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

public interface LoudnessHook extends LoudnessCodecController.LoudnessParameterUpdateListener {
    LoudnessHook NONE = parameters -> LoudnessCodecController.LoudnessParameterUpdateListener.DEFAULT.onLoudnessParameterUpdate(parameters);
}
