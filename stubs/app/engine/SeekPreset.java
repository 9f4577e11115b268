// Stand-in for androidx.media3.exoplayer.SeekParameters' presets under the invented name app.engine.SeekPreset.
package app.engine;

import androidx.media3.exoplayer.SeekParameters;

public final class SeekPreset {
    private SeekPreset() {
    }

    public static final SeekParameters DEFAULT = SeekParameters.DEFAULT;
}
