package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * The pause-live-TV bar of the player's OSD (ChannelMenus.TimeshiftBar) over the time-shift view
 * PlayerStateUpdater keeps: the bar spans the recording's window up to the live edge
 * ([TsViewState.behindMs] + the [TsViewState.playWallMs] left of it), the recorded part
 * ([TsViewState.bufferMs]) lit, a mark where the picture is: [offsetMs] behind live (the screen's
 * live offset) when given, else the view's own [TsViewState.behindMs]; its label says "LIVE" or how
 * far behind. A tap on the bar hands the fraction to [onSeek] as a committed seek (SeekHandler: 0..1
 * of the window, true); "Live" runs [onLive]. [focused] lights the bar when the remote's focus is
 * on it.
 */
@Composable
fun TimeshiftBarView(state: TsViewState, offsetMs: Long?, focused: Boolean, onLive: () -> Unit, onSeek: (Float, Boolean) -> Unit) {
    val window = (state.behindMs + state.playWallMs).coerceAtLeast(1L)
    val behind = (offsetMs ?: state.behindMs).coerceAtLeast(0L)
    val recorded = (state.bufferMs.toFloat() / window).coerceIn(0f, 1f)
    val at = (1f - behind.toFloat() / window).coerceIn(0f, 1f)
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(behindLabel(behind), color = if (behind == 0L) Palette.accentText else Color.White, fontSize = 14.sp)
        Box(
            Modifier.weight(1f).height(if (focused) 8.dp else 6.dp)
                .background(Palette.muted, RoundedCornerShape(3.dp))
                .pointerInput(window) {
                    detectTapGestures { offset -> onSeek((offset.x / size.width).coerceIn(0f, 1f), true) }
                }
        ) {
            Row(Modifier.fillMaxWidth().fillMaxHeight()) {
                if (recorded < 1f) Box(Modifier.weight(1f - recorded).fillMaxHeight())
                if (recorded > 0f) {
                    Box(Modifier.weight(recorded).fillMaxHeight().background(if (focused) Palette.accent else Palette.textSecondary, RoundedCornerShape(3.dp)))
                }
            }
            Row(Modifier.fillMaxWidth().fillMaxHeight()) {
                if (at > 0f) Box(Modifier.weight(at).fillMaxHeight())
                Box(Modifier.width(4.dp).fillMaxHeight().background(Color.White))
                if (at < 1f) Box(Modifier.weight(1f - at).fillMaxHeight())
            }
        }
        Text("Live", color = if (behind == 0L) Palette.textSecondary else Color.White, fontSize = 14.sp,
            modifier = Modifier.clickable(enabled = behind > 0L) { onLive() })
    }
}

/** "LIVE" at the edge, else "-m:ss" behind. */
private fun behindLabel(behindMs: Long): String {
    if (behindMs < 1000L) return "LIVE"
    val s = behindMs / 1000L
    return if (s >= 3600L) String.format(Locale.US, "-%d:%02d:%02d", s / 3600L, s / 60L % 60L, s % 60L)
    else String.format(Locale.US, "-%d:%02d", s / 60L, s % 60L)
}
