package app.player

import B.c_2
import kotlinx.coroutines.delay

// Requests twice, after short pauses, so the second request runs once layout has settled.
suspend fun requestTwice(requester: c_2) {
    delay(350L)
    requester.a(null)
    // The second request comes about 750 ms after the call began.
    delay(400L)
    requester.a(null)
}
