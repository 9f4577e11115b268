// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name coroutines.TaskScope (wrap with t4.v.of / t4.v.as).
package coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
