/*
 * Hands settings.a to retryInvoke as a call on this scope.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PollingLoop2(settings: a0.p_2) {
    retryInvoke(settings.a)
}
