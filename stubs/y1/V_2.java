// Stand-in for androidx.media3.common.TrackSelectionOverride under its shrunk name y1.V_2. The override is
// final, so this wraps one (of): a mirrors mediaTrackGroup (wrapped).
package y1;

import androidx.media3.common.TrackSelectionOverride;

public final class V_2 {
    public final TrackSelectionOverride real;
    public final Z_2.TrackGroup a;

    private V_2(TrackSelectionOverride real) {
        this.real = real;
        this.a = Z_2.TrackGroup.of(real.mediaTrackGroup);
    }

    /** new TrackSelectionOverride(mediaTrackGroup, trackIndex). */
    public V_2(Z_2.TrackGroup mediaTrackGroup, int trackIndex) {
        this(new TrackSelectionOverride(mediaTrackGroup.real, trackIndex));
    }

    public static V_2 of(TrackSelectionOverride override) {
        return override == null ? null : new V_2(override);
    }
}
