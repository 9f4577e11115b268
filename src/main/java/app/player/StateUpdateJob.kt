package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

// Runs the selection resume with the captured states.
class StateUpdateJob(
    private val indices: IntArray,
    private val options: LatestRequestGate,
    private val settings: PlayerDatabase,
    private val config: Provider,
    private val selectedItem: MutableState<Any?>,
    private val itemList: MutableState<Any?>,
    private val lastChoice: MutableState<Any?>,
    private val prefix: MutableState<Any?>,
    private val pendingValue: MutableState<Any?>,
    private val pendingList: MutableState<Any?>
) {
    /**
     * The captured states are passed in their constructor order. Several share the type
     * MutableState<Any?>, so a swap would still compile.
     */
    suspend operator fun invoke() {
        resumeSelection(
            indices,
            options,
            settings,
            config,
            selectedItem,
            itemList,
            lastChoice,
            prefix,
            pendingValue,
            pendingList
        )
    }
}
