/*
 * Saves a source's playlist on the IO dispatcher through savePlaylist, then clears the busy flag.
 * On a non-null result it also clears the login flag and resets StatusStore. A "Cancelled" result
 * stops there. Any other outcome is reported as an app_login analytics event, and only failures
 * carry error text and a host.
 */
package app.player

import J.e0_2
import J.j0_2
import android.support.v4.media.session.p_2
import android.view.View
import app.guide.ContentSource
import app.guide.Portal
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the playlist in the background and reports the login result.
 */
internal suspend fun loginTask(
    source: ContentSource,
    store: PlayerDatabase,
    cancelled: AtomicBoolean,
    errorFlow: e0_2<String>,
    loginFlow: e0_2<Boolean>,
    existing: Provider?,
    nameInput: e0_2<String>,
    groupsFlow: j4.c_2,
    channelsFlow: j0_2,
    iconsFlow: j4.c_2,
    syncFlow: j4.c_2,
    busyFlow: e0_2<Boolean>,
    successFlow: e0_2<Boolean>,
    rootView: View,
    scope: CoroutineScope,
    layoutState: t.q0_2,
    credentialsFlow: e0_2<String>,
) {
    val playlist = p_2(5, PlayerLambda2(cancelled, errorFlow, loginFlow, 8))
    val result = withContext(Dispatchers.IO) {
        savePlaylist(
            source,
            playlist,
            cancelled,
            existing,
            store,
            loginFlow,
            nameInput,
            groupsFlow,
            channelsFlow,
            iconsFlow,
            syncFlow,
        )
    }
    busyFlow.value = false
    // savePlaylist returns null on success, so a non-null value here is either "Cancelled" or an
    // error message.
    if (result != null) {
        loginFlow.value = false
        StatusStore.instance.reset()
    }
    if (result == "Cancelled") return
    val context = store.context
    // For a failure, successFlow is set to true together with the error text in errorFlow, and
    // then the keyboard-and-scroll helper runs.
    if (result != null) {
        successFlow.value = true
        errorFlow.value = result
        hideKeyboardAndScroll(rootView, scope, layoutState.a)
        val base = (source as? Xtream)?.base ?: (source as? Portal)?.base
        val host =
            base?.let {
                runCatching {
                    val url = URL(it)
                    url.host + (if (url.port > 0) ":" + url.port else "")
                }.getOrNull()
            }
        // Only the first 48 characters of the error are sent. Sources with no base, or with a base
        // that cannot be parsed, report "m3u" as the host.
        Analytics.sendAsync(
            context,
            "app_login",
            mapOf(
                "a" to "fail",
                "k" to when (source) {
                    is Xtream -> "xtream"
                    is Portal -> "portal"
                    else -> "m3u"
                },
                "err" to result.take(48),
                "n" to (host ?: "m3u"),
            ),
        )
    } else {
        Analytics.sendAsync(
            context,
            "app_login",
            mapOf(
                "a" to "ok",
                "k" to when (source) {
                    is Xtream -> "xtream"
                    is Portal -> "portal"
                    else -> "m3u"
                },
            ),
        )
    }
}
