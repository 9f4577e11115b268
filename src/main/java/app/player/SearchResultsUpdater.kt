package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.Provider
import app.guide.PlayerDatabase
import kotlinx.coroutines.Dispatchers

/**
 * Builds the group list on the IO dispatcher when [isActive], keeps the selected
 * group valid for it and publishes it to [resultsState].
 */
internal suspend fun SearchResultsUpdater(
    isActive: Boolean,
    coroutineScope: PlayerDatabase,
    repository: Provider,
    allowEmpty: Boolean,
    queryState: MutableState<String>,
    sortState: MutableState<List<String>>,
    modeState: MutableState<Int>,
    selectedState: MutableIntState,
    saveStateState: MutableState<Boolean>,
    autoSelectState: MutableState<Boolean>,
    selectedGroupState: MutableState<String>,
    groupIndexState: MutableIntState,
    resultsState: MutableState<List<GroupItem>?>,
) {
    // Inactive: nothing is published and the selection is left as it is.
    if (!isActive) return
    val updated = awaitSequence(
        Dispatchers.IO,
        ListBuilder(
            coroutineScope, repository, allowEmpty, J.l0_2.of(queryState), J.l0_2.of(sortState),
            J.l0_2.of(modeState), J.i0_2.of(selectedState), J.l0_2.of(saveStateState), null,
        ),
    ) as List<GroupItem>
    // One-shot on the first load with several groups: open "*resume" when
    // no group is selected yet.
    if (autoSelectState.value && updated.size > 1) {
        // Cleared before the "*resume" check, so auto-select is tried at most once. A one-group
        // load leaves the flag set for a later load.
        autoSelectState.value = false
        if (selectedGroupState.value == "" && updated.any { it.key == "*resume" })
            selectedGroupState.value = "*resume"
    }
    // A selected group that is missing from the new list falls back to the
    // default group and the first index.
    val current = selectedGroupState.value
    // "", "*search" and "*rows" are never reset here, whether or not they appear in the list.
    if (current != "" && current != "*search" && current != "*rows" &&
        (updated.isEmpty() || updated.none { it.key == current })) {
        // Example: with allowEmpty false and a selection absent from the list, the selection
        // becomes "*rows" and the index 0.
        selectedGroupState.value = if (allowEmpty) "" else "*rows"
        groupIndexState.intValue = 0
    }
    // The selection is corrected before the new list is published.
    resultsState.value = updated
}
