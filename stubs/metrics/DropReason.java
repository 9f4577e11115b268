// Stand-in for the enum com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason under the
// invented name metrics.DropReason: the enum is final, so this offers the constant the code reads, wrapping the real one.
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DropReason {
    public static final DropReason INVALID_PAYLOD = new DropReason(LogEventDropped.Reason.INVALID_PAYLOD);

    public final LogEventDropped.Reason real;

    private DropReason(LogEventDropped.Reason real) {
        this.real = real;
    }
}
