package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

internal suspend fun DailyStatsTask(
    indices: IntArray,
    context: LatestRequestGate,
    repository: PlayerDatabase,
    provider: Provider,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    thirdState: MutableState<Any?>,
    mapState: MutableState<Any?>,
    fourthState: MutableState<Any?>,
    fifthState: MutableState<Any?>,
    listState: MutableState<Any?>,
    formatter: MutableLongState,
    countState: MutableIntState,
    sinkState: MutableIntState,
    extras: Map<String, String>,
) {

    // Runs to completion first; it receives mapState, which loadProgramsWindow reads afterwards.
    resumeSelection(
        indices,
        context,
        repository,
        provider,
        firstState,
        secondState,
        thirdState,
        mapState,
        fourthState,
        fifthState,
    )
    loadProgramsWindow(
        9_000_000L,
        formatter,
        repository,
        provider,
        extras,
        sinkState,
        listState.value as List<*>,
        countState.intValue,
        mapState.value as Map<*, *>,
    )
}
