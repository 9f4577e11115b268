package app.player

import a0.p_2

/**
 * Adds no behaviour of its own beyond retryInvoke on the real focus requester.
 */
suspend fun observeTask(state: p_2) {
    retryInvoke(p_2.un(state))
}
