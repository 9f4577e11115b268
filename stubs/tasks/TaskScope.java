// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name tasks.TaskScope (wrap with t4.v.of / t4.v.as).
package tasks;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
