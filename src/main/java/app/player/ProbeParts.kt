package app.player

import app.guide.Programme
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

// The two coroutine bodies of ProbeLauncher.launch: the reminder toggle on the probe thread and
// the wait for it in the caller's scope.

// Runs [block] as the body of a suspend function invoked with [continuation].
private fun runBody(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(a4.d_2.unwrap(continuation as Continuation<Unit>))

/**
 * Toggles the reminder of [programme] on channel [chid] (remoteRequestTask) on the probe thread;
 * the result, (added, remind keys), waits under the job running it for ShutdownAwaitCoroutine.
 */
class RemoteRequestTask(
    private val launcher: ProbeLauncher, private val pid: Long, private val chid: String,
    private val programme: Programme, completion: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? = runBody(p2) {
        val result = remoteRequestTask(launcher, pid, chid, programme)
        val job = coroutineContext[Job]
        if (job != null) synchronized(results) { results[job] = result }
    }

    companion object {
        /** Results of finished toggles by their job, until their waiter takes them. */
        @JvmField val results = WeakHashMap<Job, Any?>()
    }
}

/**
 * Waits for the toggle [job], marks the launcher idle and hands (added, remind keys) to [onDone];
 * a toggle that failed or was cancelled hands nothing.
 */
class ShutdownAwaitCoroutine(
    private val job: Job, private val launcher: ProbeLauncher, private val onDone: Function2<Any?, Any?, Any?>, completion: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? = runBody(p2) {
        job.join()
        launcher.running.value = false
        val result = synchronized(RemoteRequestTask.results) { RemoteRequestTask.results.remove(job) } as? W3.g
        if (result != null) onDone(result.j, result.k)
    }
}
