package app.player

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

/**
 * The device's network as the error card reads it: no active network is NONE, a network behind a
 * sign-in page is CAPTIVE, a validated one is OK; anything else (or no answer) is UNKNOWN.
 */
fun connectionStateOf(context: Context): ConnectionState = try {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val caps = manager?.getNetworkCapabilities(manager.activeNetwork)
    when {
        manager == null -> ConnectionState.UNKNOWN
        caps == null -> ConnectionState.NONE
        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) -> ConnectionState.CAPTIVE
        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> ConnectionState.OK
        else -> ConnectionState.UNKNOWN
    }
} catch (e: Exception) {
    ConnectionState.UNKNOWN
}

/**
 * Completes a playback failure with what only shows after it: the network state and, when there is a
 * network, the line's account details (GuideDataLoader, off the main thread, cached a minute per
 * provider), and turns it into the error card for [what] under the provider's name with its secrets
 * masked. Suspends for the account look-up, so the player may have moved on when it returns.
 */
suspend fun checkConnectivityState(context: Context, provider: Provider, what: ContentKind, facts: ErrFacts): PlayError {
    val net = connectionStateOf(context)
    val account = if (net == ConnectionState.NONE) null
        else awaitSequence(Dispatchers.IO, GuideDataLoader(provider, context, null)) as AccountInfo?
    // Every field is kept from facts except net (0x4000) and account (0x8000).
    val full = ErrFacts.copy(
        facts, 0, 0, false, false, false, false, false, false, false, 0, 0, 0f, net, account, false, false, false,
        0x1FFFFF and 0x4000.inv() and 0x8000.inv(),
    )
    return PlaybackErrors.buildErrorInfo(full, what, provider.name, PlaybackErrors.extractSecrets(provider), 0)
}
