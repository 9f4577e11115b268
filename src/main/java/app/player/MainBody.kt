package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.guide.PlayerDatabase
import app.guide.Provider
import org.jallero.player.MainActivity

/**
 * The main screen once the boot has read the providers (PlayerBody's content): the add-provider
 * prompt while there is none, else the guide of the first provider (ChannelGuideKt.Screen with its
 * tab rail), switching to the TV tab (GuideKt.TvGuideContent) when that tab or a channel is opened.
 * A pending update's version name and the update status are shown above it.
 */
@Composable
fun MainBody(
    activity: MainActivity,
    db: PlayerDatabase,
    settings: PrefsStore,
    pendingVersionName: MutableState<String>,
    hardwareActivityRows: List<*>,
    updateBusy: MutableState<String>,
    providers: List<*>,
) {
    val provider = providers.firstOrNull() as Provider?
    Column(Modifier.fillMaxSize().background(Palette.background)) {
        if (pendingVersionName.value.isNotEmpty()) {
            Text("Update available: ${pendingVersionName.value}", color = Color.White, modifier = Modifier.padding(8.dp))
        }
        if (provider == null) {
            Box(Modifier.fillMaxSize().padding(24.dp).testTag("no-provider")) {
                Text("Add a provider: an M3U link, an Xtream login or a portal address and MAC.", color = Color.White)
            }
            return@Column
        }
        val showTv = remember { mutableStateOf(false) }
        if (showTv.value) {
            TvGuideContent(
                db, settings, provider, true,
                onWatch = { channel, _, _ -> activity.pendingStopInfo = provider.id to channel.id },
                onGuide = { _, _ -> showTv.value = false },
                onSettings = {},
                status = updateBusy.value,
                onPair = {},
                onRefresh = {},
                onBack = { showTv.value = false },
                toggleSignal = 0,
                playRequest = null,
                onPlayRequestHandled = {},
            )
        } else {
            Screen(
                db, settings, provider, true, false,
                onWatch = { channel, _, _ -> activity.pendingStopInfo = provider.id to channel.id; showTv.value = true },
                onSettings = {},
                onExit = { activity.finish() },
                status = updateBusy.value,
                onOpenTab = { if (it == tvTabIndex) showTv.value = true },
                onBack = { activity.finish() },
                onRetry = {},
                playingUrl = "",
                onFullScreen = { showTv.value = true },
                onChannelChange = {},
            )
        }
    }
}
