/*
 * Loads a provider's groups off the main thread and publishes them, then restores the saved group
 * before setting the loading flag.
 */
package app.player

import J.e0_2
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the groups and restores the saved group if it can still be selected.
 */
internal suspend fun selectFirstGroup(
    scope: PrefsStore,
    provider: Provider,
    store: PlayerDatabase,
    groupsFlow: e0_2<List<GroupItem>>,
    selectedGroup: e0_2<String>,
    loadingFlow: e0_2<Boolean>,
) {
    val list = withContext(Dispatchers.IO) { loadEntries(store, provider.id, provider.source) }
    groupsFlow.value = list
    val saved = scope.getLastGroup(provider.id)
    // The saved key is kept only for an unlocked row whose count is positive, or for which
    // s4.q_2.T(saved, "*", false) is false; otherwise the selection becomes empty.
    val chosen =
        list.find { row ->
            row.key == saved && !row.locked && (row.count > 0 || !s4.q_2.T(saved, "*", false))
        }?.key
    selectedGroup.value = chosen ?: ""
    loadingFlow.value = true
}
