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
    val reloadCounter: LatestRequestGate,
    val provider: Provider,
    val repository: PlayerDatabase,
    val guideRows: MutableState<List<Any>>,
    val groups: MutableState<List<GroupItem>>,
    val favoriteIds: MutableState<Set<String>>,
    val epgKeys: MutableState<Map<String, String>>,
    val reminders: MutableState<Set<String>>,
    val clearRows: MutableState<Boolean>,
    val channels: MutableState<List<Channel>>,
    val channelIndex: MutableIntState,
    val timeState: MutableLongState,
    val guideVersion: MutableIntState,
    val map: MutableMap<String, List<Programme>>,
    val pending: IntArray,
) {
        suspend fun run() {
            // Skips all work while no portal guide sync has written (RippleSync.pendingSyncs).
            if (RippleSync.pendingSyncs.intValue <= 0) return
            // The map is locked while pruning because loadProgramsWindow also receives it. Removing
            // a key (a portal guide id, "p:") also removes its entry.
            synchronized(map) { X3.t_2.h0(map.keys, UiLambdaSwitch(27)) }
            refreshGroups(
                pending,
                reloadCounter,
                repository,
                provider,
                guideRows,
                groups,
                favoriteIds,
                epgKeys,
                reminders,
                clearRows,
            )
            // The channels, channel index and guide ids are read after refreshGroups, so the refresh sees
            // whatever the load left in them.
            loadProgramsWindow(
                9_000_000L,
                timeState,
                repository,
                provider,
                map,
                guideVersion,
                channels.value,
                channelIndex.value,
                epgKeys.value,
            )
        }
    }
