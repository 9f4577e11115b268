// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo under the invented name P1.LoadEventInfo.
// LoadEventInfo is final, so this wraps one (of); the app only passes it along.
package P1;

public final class LoadEventInfo {
    public final androidx.media3.exoplayer.source.LoadEventInfo real;

    private LoadEventInfo(androidx.media3.exoplayer.source.LoadEventInfo real) {
        this.real = real;
    }

    public static LoadEventInfo of(androidx.media3.exoplayer.source.LoadEventInfo info) {
        return info == null ? null : new LoadEventInfo(info);
    }
}
