package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

suspend fun refreshGuide(
    programs: MutableState<List<*>>,
    currentIndex: MutableIntState,
    names: MutableState<Map<*, *>>,
    clock: J.j0_2,
    database: PlayerDatabase,
    provider: Provider,
    cache: Map<*, *>,
    loadedCount: MutableIntState,
) {
    // The states' current values are read once here, so later changes to them are not seen by this
    // refresh.
    EpgLoader.refresh(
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
