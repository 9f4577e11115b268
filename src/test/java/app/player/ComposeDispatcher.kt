package app.player

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose runs the main thread's UI work and frames through one AndroidUiDispatcher, made once per
 * JVM on the Choreographer of its first use. Between two tests Robolectric gives the main thread a
 * new Choreographer and drops the main looper's queued messages, so that dispatcher (and its frame
 * clock) would wait for a frame or a dispatch that never comes and no later screen would recompose.
 */
object ComposeDispatcher {
    /**
     * Points the dispatcher and its frame clock at the main thread's current Choreographer and runs
     * what it has scheduled (a dispatch or a frame whose message is gone), as the looper and the vsync
     * would have: afterwards nothing counts as posted, and the next dispatch posts its callback anew.
     * A frame a worker thread scheduled on the Choreographer while Robolectric reset it and the looper
     * (an earlier test's coroutine resuming) lost its vsync message with the queue: it is asked for again.
     */
    @JvmStatic
    fun revive() {
        val choreographer = Choreographer.getInstance()
        Choreographer::class.java.getDeclaredMethod("doScheduleVsync").apply { isAccessible = true }.invoke(choreographer)
        for (context in setOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val ui = context[ContinuationInterceptor] as AndroidUiDispatcher
            set(ui, "choreographer", choreographer)
            set(ui.frameClock, "choreographer", choreographer)
            if (flag(ui, "scheduledTrampolineDispatch")) call("performTrampolineDispatch").invoke(null, ui)
            if (flag(ui, "scheduledFrameDispatch")) {
                call("performFrameDispatch", Long::class.javaPrimitiveType!!).invoke(null, ui, System.nanoTime())
            }
        }
    }

    private fun set(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

    private fun flag(ui: AndroidUiDispatcher, name: String) =
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(ui)

    private fun call(name: String, vararg more: Class<*>) =
        AndroidUiDispatcher::class.java.getDeclaredMethod("access\$$name", AndroidUiDispatcher::class.java, *more)
}
