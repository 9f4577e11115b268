package app.player

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.guide.Provider

/**
 * Settings' "Quick test of 5 channels": the host opens the live player on the provider's channels with
 * [requested] set, and the player runs SelfTestRunner2 there (its channel switches go through
 * ChannelMenus.switchToShow like the remote's).
 */
object QuickTest {
    var requested by mutableStateOf(false)
}

/** The provider's source as the self-test report names it ("p"): its kind and its server's host. */
fun describeSource(provider: Provider): String =
    (pageLabel(provider) + " " + PlaybackErrors.sourceHost(provider)).trim()
