/*
 * Collects flowValue through FlowHub, calling onDone whenever its callback runs.
 */
package app.player

internal suspend fun FlowCollectTask(flowValue: Any?, onDone: () -> Unit) {
    FlowHub.collect(flowValue) { onDone() }
}
