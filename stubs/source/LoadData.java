// Stand-in for androidx.media3.exoplayer.source.MediaLoadData (final) under the invented name source.LoadData: wraps
// one (of); the code only passes it along.
package source;

public final class LoadData {
    public final androidx.media3.exoplayer.source.MediaLoadData real;

    private LoadData(androidx.media3.exoplayer.source.MediaLoadData real) {
        this.real = real;
    }

    public static LoadData of(androidx.media3.exoplayer.source.MediaLoadData real) {
        return real == null ? null : new LoadData(real);
    }
}
