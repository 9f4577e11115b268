package app.refresh

import androidx.compose.runtime.MutableState

/** A request to reload the playlist: each fire bumps [count], the counter the screens key their reload on. */
class RefreshTrigger(@JvmField val count: MutableState<Int>) {
    fun fire() {
        count.value = count.value + 1
    }
}
