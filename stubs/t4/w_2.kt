// Stand-in for the merged kotlinx.coroutines top-level holder (BuildersKt + CoroutineScopeKt + CoroutineContextKt
// + DelayKt + TimeoutKt) under its shrunk name t4.w_2:
// q = launch$default (CoroutineStart arrives unboxed: ordinal + 1), d = coroutineScope, a = CoroutineScope(context),
// r = newCoroutineContext, e = delay, A = withTimeoutOrNull.
package t4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull

object w_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(x: Any?): T = x as T

    /**
     * Bit 1 of mask swaps the given context for EmptyCoroutineContext and bit 2 forces
     * CoroutineStart.DEFAULT; otherwise start 1 gives DEFAULT and start 2 gives LAZY, since
     * entries[start - 1] follows the enum order.
     */
    @JvmStatic
    fun q(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = v.unwrap(scope).launch(
        context = if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        start = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
        block = erased<suspend CoroutineScope.() -> Unit>(block),
    )

    @JvmStatic
    fun d(block: Function2<CoroutineScope, Continuation<Any?>, Any?>, completion: Continuation<Any?>): Any? =
        suspend { coroutineScope(erased<suspend CoroutineScope.() -> Any?>(block)) }
            .startCoroutineUninterceptedOrReturn(a4.d_2.unwrap(completion))

    @JvmStatic
    fun a(context: CoroutineContext): y4.e = y4.e.of(CoroutineScope(context))

    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        v.unwrap(scope).newCoroutineContext(context)

    @JvmStatic
    suspend fun e(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    suspend fun <T> A(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
