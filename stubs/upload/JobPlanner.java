// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler under the
// invented name upload.JobPlanner: a real JobInfoScheduler. Serves the datatransport wiring merged into p_2.
package upload;

public class JobPlanner extends com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler {
    public JobPlanner(android.content.Context context, store.EventStore eventStore, SchedulerConfig config) {
        super(context, eventStore, config.real);
    }
}
