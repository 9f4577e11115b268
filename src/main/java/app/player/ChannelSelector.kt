/*
 * Looks up the history row's channel among the provider's channels on the IO dispatcher. When it
 * is found, the list, its position and an optional programme go to the callback. When it is
 * missing, a notice is shown if the channel is in the hidden set.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.HistoryRow
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChannelSelector(
    request: HistoryRow,
    onChannelChosen: j4.g,
    epgData: Provider,
    settings: PlayerDatabase,
    hiddenMessage: MutableState<String?>,
    selectedFlag: MutableState<Boolean>,
) {
    val channels = withContext(Dispatchers.IO) { channelsForGroup(settings, epgData.id, "", false) }
    var index = channels.indexOfFirst { it.id == request.chid }
    // index is never reassigned, so a channel absent from the list reaches only the hidden check,
    // and the callback below is skipped.
    if (index < 0) {
        // Not in the visible list — check whether it is a hidden channel.
        val isHidden = withContext(Dispatchers.IO) {
            settings.getHiddenChannels(epgData.id).contains(request.chid)
        }
        if (isHidden) {
            hiddenMessage.value =
                "This channel is hidden — Show it again in Settings → TV guide"
        }
    }
    if (index >= 0) {
        selectedFlag.value = false
        val ch = channels[index]
        // When this holds for the row's start and end, a programme built from the row's times and
        // title is passed; otherwise null.
        val tier = SearchScreenKt.isWithinDays(request.start, request.end, ch)
        onChannelChosen.j(
            epgData,
            channels,
            index,
            if (tier) Programme("", request.start, request.end, request.title, "") else null
        )
    }
}
