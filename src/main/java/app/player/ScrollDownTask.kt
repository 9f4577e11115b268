package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lists.LazyListController

/**
 * The down-key scroll of KeyHandler as a coroutine body for launch: runs [cueJumpTask] with the
 * list state and items it was made with.
 */
class ScrollDownTask(
    private val owner: LazyListController,
    private val items: List<Any?>,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { cueJumpTask(owner, items) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
