package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider

/** Prunes [map], reloads schedules for [provider] and then refreshes them. */
class ScheduleRefreshTask(
    val coroutineContextHolder: LatestRequestGate,
    val provider: Provider,
    val repository: PlayerDatabase,
    val cache: MutableState<List<Any>>,
    val counts: MutableState<List<GroupItem>>,
    val listState: MutableState<Set<String>>,
    val timestampState: MutableState<Map<String, String>>,
    val reminders: MutableState<Set<String>>,
    val syncState: MutableState<Boolean>,
    val progressState: MutableState<List<Channel>>,
    val countState: MutableIntState,
    val timeState: MutableLongState,
    val sizeState: MutableIntState,
    val map: MutableMap<String, List<Programme>>,
    val indexes: IntArray,
) {
        suspend fun run() {
            // Skips all work while no portal guide sync has written (RippleSync.pendingSyncs).
            if (RippleSync.pendingSyncs.intValue <= 0) return
            // The map is locked while pruning because loadProgramsWindow also receives it. Removing
            // a key (a portal guide id, "p:") also removes its entry.
            synchronized(map) { X3.t_2.h0(map.keys, UiLambdaSwitch(27)) }
            refreshGroups(
                indexes,
                coroutineContextHolder,
                repository,
                provider,
                cache,
                counts,
                listState,
                timestampState,
                reminders,
                syncState,
            )
            // Progress, count and timestamps are read after refreshGroups, so the refresh sees
            // whatever the load left in them.
            loadProgramsWindow(
                9_000_000L,
                timeState,
                repository,
                provider,
                map,
                sizeState,
                progressState.value,
                countState.value,
                timestampState.value,
            )
        }
    }
