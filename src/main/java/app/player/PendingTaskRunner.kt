/*
 * Suspends until retryInvoke finishes with the given focus requester.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester as Action

suspend fun PendingTaskRunner(presenter: Action) {
 retryInvoke(presenter)
}
