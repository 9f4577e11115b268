package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lists.LazyListController

/**
 * The up-key scroll of KeyHandler as a coroutine body for launch: runs [seekBackTask] with the
 * list state it was made with.
 */
class ScrollUpTask(
    private val owner: LazyListController,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { seekBackTask(owner) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
