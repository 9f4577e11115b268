/*
 * Runs a job on the loader context and hands its value to the consumer only if no later runGuarded
 * call on the same gate has started since. An atomic counter gives each call a token. It returns
 * true when the value was handed on and false when it was superseded.
 */
package app.player

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

    class LatestRequestGate {
        val attemptCounter = AtomicInteger()

        suspend fun runGuarded(
            loader: CoroutineContext,
            callbackContext: CoroutineContext?,
            job: () -> Any?,
            consumer: (Any?) -> Any?,
        ): Any? {
            // This call's token. Any later call raises the counter, so this token no longer
            // matches.
            val token = attemptCounter.incrementAndGet()
            val value = withContext(loader) { job() }
            if (callbackContext != null) {
                return withContext(callbackContext) {
                    // Hand the value on only if no newer request has started meanwhile.
                    if (attemptCounter.get() == token) {
                        consumer(value)
                        true
                    } else false
                }
            }
            return if (attemptCounter.get() == token) {
                consumer(value)
                true
            } else false
        }
    }
