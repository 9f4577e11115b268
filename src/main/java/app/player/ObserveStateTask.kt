package app.player

import a0.p_2

/**
 * Adds no behaviour of its own beyond observeState.
 */
suspend fun observeTask(state: p_2) {
    observeState(state)
}
