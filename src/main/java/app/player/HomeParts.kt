package app.player

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Lambdas of HomeScreenKt's composables: the tile rows' list content, the rows' loaders and the
// top bar's semantics.

/** The tiles of a home row (movies, series, continue watching) in a LazyRow, each drawn by ChannelTileRow. */
class TileRowContent(
    private val tiles: List<*>, private val onTile: j4.c_2, private val onLongTile: j4.c_2?, private val kind: Int,
) : j4.c_2 {
    override fun c(p1: Any?): Any? {
        val scope = (p1 as y.h_2).a
        scope.items(tiles) { tile ->
            HomeScreenKt.ChannelTileRow(tile as Tile, onTile, onLongTile, J.r_2.of(currentComposer), 0)
        }
        return Unit
    }
}

// Runs [block] as the body of a suspend function called with [continuation] (the protocol of a
// suspend lambda invoked by Compose or the coroutines library).
private fun runSuspend(continuation: Any?, block: suspend () -> Unit): Any? {
    return block.startCoroutineUninterceptedOrReturn(a4.d_2.unwrap(continuation as Continuation<Unit>))
}

/** The home screen's LaunchedEffect: reads every row of the provider off the main thread. [fav] only keys the reload. */
class HomeLoadEffect(
    private val fav: Boolean, private val store: PlayerDatabase, private val p: Provider,
    private val rowsState: MutableState<Any?>, completion: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        rowsState.value = withContext(Dispatchers.IO) { HomeScreenKt.loadHomeRows(p.id, store) }
    }
}

/** The home rows' refresh while the screen shows (isBroadcastingNow reports it running). */
class HomeReload(
    private val store: PlayerDatabase, private val p: Provider, private val rowsState: MutableState<Any?>,
    completion: Any?,
) : j4.c_2 {
    override fun c(p1: Any?): Any? = runSuspend(p1) {
        rowsState.value = withContext(Dispatchers.IO) { HomeScreenKt.loadHomeRows(p.id, store) }
    }
}

/** Semantics block of the top bar's search button (kind 0): its label as the content description. */
class DescriptionSemantics(private val kind: Int, private val label: String) : j4.c_2 {
    override fun c(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}

/** Semantics block of a fixed button: kind 11 is the top bar's settings button. */
class StaticSemantics(private val kind: Int) : j4.c_2 {
    override fun c(p1: Any?): Any? {
        if (kind == 11) (p1 as SemanticsPropertyReceiver).contentDescription = "Settings"
        return Unit
    }
}

/** A function as the functions.Consumer the home rows' lambdas cast onTile and the poster callbacks to. */
class ConsumerOf(private val f: (Any?) -> Any?) : functions.Consumer {
    override fun invoke(p1: Any?): Any? = f(p1)
}

/** A function as the j4.Function2 the home rows cast onChannel and onSeeAll to. */
class Function2Of(private val f: (Any?, Any?) -> Any?) : j4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = f(p1, p2)
}
