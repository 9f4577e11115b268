// Stand-in for R8-merged datatransport providers under the invented name clocks.IdProvider: kinds 14 / 15 are
// the TimeModule clocks (uptime = SystemClock.elapsedRealtime, event = System.currentTimeMillis) as a real
// Clock; as a Provider (any other kind) get() gives SchedulerConfig.getDefault on the wall clock, as
// SchedulingConfigModule does. Serves the datatransport wiring merged into p_2.
package clocks;

import com.google.android.datatransport.runtime.time.Clock;

public final class IdProvider implements Clock, javax.inject.Provider<Object> {
    private final int kind;

    public IdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return kind == 14 ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    @Override
    public Object get() {
        return new upload.SchedulerConfig(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
                .getDefault(new IdProvider(15)));
    }
}
