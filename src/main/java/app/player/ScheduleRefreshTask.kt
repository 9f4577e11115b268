package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

/** Prunes [map], reloads schedules for [provider] and then refreshes them. */
private class ScheduleRefreshTask(
    val coroutineContextHolder: LatestRequestGate,
    val provider: Provider,
    val repository: PlayerDatabase,
    val cache: MutableState<*>,
    val counts: MutableState<*>,
    val listState: MutableState<*>,
    val timestampState: MutableState<*>,
    val attemptState: MutableState<*>,
    val syncState: MutableState<*>,
    val progressState: MutableState<*>,
    val countState: MutableIntState,
    val timeState: MutableLongState,
    val sizeState: MutableIntState,
    val map: MutableMap<String, Any?>,
    val indexes: IntArray,
) {
        suspend fun run() {
            // Skips all work while no background job is active.
            if (BackgroundJobs.activeCount.intValue <= 0) return
            // The map is locked while pruning because refreshSchedules also receives it. Removing
            // a key also removes its entry.
            synchronized(map) { map.keys.removeAll { isStaleKey(it) } }
            ActivityLocks.loadSchedules(
                indexes,
                coroutineContextHolder,
                repository,
                provider,
                cache,
                counts,
                listState,
                timestampState,
                attemptState,
                syncState,
            )
            // Progress, count and timestamps are read after loadSchedules, so the refresh sees
            // whatever the load left in them. The casts throw if those states hold other types.
            ActivityLocks.refreshSchedules(
                9_000_000L,
                timeState,
                repository,
                provider,
                map,
                sizeState,
                progressState.value as List<*>,
                countState.value,
                timestampState.value as Map<*, *>,
            )
        }
    }
