// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher under the invented name
// lazylist.internal.EventDispatcher: wraps one (of); windowIndex and periodId (a source.PeriodId) mirror its
// windowIndex and mediaPeriodId.
package lazylist.internal;

public final class EventDispatcher {
    public final androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher real;
    public final int windowIndex;
    public final Object periodId;

    private EventDispatcher(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher real) {
        this.real = real;
        this.windowIndex = real.windowIndex;
        this.periodId = source.PeriodId.of(real.mediaPeriodId);
    }

    public static EventDispatcher of(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher real) {
        return real == null ? null : new EventDispatcher(real);
    }
}
