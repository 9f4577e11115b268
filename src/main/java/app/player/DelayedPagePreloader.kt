/*
 * If state is true, waits 200 ms, scrolls to index itemCount.value.size, waits 250 ms more, then
 * requests focus; runCatching discards a failure in either step.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.DelayedPagePreloader(
    state: MutableState<Boolean>,
    lazyListController: LazyListState,
    itemCount: MutableState<List<Any?>>,
    focusRequester: FocusRequester
) {
    if (!state.value) return
    
    delay(200L)
    runCatching { lazyListController.animateScrollToItem(itemCount.value.size) }
    delay(250L)
    runCatching { focusRequester.requestFocus() }
}
