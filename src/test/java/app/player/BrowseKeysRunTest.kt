package app.player

import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import app.guide.Channel
import app.player.Screens.press
import app.player.Screens.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The channel options' "Guide from ★ public guide…" with no countries chosen (Automatic: from your playlist): the
 * picker offers the countries the playlist points at (the own FetchTilesJob → GuideManager.pickCountries).
 */
@Config(instrumentedPackages = ["app.player.browsekeys"])
@RunWith(RobolectricTestRunner::class)
class BrowseKeysRunTest {
    /** The texts of every window's Compose roots (the picker is a dialog window of its own). */
    private fun allTexts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val out = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach(::collect) }
        views.toList().flatMap { Screens.roots(it as View) }.forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out.map(Screens::text)
    }

    @Test
    fun theStarPickOffersThePlaylistsCountries() {
        val channel = Channel("c1", "North News", "g1", 0, 1, "", "northnews.uk", 0, "http://127.0.0.1:9/1.ts", "")
        val pid = GuideFixture.provider(channel)
        GuideFixture.programmes(pid, listOf(channel), -1..2) { _, k -> "Show $k" }
        val activity = GuideFixture.open()
        Screens.settle(activity) { "1 \u00b7 North News" in texts(activity) }
        press(activity, KeyEvent.KEYCODE_MENU)
        Screens.settle(activity) { "Guide from \u2605 public guide\u2026" in texts(activity) }
        // Add to Favorites, Star many channels quickly, Watch full screen, then the ★ guide.
        repeat(3) { press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        Screens.settle(activity) { "Guide for \"North News\" from \u2605 public guide" in allTexts() && "uk" in allTexts() }
    }
}
