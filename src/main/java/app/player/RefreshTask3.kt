package app.player

/**
 * Same call as reloadTask. Any retry behaviour comes from retryInvoke.
 */
internal suspend fun refreshTask3(source: Action) {
    SettingsComponents.retryInvoke(source)
}
