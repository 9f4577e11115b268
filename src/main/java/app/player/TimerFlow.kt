package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A message shown for a number of seconds (GuideKt.showTimedBanner): [remaining] counts the seconds
 * left, down to 0, once [run] is collecting it.
 */
class TimerFlow(val text: String, val seconds: Int = AppSettings.getBannerSecs()) {
    private val left = MutableStateFlow(seconds)
    val remaining: StateFlow<Int> get() = left

    /** Counts down one second at a time; returns when the time is up. */
    suspend fun run() {
        while (left.value > 0) {
            delay(1000L)
            left.value = left.value - 1
        }
    }
}

/** The banner of [flow] with its seconds left; [onDone] runs when they reach 0. */
@Composable
internal fun TimedBanner(flow: TimerFlow, onDone: () -> Unit) {
    val left = flow.remaining.collectAsState()
    LaunchedEffect(flow) {
        flow.run()
        onDone()
    }
    if (left.value > 0) {
        Text(
            "${flow.text}  ·  ${left.value} s",
            color = Color.White,
            fontSize = 15.sp,
            modifier = Modifier.testTag("timedBanner")
                .background(Color(0xE6202733), RoundedCornerShape(10.dp))
                .padding(horizontal = 18.dp, vertical = 11.dp),
        )
    }
}
