/*
 * Resumes the saved channel once at startup: guards on shared state come first, channels load on
 * the IO dispatcher, and opening is left to the openChannel callback.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

// Starts the last watched channel of the selected provider once, if auto play is enabled.
suspend fun autoPlayLastChannel(
    settings: PrefsStore,
    activity: MainActivity,
    openChannel: (Provider, List<Channel>, Int?, Any?) -> Unit,
    autoPlayStarted: MutableState<Boolean>,
    playbackUrl: MutableState<String>,
    providers: MutableState<List<Provider>>,
    selectedProviderId: MutableState<Long?>,
    database: PlayerDatabase,
    currentScreen: MutableState<String>,
) {
    // An earlier attempt, the autoPlay setting being off, or an empty playbackUrl ends the call.
    if (autoPlayStarted.value ||
        !settings.prefs.getBoolean("autoPlay", false) ||
        playbackUrl.value.length == 0
    ) {
        return
    }
    if (PlayerRegistry.isAnyPlaying()) {
        return
    }

    // Set before the lookup and the load, so a missing provider or channel still uses up the one
    // attempt.
    autoPlayStarted.value = true
    val provider = providers.value.firstOrNull { it.id == selectedProviderId.value } ?: return
    val channels: List<Channel> = withContext(Dispatchers.IO) {
        loadChannels(settings, provider, database)
    }
    // Example: with channels [a, b, c] and saved channel b, index 1 is opened; an id not in the
    // list gives -1 and nothing opens.
    val index = channels.indexOfFirst { it.id == settings.lastChannel(provider.id) }
    // Checked after the load, so leaving home while the load runs skips the open.
    if (index >= 0 && currentScreen.value == "home") {
        if (!ParentalLockStore.isItemLocked(provider.id, "l", channels[index].group, channels[index].id)) {
            openChannel(provider, channels, index, null)
        }
    }
}

/** The channels of the provider's last shown group, or all its channels when that group has none. */
private fun loadChannels(settings: PrefsStore, provider: Provider, database: PlayerDatabase): List<Channel> =
    channelsForGroup(database, provider.id, settings.getLastGroup(provider.id), false)
        .ifEmpty { channelsForGroup(database, provider.id, "", false) }
