package app.player

internal suspend fun ProviderRefresher(repository: Action) {
    // Delegates straight to CalendarManager, with no dispatcher switch or error handling.
    CalendarManager(repository)
}
