/*
 * Passes flushQueue to retryInvoke only when a stream URL exists.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester as Action

suspend fun resumeFlushJob(
    hasStreamUrl: Boolean,
    flushQueue: Action,
) {
    if (hasStreamUrl) retryInvoke(flushQueue)
}
