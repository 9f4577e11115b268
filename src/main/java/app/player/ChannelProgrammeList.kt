package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.Programme
import app.guide.Provider
import java.text.DateFormat
import java.util.Date

// The rows of one channel's programme list (PlayerLambda variant 4): the header, the actions row,
// the loading / empty / state messages and one row per programme.

/** The channel's number and name; it takes the focus through [focusRequester]. */
@Composable
fun ChannelGuideHeader(focusRequester: FocusRequester, provider: Provider, channel: Channel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).focusRequester(focusRequester).focusable()) {
        Text(if (channel.num > 0) "${channel.num}  ${channel.name}" else channel.name,
            color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        if (channel.group.isNotEmpty()) Text(channel.group, color = Color.LightGray, fontSize = 13.sp)
    }
}

/** "Watch live": hands no programme to [onSelect], which tunes the channel itself. */
@Composable
fun ChannelGuideActions(provider: Provider, channel: Channel, onSelect: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text("Watch live", color = Color.White, fontSize = 15.sp,
            modifier = Modifier.clickable { onSelect(null) }.padding(8.dp))
    }
}

/** One line of text in the list (loading, empty or a state's message). */
@Composable
fun ChannelGuideMessage(text: String) {
    Text(text, color = Color.LightGray, fontSize = 14.sp, modifier = Modifier.fillMaxWidth().padding(16.dp))
}

/** The message a state holds (nothing while it is empty). */
@Composable
fun ChannelGuideStateMessage(state: MutableState<*>) {
    val text = state.value?.toString().orEmpty()
    if (text.isNotEmpty()) ChannelGuideMessage(text)
}

/** Row [index] of [programs]: start time and title; a click hands the programme to [onSelect]. */
@Composable
fun ChannelGuideProgramRow(programs: MutableState<*>, index: Int, provider: Provider, channel: Channel, onSelect: (Any?) -> Any?) {
    val item = (programs.value as List<*>).getOrNull(index) ?: return
    Row(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 6.dp)) {
        if (item is Programme) {
            Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(item.start)), color = Color.LightGray,
                fontSize = 14.sp, modifier = Modifier.width(72.dp))
            Text(item.title, color = Color.White, fontSize = 15.sp)
        } else {
            Text(item.toString(), color = Color.White, fontSize = 15.sp)
        }
    }
}
