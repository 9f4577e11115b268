package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
fun StatusClearer(status: MutableState<String>) {
    // Clears a shown status message after a short while.
    LaunchedEffect(status.value) {
        if (status.value.isNotEmpty()) {
            delay(3_500)
            status.value = ""
        }
    }
}
