package app.player

import kotlinx.coroutines.flow.Flow

/**
 * Collection of a flow that reaches its caller untyped (FlowCollectTask's flowValue): collect runs
 * action for each value the flow emits and returns when the flow completes.
 */
internal object FlowHub {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Any?, action: suspend (Any?) -> Unit) {
        (flow as Flow<Any?>).collect { action(it) }
    }
}
