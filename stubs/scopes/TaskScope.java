// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name scopes.TaskScope (wrap with t4.v.of / t4.v.as).
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
