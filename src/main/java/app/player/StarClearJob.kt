package app.player

import androidx.compose.runtime.MutableIntState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lazylist.internal.LazyListUtils

/**
 * After the star was switched off for [provider]: clears the starred guide entries off the main
 * thread, bumps [counter] so the screens reload, then calls [callback].
 */
suspend fun clearStarGuide(callback: () -> Any?, db: PlayerDatabase, provider: Provider, counter: MutableIntState) {
    withContext(Dispatchers.IO) { TvGuideLoader.tryRunGuide(db, provider.id, 0L) }
    LazyListUtils.setCursorValue(1, J.i0_2.of(counter), J.i0_2.of(counter))
    callback()
}
