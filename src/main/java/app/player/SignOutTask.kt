package app.player

import J.e0_2
import J.i0_2
import app.guide.OsAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs out of OpenSubtitles.
 */
internal suspend fun signOut(
    osAuth: OsAuth,
    statusFlow: i0_2,
    messageFlow: e0_2<String>,
) {
    // The status and message update only after sign-out returns.
    withContext(Dispatchers.IO) {
        osAuth.signOut()
    }
    A.u_2.z(1, statusFlow, statusFlow)
    messageFlow.value = "Signed out of OpenSubtitles"
}
