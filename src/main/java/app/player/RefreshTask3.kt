/*
 * Passes the focus requester to retryInvoke and suspends until it returns.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester as Action

internal suspend fun refreshTask3(source: Action) {
    retryInvoke(source)
}
