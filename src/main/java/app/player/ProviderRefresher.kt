package app.player

import androidx.compose.ui.focus.FocusRequester as Action

internal suspend fun ProviderRefresher(repository: Action) {
    // Delegates straight to retryInvoke, with no dispatcher switch or error handling.
    retryInvoke(repository)
}
