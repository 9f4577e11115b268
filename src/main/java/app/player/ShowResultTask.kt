/*
 * Computes a PlayError with checkConnectivityState, then stores and reports it, tagged "catchup"
 * for SHOW content or "live" otherwise, only if this load is still current.
 */
package app.player

import J.e0_2
import J.i0_2
import android.content.Context
import app.guide.Provider

internal suspend fun showResultTask(connectivity: Context, provider: Provider, showId: ContentKind, loadToken: ErrFacts, loadVersion: Int, loadVersionProvider: i0_2, loadUrl: e0_2<String>, loadContent: e0_2<PlayError?>) {
    val playError = checkConnectivityState(connectivity, provider, showId, loadToken)
    // A stale load is dropped: a value 3 from loadVersionProvider.e() against loadVersion 2 leaves
    // loadUrl and loadContent unchanged and reports nothing.
    if (loadVersion == loadVersionProvider.e()) {
        loadUrl.value = ""
        loadContent.value = playError
        PlaybackErrors.report(connectivity, if (showId == ContentKind.SHOW) "catchup" else "live", playError)
    }
}
