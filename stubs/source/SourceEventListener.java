// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener under the invented name
// source.SourceEventListener, with the shrunk member its implementers override: the real onDownstreamFormatChanged
// wraps its arguments and calls onLoadDataEvent.
package source;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public interface SourceEventListener extends MediaSourceEventListener {
    void onLoadDataEvent(int windowIndex, PeriodId periodId, LoadData loadData);

    @Override
    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        onLoadDataEvent(windowIndex, PeriodId.of(mediaPeriodId), LoadData.of(mediaLoadData));
    }
}
