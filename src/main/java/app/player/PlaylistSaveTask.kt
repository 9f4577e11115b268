/*
 * Saves a content source as a provider and syncs its playlist. Xtream and Portal sources first log
 * in, and a failed login returns its message before anything is stored. The provider is then
 * added, or renamed if it already exists, and synced into the store, and progress status is
 * written while the loading flag is set. The function returns null on success, "Cancelled" on
 * cancellation, and otherwise an error message. On cancellation or failure, an edited provider
 * gets back its previous name and source, while a new one is removed.
 */
package app.player

import J.e0_2
import J.j0_2
import android.support.v4.media.session.p_2
import app.guide.ContentSource
import app.guide.M3u
import app.guide.MatchException
import app.guide.Portal
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.ProviderSync
import app.guide.StalkerClient
import app.guide.StalkerPortal
import app.guide.Xtream
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the playlist-save background work.
 */
internal suspend fun savePlaylist(
    source: ContentSource,
    playlistService: p_2,
    cancelled: AtomicBoolean,
    existing: Provider?,
    store: PlayerDatabase,
    loading: e0_2<Boolean>,
    nameInput: e0_2<String>,
    groupsFlow: j4.c_2,
    channelsFlow: j0_2,
    iconsFlow: j4.c_2,
    syncFlow: j4.c_2,
): String? {
    when (source) {
        is Xtream -> {
            val info = playlistService.f(source)
            if (!info.ok) return info.message
            logIfEnabled(loading, "login", 2)
            logIfEnabled(loading, "channels", 1, "Downloading channels")
        }
        is Portal -> {
            val r = StalkerClient.login(StalkerClient(source, StalkerPortal.source))
            if (!r.ok) return r.message
            logIfEnabled(loading, "login", 2)
            logIfEnabled(loading, "channels", 1, "Downloading channels")
        }
        else -> Unit
    }
    // Cancellation is checked here before any store write, so nothing needs undoing at this point.
    if (cancelled.get()) return "Cancelled"
    val derivedName =
        nameInput.value.trim().takeIf { it.isNotEmpty() }
            ?: when (source) {
                is Xtream -> runCatching { URL(source.base).host }.getOrDefault("My provider")
                is Portal -> runCatching { URL(source.base).host }.getOrDefault("My portal")
                else -> "My playlist"
            }
    // An edited provider keeps its id. It is renamed to the trimmed input, or keeps its old name
    // when the input is blank. Otherwise a new provider is added under derivedName.
    val id = existing?.let {
        val trimmed = nameInput.value.trim()
        store.renameProvider(it.id, trimmed.ifEmpty { it.name }, source)
        it.id
    } ?: store.addProvider(derivedName, source)
    val prev = existing
    if (loading.value) {
        // Only the first provider that starts syncing is tracked.
        synchronized(StatusStore.instance) {
            // A token of 0 means nothing is tracked yet. logIfEnabled always writes to
            // activeToken, so the progress steps follow this first id.
            if (StatusStore.activeToken == 0L) {
                StatusStore.activeToken = id
            }
        }
    }
    return try {
        val summary = playlistService.L(source, ProviderSync(store, id), ProviderSync(id, store))
        // If cancelled during the sync, an edited provider gets back its old name and source and
        // is synced again from that source, with any error ignored. A new provider is removed
        // instead.
        if (cancelled.get()) {
            if (prev != null) {
                store.renameProvider(prev.id, prev.name, prev.source)
                runCatching {
                    p_2(7, null).L(
                        prev.source,
                        ProviderSync(store, id),
                        ProviderSync(id, store),
                    )
                }
            } else {
                PersistPositionTask.remove(id, store)
            }
            return "Cancelled"
        }
        // A null guide URL is stored as an empty string.
        store.updateProvider(id, summary.tz, summary.epgUrl ?: "")
        // This is true only for an edit whose source changed. The provider is then marked, and
        // applySyncResult also passes its id to onRetired.
        val retired = prev != null && prev.source != source
        if (retired) store.markProvider(id)
        Analytics.sendAsync(
            store.context,
            "app_sync",
            mapOf(
                "live" to summary.live,
                "groups" to summary.groups,
                "icons" to summary.icons,
                "ih" to summary.iconHost,
                "a" to if (prev != null) "edit" else "add",
            ),
        )
        // With the loading flag set, the progress steps are finished and saveFilterState runs.
        // Without it, applySyncResult runs instead.
        if (loading.value) {
            val progress =
                "Channels: ${StatusStore.formatCount(summary.live)} found"
            StatusStore.markFailed(id, "channels", progress)
            val cur = (store.listProviders() as List<Provider>).find { it.id == id }
            // The guide step is dropped when the provider is no longer listed or when it has no
            // guide URLs.
            if (cur == null) {
                StatusStore.instance.remove(id, "guide")
            } else if (TvGuideLoader.getGuideUrls(cur).isEmpty()) {
                StatusStore.instance.remove(id, "guide")
            }
            if (source is M3u) {
                // Only M3u sources check the "m" count. A positive count records a movies step
                // with that count, and zero drops the step.
                val n = store.countVodOrSeries(id, "m")
                if (n > 0) {
                    StatusStore.markFailed(
                        id,
                        "movies",
                        "Movies: ${StatusStore.formatCount(n)}",
                    )
                } else {
                    StatusStore.instance.remove(id, "movies")
                }
            }
            // Both callbacks run on the main dispatcher after the store work is finished.
            withContext(Dispatchers.Main) {
                saveFilterState(id, groupsFlow, channelsFlow)
            }
        } else {
            withContext(Dispatchers.Main) { applySyncResult(retired, iconsFlow, id, syncFlow) }
        }
        null
    } catch (e: MatchException) {
        if (prev != null) {
            store.renameProvider(prev.id, prev.name, prev.source)
        } else {
            PersistPositionTask.remove(id, store)
        }
        // The exception's message is returned with the sentence " Your saved list was kept."
        // removed, after the same restore as for other failures.
        e.message?.replace(" Your saved list was kept.", "")
    } catch (e: Exception) {
        // Cancellation is rethrown before the restore, so it is never turned into the generic
        // error message.
        if (e is CancellationException) throw e
        if (prev != null) {
            store.renameProvider(prev.id, prev.name, prev.source)
        } else {
            PersistPositionTask.remove(id, store)
        }
        "Couldn't load that playlist. Check the details and try again."
    }
}

/**
 * Sets a progress step of the provider being added: only while [enabled] (the progress steps are
 * shown for a new provider), for the provider [StatusStore] is tracking.
 */
internal fun logIfEnabled(enabled: e0_2<Boolean>, key: String, state: Int, detail: String = "", label: String? = null) {
    // The step is written to StatusStore.activeToken rather than to a passed id, so it lands on
    // whichever provider savePlaylist registered first.
    if (enabled.value) StatusStore.instance.update(StatusStore.activeToken, key, state, detail, label)
}

/**
 * A new provider's channels are in: [loadedId] holds its id (the form hands it to its onDone once
 * every progress step is done) and [onLoaded] gets the id.
 */
private fun saveFilterState(id: Long, onLoaded: j4.c_2, loadedId: j0_2) {
    // The id is stored in loadedId before onLoaded is called.
    loadedId.f(id)
    onLoaded.c(id)
}

/** An edited provider synced: [onSaved] gets its id, and [onRetired] too when its source changed. */
private fun applySyncResult(retired: Boolean, onRetired: j4.c_2, id: Long, onSaved: j4.c_2) {
    // onSaved is always called first, and onRetired only when the source changed.
    onSaved.c(id)
    if (retired) onRetired.c(id)
}
