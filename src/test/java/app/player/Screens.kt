package app.player

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user or an accessibility service meets on an activity's Compose screens, and the frames that bring it. */
object Screens {
    /** The Compose roots in the view tree under [v]. */
    fun roots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    /** The screen's semantics nodes (unmerged). */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach(::collect) }
        roots(activity.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    fun text(n: SemanticsNode): String = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    /** The texts shown, in tree order. */
    fun texts(activity: Activity): List<String> = nodes(activity).map(::text).filter { it.isNotEmpty() }

    fun tagged(activity: Activity, tag: String): SemanticsNode =
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun withText(activity: Activity, t: String): SemanticsNode? = nodes(activity).firstOrNull { text(it) == t }

    /** A touch on the node: its own click action or the nearest clickable parent's. */
    fun tap(n: SemanticsNode) {
        var at: SemanticsNode? = n
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun tap(activity: Activity, label: String) = tap(nodes(activity).first { text(it) == label })

    /** Remote keys, each pressed and let go as a remote sends them, with the main looper's clock running between. */
    fun press(activity: Activity, vararg codes: Int) = codes.forEach { code ->
        val at = SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(KeyEvent(at, at, KeyEvent.ACTION_DOWN, code, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        activity.dispatchKeyEvent(KeyEvent(at, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70))
    }

    /**
     * Lets frames and background work run (real time, at most [ms]) until [done] holds: writes made
     * outside a composition are announced (the app's global snapshot manager stops in a sandbox an
     * earlier test used), the main looper's clock runs, and what the last composition changed is laid
     * out as the next frame's traversal would.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(activity: Activity, ms: Long = 30_000L, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the screen did not settle: " + texts(activity) }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }
}
