package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Channel
import app.guide.Provider

// TimeScreenKt: the members DeferredCall3 replays under this name that exist nowhere else
// (EmbeddedPlayerView is SearchScreenKt's, SearchBar is PlaybackUtils.SearchField).

/** The selected channel of a provider: its number and name, its group and the provider; OK opens it. */
@Composable
fun SelectionInfoPanel(p: Provider, channel: Channel, focused: Boolean, modifier: Modifier, onClick: functions.Callback) {
    Column(
        modifier.background(if (focused) Color(0x33FFFFFF) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text((if (channel.num > 0) "${channel.num}  " else "") + channel.name, color = Color.White, fontSize = 17.sp,
            fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(listOf(channel.group, providerLabel(p)).filter { it.isNotEmpty() }.joinToString(" \u00b7 "),
            color = HintText, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
