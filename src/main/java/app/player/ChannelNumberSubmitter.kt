/*
 * Turns digits typed on the player into a channel switch once typing pauses. run waits 1.5 s, then
 * reads and clears the shared number text. It looks the number up first among each channel's num
 * and, failing that, as a 1-based position in items. A number that no item carries but the
 * validator accepts produces a hidden-channel message instead of a switch. On a match the selected
 * flag is cleared, and the resolved index goes to switchToShow with the remaining screen states.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider
import app.player.ChannelMenus.setBooleanState2 as setBooleanState
import app.player.ChannelMenus.switchToShow

class ChannelNumberSubmitter(
    private val items: List<Channel>,
    private val validator: (Int) -> Boolean,
    private val numberText: MutableState<String>,
    private val messageState: MutableState<String?>,
    private val selectedState: MutableState<Boolean>,
    private val channelState: MutableState<Int?>,
    private val mutedState: MutableState<Boolean>,
    private val lockState: MutableState<Boolean>,
    private val guideState: MutableState<Programme?>,
    private val pinState: MutableState<Boolean>,
    private val titleState: MutableState<String?>,
    private val tvGuide: MutableIntState,
    private val boundsState: MutableIntState,
    private val ratingState: MutableState<Int>,
    private val timeIndex: MutableState<Int>,
    private val countState: MutableIntState,
    private val focusIndex: MutableState<Int>,
    private val lastIndex: SessionTimer,
    private val offset: MutableLongState,
    private val scrollIndex: MutableIntState,
    private val filterState: MutableState<Int>,
    private val searchState: MutableState<Int>,
    private val pageIndex: MutableIntState,
    private val totalCount: MutableIntState,
    private val isFullscreen: Boolean,
    private val channelRepo: Provider,
    private val inputState: MutableState<String>,
    private val navigator: ResultStateHolder,
    private val selectedIndex: MutableIntState
) {
    /**
     * Returns at once when no digits are pending. The text is read only after the wait, so digits
     * entered during the wait join the number. It is cleared before any outcome, so input that
     * does not parse, including values beyond Int range, is dropped with no message and no switch.
     */
    suspend fun run() {
        if (numberText.value.isEmpty()) {
            return
        }
        
        // Give the user time to type further digits
        delay(1500L)
        
        val parsedNum = numberText.value.toIntOrNull()
        numberText.value = ""
        
        // A number missing from the list may belong to a hidden channel
        val isHiddenChannel = if (parsedNum == null) false else run {
            val inItems = items.any { it.num == parsedNum }
            // The validator is consulted only for numbers absent from items, so a listed number is
            // never reported hidden.
            if (inItems) false else validator(parsedNum)
        }
        
        // With duplicate num values the first matching item wins; a failed parse matches nothing
        // and gives -1.
        val channelIndex = items.indexOfFirst { parsedNum != null && it.num == parsedNum }
        var targetIndex: Int? = if (channelIndex < 0) null else channelIndex
        
        // Otherwise treat the number as a 1-based position in the list
        if (targetIndex == null && parsedNum != null) {
            // Example: with items numbered 101, 102 and 103 and a validator that rejects 2, typing
            // 2 finds no num and picks index 1, channel 102; typing 0 or 4 falls out of range and
            // nothing happens.
            val fallbackIdx = parsedNum - 1
            if (!isHiddenChannel && fallbackIdx >= 0 && fallbackIdx < items.size) {
                targetIndex = fallbackIdx
            }
        }
        
        if (isHiddenChannel) {
            messageState.value = "Channel $parsedNum is hidden · Show it again in Settings → TV guide"
        } else if (targetIndex != null) {
            setBooleanState(selectedState, false)
            switchToShow(
                items,
                selectedIndex,
                navigator,
                channelState,
                mutedState,
                lockState,
                guideState,
                pinState,
                titleState,
                tvGuide,
                boundsState,
                ratingState,
                timeIndex,
                countState,
                focusIndex,
                lastIndex,
                offset,
                scrollIndex,
                filterState,
                searchState,
                pageIndex,
                totalCount,
                isFullscreen,
                channelRepo,
                inputState,
                targetIndex
            )
        }
    }
}
