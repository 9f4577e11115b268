// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under the invented name concurrency.CoroutineScopes.launch
// (the $default mask and the unboxed CoroutineStart are handled as in t4.w_2.q).
package concurrency;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            int start, kotlin.jvm.functions.Function2 block, int mask) {
        return t4.w_2.q(scope, context, start, block, mask);
    }
}
