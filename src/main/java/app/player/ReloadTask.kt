package app.player

/**
 * Same call as refreshTask3. Any retry behaviour comes from retryInvoke.
 */
internal suspend fun reloadTask(source: Action) {
    SettingsComponents.retryInvoke(source)
}
