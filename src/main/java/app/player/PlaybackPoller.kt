package app.player

/**
 * Hands a [SizeCallback] to the pointer input detector `u.U0_2.d`.
 */
class PlaybackPoller(
    private val retryCount: Int,
    private val next: (Any?, Any?) -> kotlin.Unit,
    private val stateFlow: J.i0_2
) {

    suspend fun run(scope: o0.C_2) {
        // The two middle arguments are null; only the SizeCallback carries the fields.
        u.U0_2.d(scope, null, null, SizeCallback(retryCount, next, stateFlow))
    }
}
