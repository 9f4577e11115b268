// Stand-in for androidx.compose.foundation.ScrollState under the invented name z.ScrollController (scrollTo,
// suspending): the last of the t.q0_2 chain, which t.q0_2.of hands out.
package z

import androidx.compose.foundation.ScrollState

class ScrollController internal constructor(state: ScrollState) : t.q0_2(state) {
    suspend fun scrollTo(value: Int): Float = a.scrollTo(value)
}
