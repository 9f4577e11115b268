package app.player

/**
 * Forwards state to observeState with both middle arguments null.
 */
suspend fun ObservedStateTask(state: Any) { observeState(state, null, null, UiLambda(10)) }
