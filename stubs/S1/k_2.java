// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters under its shrunk name
// S1.k_2. The real class is final, so this is a y1.Y_2 (a TrackSelectionParameters copy) around one (of);
// new S1.k_2(builder) is builder.build().
package S1;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class k_2 extends y1.Y_2 {
    private k_2(DefaultTrackSelector.Parameters real) {
        super(real);
    }

    /** builder.build(). */
    public k_2(j builder) {
        this(builder.real.build());
    }

    public static k_2 of(DefaultTrackSelector.Parameters parameters) {
        return parameters == null ? null : new k_2(parameters);
    }
}
