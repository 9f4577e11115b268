// Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener under its shrunk name I1.n_2, with the shrunk
// member its implementers override: the real onDrmSessionManagerError wraps the period id and calls o.
package I1;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public interface n_2 extends DrmSessionEventListener {
    void o(int windowIndex, P1.B_2 mediaPeriodId, Exception error);

    @Override
    default void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        o(windowIndex, P1.B_2.of(mediaPeriodId), error);
    }
}
