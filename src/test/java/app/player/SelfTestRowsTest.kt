package app.player

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.guide.M3u
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rows of the full self-test that failed in how our code joins the project's own. */
@RunWith(RobolectricTestRunner::class)
class SelfTestRowsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule val standIns = StandIns.Server()

    @Before
    fun setUp() {
        AppSettings.init(app)
    }

    /** Runs the self-test [sections] on the stand-in M3U provider and gives their rows. */
    private fun runSections(vararg sections: String): List<FieldEntry> {
        val db = standIns.db
        val p = StandIns.importChannels(db, "Home", M3u(StandIns.base + "/playlist.m3u")).first
        val items = mutableStateOf(sections.map { FieldEntry(it, "", 0) })
        val probe = PlayerProbe()
        val player = newPlayer(app)
        runBlocking {
            runSelfTest(p, newProbedPlayer(app, probe), probe, player, app, true, db, sections.toList(), SelfTestHelper(app), items,
                AppSettings(), mutableStateOf(""), "Self-test", mutableStateOf<PlayerView?>(null), mutableStateOf(""), mutableStateOf(false))
        }
        player.release()
        return items.value
    }

    private fun runUntil(ms: Long, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Checks whose invoke casts the scope and continuation to the project's names (CacheSelfTest) run their own check. */
    @Test
    fun twoParameterChecksRun() {
        val rows = runSections("Movie resume", "MAG portal")
        assertEquals(rows.toString(), listOf(2, 2), rows.map { it.status })
        assertEquals("OK", rows[0].detail)
        assertTrue(rows[1].detail, rows[1].detail.startsWith("Portal rules \u2713"))
    }

    /** A player the app makes tells the registry's listener (MainActivity's screen-on check) when it starts playing. */
    @Test
    fun playingReachesTheScreenOnListener() {
        val saved = PlayerRegistry.listener
        var calls = 0
        PlayerRegistry.listener = j4.a_2 { calls++; W3.n_2.a }
        val player = createPlayer(app, PlayerSession(app))
        try {
            player.setMediaItem(MediaItem.fromUri(StandIns.base + "/play/101.ts"))
            player.prepare()
            player.play()
            runUntil(30_000) { player.isPlaying }
            assertTrue(player.isPlaying)
            assertTrue(PlayerRegistry.anyPlaying)
            assertTrue(calls > 0)
        } finally {
            PlayerRegistry.listener = saved
            player.release()
        }
    }

    /** With a PIN set, a locked channel asks again once its one-play pass is used (ChannelLockSelfTest). */
    @Test
    fun lockOneChannelWithAPin() {
        ParentalLockStore.init(app)
        ParentalLockStore.setPin("1234")
        val rows = runSections("Lock one channel")
        assertEquals(rows.toString(), 2, rows[0].status)
        assertTrue(rows[0].detail, rows[0].detail.contains("the PIN opens it for one play only"))
    }
}
