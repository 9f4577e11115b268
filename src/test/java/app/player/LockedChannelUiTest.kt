package app.player

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.guide.Channel
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.ProviderSync
import app.guide.SubtitleGroup
import org.jallero.player.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Through the app: MainActivity with a provider whose channel is locked; OK on it asks for the PIN first.
 * The app keeps screen state in statics that an earlier MainActivity in the same JVM leaves behind, so this
 * test runs in a sandbox of its own (a distinct instrumentation configuration gives it a fresh class loader).
 */
@Config(instrumentedPackages = ["app.player.locktest"])
@RunWith(RobolectricTestRunner::class)
class LockedChannelUiTest {
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList()
    }

    private fun composeRoots(view: View, out: MutableList<ViewRootForTest> = mutableListOf()): List<ViewRootForTest> {
        if (view is ViewRootForTest) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
        return out
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        windows().flatMap { composeRoots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun text(n: SemanticsNode): String =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun screen(): List<String> = nodes().map { text(it) }.filter { it.isNotEmpty() }

    private fun click(label: String) {
        var node: SemanticsNode? = nodes().last { text(it) == label }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun pinDialogShown(): Boolean =
        nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "pinDialog" }

    /** Lets the app's loads (on their own threads) finish: up to 10 s for [done]. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    /** A remote key, sent to the window in front (the activity, or a dialog over it). */
    private fun key(code: Int) {
        val front = windows().last()
        front.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code))
        front.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code))
        idle()
    }

    private fun idle() {
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun lockedChannelAsksForThePinBeforeItOpensAndLockingOneAsksForIt() {
        val db = PlayerDatabase(GuideFixture.freshSettings())
        val pid = db.addProvider("Home", M3u("http://127.0.0.1:9/list.m3u"))
        ProviderSync(pid, db).syncProvider(
            arrayListOf(
                Channel("c1", "News One", "g1", 0, 1, "", "", 0, "http://127.0.0.1:9/1.ts", ""),
                Channel("c2", "Late Night", "g1", 1, 2, "", "", 0, "http://127.0.0.1:9/2.ts", ""),
            ),
            listOf(SubtitleGroup("g1", "Entertainment", 0)),
        )
        ParentalLockStore.setPin("2468")
        ParentalLockStore.INSTANCE.setChannelLocked(pid, "c2", true)
        db.context.getSharedPreferences("flex", 0).edit().putString("layout", "tv").commit()
        // The activity is left running: the test ends with it on screen.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "Late Night" in screen() }
        if ("Skip" in screen()) click("Skip")
        key(android.view.KeyEvent.KEYCODE_DPAD_DOWN)
        screen().let { assertTrue(it.toString(), it.contains("2 · \uD83D\uDD12 Late Night")) }
        key(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        // OK on the locked channel asks for the PIN instead of opening it.
        assertTrue(screen().toString(), pinDialogShown())
        assertFalse(screen().contains("\u25B6 Late Night"))

        "1111".forEach { key(android.view.KeyEvent.KEYCODE_0 + (it - '0')) }
        assertTrue(pinDialogShown())
        assertTrue(screen().contains("Wrong PIN"))

        "2468".forEach { key(android.view.KeyEvent.KEYCODE_0 + (it - '0')) }
        assertFalse(pinDialogShown())
        assertFalse(ParentalLockStore.isItemLocked(pid, "l", "g1", "c2"))
        waitFor { "\u25B6 Late Night" in screen() }
        screen().let { assertTrue(it.toString(), it.contains("\u25B6 Late Night")) }

        // Locking another channel from its menu asks for the PIN too.
        key(android.view.KeyEvent.KEYCODE_DPAD_UP)
        key(android.view.KeyEvent.KEYCODE_MENU)
        click("Lock this channel")
        assertTrue(screen().toString(), pinDialogShown())
        assertFalse(ParentalLockStore.isChannelLocked(pid, "c1"))
        "2468".forEach { key(android.view.KeyEvent.KEYCODE_0 + (it - '0')) }
        waitFor { !pinDialogShown() }
        assertTrue(ParentalLockStore.isChannelLocked(pid, "c1"))
        screen().let { assertTrue(it.toString(), it.any { line -> line.startsWith("\"News One\" locked") }) }
    }

    @Test
    fun aChannelLockedAloneAsksForItsOwnPinAndUnlocksAlone() {
        val pid = GuideFixture.provider(
            Channel("a1", "Morning Show", "g1", 0, 1, "", "", 0, "http://127.0.0.1:9/1.ts", ""),
            Channel("a2", "World Report", "g1", 1, 2, "", "", 0, "http://127.0.0.1:9/2.ts", ""),
            Channel("a3", "Night Film", "g1", 2, 3, "", "", 0, "http://127.0.0.1:9/3.ts", ""),
        )
        ParentalLockStore.setPin("2468")
        ParentalLock.relock(pid)
        listOf("a2", "a3").forEach { ParentalLockStore.INSTANCE.setChannelLocked(pid, it, true) }
        val activity = GuideFixture.open()
        waitFor { "Morning Show" in screen() }
        key(android.view.KeyEvent.KEYCODE_DPAD_DOWN)
        key(android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        // Its group is not locked: the PIN is asked for the channel, by its name.
        screen().let { assertTrue(it.toString(), it.contains("Unlock \"World Report\"")) }
        "2468".forEach { key(android.view.KeyEvent.KEYCODE_0 + (it - '0')) }
        // Then previewed (▶ on its row).
        Screens.settle(activity) { "\u25B6 World Report" in Screens.texts(activity) }
        // The other locked channel of the group stays locked.
        assertTrue(ParentalLockStore.isItemLocked(pid, "l", "g1", "a3"))
    }
}
