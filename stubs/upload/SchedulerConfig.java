// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig (abstract with
// package-private members) under the invented name upload.SchedulerConfig: holds the real config. Serves p_2.
package upload;

public final class SchedulerConfig {
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig real;

    public SchedulerConfig(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig real) {
        this.real = real;
    }
}
