// Stand-in for com.google.android.datatransport.runtime.scheduling.Scheduler under the invented name
// scheduling.Scheduling; serves the datatransport wiring merged into android.support.v4.media.session.p_2.
package scheduling;

public interface Scheduling extends com.google.android.datatransport.runtime.scheduling.Scheduler {
}
