// Stand-in for androidx.media3.exoplayer.source.TrackGroupArray under its shrunk name P1.i0_2. TrackGroupArray is
// final, so this wraps one (of); the app only passes it along.
package P1;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class i0_2 {
    public final TrackGroupArray real;

    private i0_2(TrackGroupArray real) {
        this.real = real;
    }

    public static i0_2 of(TrackGroupArray trackGroups) {
        return trackGroups == null ? null : new i0_2(trackGroups);
    }
}
