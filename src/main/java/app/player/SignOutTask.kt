/*
 * Runs the OpenSubtitles logout on the IO dispatcher, then updates the status flow and posts a
 * sign-out message. SignOutTask wraps this same work as a two-argument action that starts it as a
 * coroutine.
 */
package app.player

import J.e0_2
import J.i0_2
import app.guide.OsAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Signs out of OpenSubtitles.
 */
internal suspend fun signOut(
    osAuth: OsAuth,
    statusFlow: i0_2,
    messageFlow: e0_2<String>,
) {
    awaitSequence(Dispatchers.IO,
        LogoutTask(osAuth, null)
    )
    A.u_2.z(1, statusFlow, statusFlow)
    messageFlow.value = "Signed out of OpenSubtitles"
}

/** The OpenSubtitles sign-out (TaskRunner2 kind 4) as a coroutine body for launch: runs [signOut]. */
class SignOutTask(
    private val osAuth: OsAuth,
    private val statusFlow: i0_2,
    private val messageFlow: e0_2<String>,
    completion: Any?,
) : fn.Action2 {
    /**
     * p1 is ignored and p2 is cast to the continuation. The call may return the coroutine
     * suspension marker instead of a result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { signOut(osAuth, statusFlow, messageFlow) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
