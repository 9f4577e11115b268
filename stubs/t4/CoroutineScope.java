// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name t4.CoroutineScope (wrap with t4.v.of / t4.v.as).
package t4;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
