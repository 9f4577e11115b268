/*
 * Restores the channel selection and guide state through resumeSelection, then fills the guide
 * cache that call leaves in mapState with a window of programmes. The order matters:
 * loadProgramsWindow reads mapState, listState and countState only after resumeSelection has
 * returned.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider

internal suspend fun DailyStatsTask(
    indices: IntArray,
    context: LatestRequestGate,
    repository: PlayerDatabase,
    provider: Provider,
    firstState: MutableState<Pair<Channel, String?>?>,
    secondState: MutableState<List<GroupItem>>,
    thirdState: MutableState<Set<String>>,
    mapState: MutableState<GuideCache?>,
    fourthState: MutableState<List<String>>,
    fifthState: MutableState<Boolean>,
    listState: MutableState<List<Channel>>,
    formatter: MutableLongState,
    countState: MutableIntState,
    sinkState: MutableIntState,
    extras: Map<String, String>,
) {

    // Runs to completion before the load below, so the cache, channel list and count it sets are
    // the ones that load sees.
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
    // The programmes go into the guide cache resumeSelection left in mapState; extras are the
    // channels' guide keys.
    loadProgramsWindow(
        9_000_000L,
        formatter,
        repository,
        provider,
        mapState.value?.programmes ?: HashMap(),
        sinkState,
        listState.value,
        countState.intValue,
        extras,
    )
}
