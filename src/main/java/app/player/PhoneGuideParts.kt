package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a coroutine body (a suspend lambda taking the scope, as the app's coroutine classes are) in
 * [context] and returns its result.
 */
suspend fun awaitSequence(context: CoroutineContext, block: Function2<*, *, *>): Any? {
    val body = block as suspend CoroutineScope.() -> Any?
    return withContext(context, body)
}

/**
 * Reloads the phone guide's lists (groups, favourites, guide ids, what is on now) off the main thread
 * and puts them in the six states as StateSyncListener's PhoneMeta form does, unless a newer load started.
 */
suspend fun runSuspendedSession(
    gate: LatestRequestGate, provider: Provider, db: PlayerDatabase, groups: MutableState<Any?>,
    favorites: MutableState<Any?>, guideIds: MutableState<Any?>, nowOn: MutableState<Any?>,
    selection: MutableState<Any?>, loaded: MutableState<Any?>,
) {
    gate.runGuarded(
        Dispatchers.IO, Dispatchers.Main,
        {
            PhoneMeta(
                db.listLiveGroups(provider.id), db.getFavoriteIds(provider.id), db.getChannelGuideIds(provider.id),
                PlayerDatabase.currentProgramsNow(provider.id, db),
            )
        },
        StateSyncListener(
            J.l0_2.of(groups), J.l0_2.of(favorites), J.l0_2.of(guideIds), J.l0_2.of(nowOn), J.l0_2.of(selection),
            J.l0_2.of(loaded), 0,
        ),
    )
}

/**
 * Puts a reloaded list in [listState], keeping the item in [selectedState] selected: [indexState] follows it,
 * or is clamped into the new list when it is gone.
 */
fun updateSelection(listState: MutableState<Any?>, selectedState: MutableState<Any?>, indexState: MutableState<Any?>, items: List<*>) {
    listState.value = items
    val found = items.indexOf(selectedState.value)
    val old = indexState.value as? Int ?: 0
    indexState.value = if (found >= 0) found else old.coerceIn(0, (items.size - 1).coerceAtLeast(0))
}
