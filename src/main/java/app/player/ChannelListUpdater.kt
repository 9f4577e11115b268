/*
 * Records the selected provider as the last used one, then reloads its channel list when it is
 * older than the refresh interval and loads its TV guide when due. Each load runs on the IO
 * dispatcher and is followed by onRefreshed. While guide work is pending, the provider is counted
 * in ActiveCounter, and the counted flag keeps increments and decrements paired through the early
 * decrement, exceptions and cancellation.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

suspend fun updateChannelList(
    store: PrefsStore,
    activity: MainActivity,
    onRefreshed: () -> Unit,
    providers: MutableState<List<Provider>>,
    selectedId: MutableState<Long?>,
    database: PlayerDatabase,
    status: MutableState<String>
) {
    // With no provider matching selectedId, the function ends here, before prefs or ActiveCounter
    // are touched.
    val provider = providers.value.firstOrNull { it.id == selectedId.value } ?: return
    store.prefs.edit().putLong("lastPid", provider.id).apply()
    val guideDue: Boolean = TvGuideLoader.isDueForUpdate(provider)
    val refreshDue: Boolean = GuideSources.shouldRefresh(provider) && !Analytics.isTestLab(activity)
    // Tracks whether this provider is registered as busy in ActiveCounter.
    var counted = guideDue || refreshDue
    if (counted) {
        ActiveCounter.increment(provider.id)
    }
    try {
        // The database check runs only when guideDue is false, because || short-circuits.
        val guideNeeded = guideDue || withContext(Dispatchers.IO, ShouldRefreshGuide(provider, database, null) as suspend CoroutineScope.() -> Boolean)
        if (guideNeeded && !counted) {
            counted = true
            ActiveCounter.increment(provider.id)
        }
        delay(1500L)
        val (icons, iconHash) = withContext(Dispatchers.IO) { iconStats(provider, database) }
        Analytics.sendAsync(
            activity,
            "app_lists",
            mapOf("live" to provider.live, "icons" to icons, "ih" to iconHash)
        )
        val refreshHours = AppSettings.getRefreshHours()
        if (refreshHours > 0) {
            val lastUpdated = provider.syncedAt
            // A syncedAt of zero skips the reload. With 6 refresh hours the limit is 21,600,000
            // ms, so a list synced seven hours ago is reloaded.
            if (lastUpdated > 0L &&
                System.currentTimeMillis() - lastUpdated > refreshHours * 3600000L &&
                !Analytics.isTestLab(activity)
            ) {
                status.value = "Updating the channel list\u2026"
                withContext(Dispatchers.IO, LoadPageJob(provider, database, null) as suspend CoroutineScope.() -> Any?)
                status.value = ""
                onRefreshed()
            }
        }
        if (guideNeeded) {
            TvGuideLoader.log = { message: String -> status.value = message }
            val result = withContext(Dispatchers.IO, ActivityChannelLoader(activity, database, provider, null) as suspend CoroutineScope.() -> String?)
            status.value = ""
            onRefreshed()
            // Decrementing here frees the provider before the four-second result message, and
            // resetting counted stops the finally block from decrementing a second time.
            if (counted) {
                counted = false
                ActiveCounter.decrement(provider.id)
            }
            if (result != null) {
                status.value = result
            }
            delay(4000L)
            status.value = ""
        } else if (GuideSources.shouldRefresh(provider) && !Analytics.isTestLab(activity)) {
            TvGuideLoader.log = { message: String -> status.value = message }
            withContext(Dispatchers.IO, ParentalLaunchContinuation(activity, database, provider, null) as suspend CoroutineScope.() -> Any?)
            status.value = ""
            onRefreshed()
        }
    } finally {
        // This also runs on an exception or cancellation, so an increment is never left behind.
        if (counted) {
            counted = false
            ActiveCounter.decrement(provider.id)
        }
    }
}
