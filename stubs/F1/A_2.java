// Stand-in for the critical section of datatransport's Uploader.upload (lambda$upload$0) under its shrunk name
// F1.A_2: with no network, schedules the next attempt (attemptNumber + 1) on the uploader's WorkScheduler.
package F1;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class A_2 implements SynchronizationGuard.CriticalSection<Object> {
    public final b3.h_2 uploader;
    public final U2.i_2 transportContext;
    public final int attemptNumber;

    public A_2(b3.h_2 uploader, U2.i_2 transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object execute() {
        uploader.d.real.schedule(transportContext.real, attemptNumber + 1);
        return null;
    }
}
