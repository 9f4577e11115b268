/*
 * Holds an index array, a LatestRequestGate, the database, the provider and six Compose states,
 * and hands them all to resumeSelection when invoked as a suspend call.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider

// Runs the selection resume with the captured states.
class StateUpdateJob(
    private val indices: IntArray,
    private val options: LatestRequestGate,
    private val settings: PlayerDatabase,
    private val config: Provider,
    private val selectedItem: MutableState<Pair<Channel, String?>?>,
    private val itemList: MutableState<List<GroupItem>>,
    private val lastChoice: MutableState<Set<String>>,
    private val prefix: MutableState<GuideCache?>,
    private val pendingValue: MutableState<List<String>>,
    private val pendingList: MutableState<Boolean>
) {
    /**
     * The captured states are passed in their constructor order.
     */
    suspend operator fun invoke() {
        // No logic is added here; any suspension or exception from resumeSelection passes straight
        // to whoever calls invoke.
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
