package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * Records a visit to the named screen for the usage stats: when the screen leaves composition,
 * ScreenTimeTask adds the visit and the whole seconds spent on it (UsageTracker).
 */
@Composable
fun TrackScreen(screen: String) {
    DisposableEffect(screen) {
        ScreenTimeTask((UsageTracker.clock.invoke() as Number).toLong(), screen)
    }
}
