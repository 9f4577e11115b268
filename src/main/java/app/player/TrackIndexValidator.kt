package app.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect of the subtitle picker, run again whenever the selected row or the row count changes: it
 * keeps the selection inside the list and scrolls just enough to show the selected row.
 */
class TrackIndexValidator(
    private val listState: y.z_2,
    private val items: Y3.b_2,
    private val selectedIndex: J.i0_2,
    completion: a4.d_2<*>?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? =
        suspend { validate() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private suspend fun validate() {
        val count = items.size
        if (count == 0) return
        val index = selectedIndex.e().coerceIn(0, count - 1)
        if (index != selectedIndex.e()) selectedIndex.f(index)
        val state = listState.a
        val visible = state.layoutInfo.visibleItemsInfo
        if (visible.isEmpty()) {
            state.scrollToItem(index)
            return
        }
        val first = visible.first().index
        val last = visible.last().index
        if (index < first) {
            state.animateScrollToItem(index)
        } else if (index > last) {
            state.animateScrollToItem((index - (last - first)).coerceAtLeast(0))
        }
    }
}
