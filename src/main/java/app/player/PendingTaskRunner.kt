package app.player

/**
 * All work is delegated to SettingsComponents.retryInvoke with presenter.
 */
suspend fun PendingTaskRunner(presenter: Action) {
 SettingsComponents.retryInvoke(presenter)
}
