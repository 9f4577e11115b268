// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name jobs.JobHandle (wrap with t4.v.as).
package jobs;

public interface JobHandle extends kotlinx.coroutines.CoroutineScope {
}
