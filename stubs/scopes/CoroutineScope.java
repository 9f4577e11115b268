// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name scopes.CoroutineScope (wrap with t4.v.of / t4.v.as).
package scopes;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
