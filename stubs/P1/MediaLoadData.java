// Stand-in for androidx.media3.exoplayer.source.MediaLoadData under the invented name P1.MediaLoadData.
// MediaLoadData is final, so this wraps one (of); the app only passes it along.
package P1;

public final class MediaLoadData {
    public final androidx.media3.exoplayer.source.MediaLoadData real;

    private MediaLoadData(androidx.media3.exoplayer.source.MediaLoadData real) {
        this.real = real;
    }

    public static MediaLoadData of(androidx.media3.exoplayer.source.MediaLoadData data) {
        return data == null ? null : new MediaLoadData(data);
    }
}
