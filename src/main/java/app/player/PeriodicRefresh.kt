/*
 * Reloads the guide's programme window by handing the current state values to loadProgramsWindow.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider

suspend fun refreshGuide(
    programs: MutableState<List<Channel>>,
    currentIndex: MutableIntState,
    names: MutableState<Map<String, String>>,
    clock: J.j0_2,
    database: PlayerDatabase,
    provider: Provider,
    cache: Map<String, List<Programme>>,
    loadedCount: MutableIntState,
) {
    // State values are read once per call, so later changes only reach loadProgramsWindow on the
    // next refresh.
    loadProgramsWindow(
        9000000L,
        clock,
        database,
        provider,
        cache,
        loadedCount,
        programs.value,
        currentIndex.intValue,
        names.value,
    )
}
