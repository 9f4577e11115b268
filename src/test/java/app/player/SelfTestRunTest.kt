/*
 * Runs two named self-test sections through runSelfTest on an M3U provider and checks the row each
 * one produces. The rows start as FieldEntry values with empty detail and status 0. runSelfTest
 * writes each row's status and detail back into the items state and sets finished. The test
 * expects status 2 for both rows and checks how each detail text begins.
 */
package app.player

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.guide.M3u
import app.guide.PlayerDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The full self-test's run: a section the suite lists runs its own check and its row shows the verdict. */
@RunWith(RobolectricTestRunner::class)
class SelfTestRunTest {
    @Test
    fun sectionsRunTheirOwnChecks() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppSettings.init(app)
        val db = PlayerDatabase(app)
        val pid = db.addProvider("Home", M3u("http://127.0.0.1:9/playlist.m3u"))
        // listProviders is untyped, so each element is cast before the new row is found by id.
        val p = db.listProviders().map { it as app.guide.Provider }.first { it.id == pid }
        val sections = listOf("Search settings", "Banner quality and clock")
        val items = mutableStateOf(sections.map { FieldEntry(it, "", 0) })
        val finished = mutableStateOf(false)
        val probe = PlayerProbe()
        val player = newPlayer(app)
        runBlocking {
            runSelfTest(p, newProbedPlayer(app, probe), probe, player, app, true, db, sections, SelfTestHelper(app), items,
                AppSettings(), mutableStateOf(""), "Self-test", mutableStateOf<PlayerView?>(null), mutableStateOf(""), finished)
        }
        // runBlocking returns only once runSelfTest has finished, so the flag must already be true
        // here.
        assertTrue(finished.value)
        assertEquals(items.value.toString(), listOf(2, 2), items.value.map { it.status })
        assertTrue(items.value[0].detail, items.value[0].detail.startsWith("5 switches work"))
        assertTrue(items.value[1].detail, items.value[1].detail.startsWith("Quality rules right"))
        player.release()
    }
}
