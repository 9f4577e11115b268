package app.player

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.guide.M3u
import app.guide.PlayerDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rows of the full self-test that failed in how our code joins the project's own. */
@RunWith(RobolectricTestRunner::class)
class SelfTestRowsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: Process

    @Before
    fun setUp() {
        server = StandIns.startServer()
        StandIns.addDecoders()
        AppSettings.init(app)
    }

    @After
    fun tearDown() {
        server.destroy()
        server.waitFor()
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
        val db = PlayerDatabase(app)
        val p = StandIns.importChannels(db, "Home", M3u(StandIns.base + "/playlist.m3u")).first
        val sections = listOf("Movie resume", "MAG portal")
        val items = mutableStateOf(sections.map { FieldEntry(it, "", 0) })
        val probe = PlayerProbe()
        val player = newPlayer(app)
        runBlocking {
            runSelfTest(p, newProbedPlayer(app, probe), probe, player, app, true, db, sections, SelfTestHelper(app), items,
                AppSettings(), mutableStateOf(""), "Self-test", mutableStateOf<PlayerView?>(null), mutableStateOf(""), mutableStateOf(false))
        }
        player.release()
        assertEquals(items.value.toString(), listOf(2, 2), items.value.map { it.status })
        assertEquals("OK", items.value[0].detail)
        assertTrue(items.value[1].detail, items.value[1].detail.startsWith("Portal rules \u2713"))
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
        val db = PlayerDatabase(app)
        val p = StandIns.importChannels(db, "Home", M3u(StandIns.base + "/playlist.m3u")).first
        val sections = listOf("Lock one channel")
        val items = mutableStateOf(sections.map { FieldEntry(it, "", 0) })
        val probe = PlayerProbe()
        val player = newPlayer(app)
        runBlocking {
            runSelfTest(p, newProbedPlayer(app, probe), probe, player, app, true, db, sections, SelfTestHelper(app), items,
                AppSettings(), mutableStateOf(""), "Self-test", mutableStateOf<PlayerView?>(null), mutableStateOf(""), mutableStateOf(false))
        }
        player.release()
        assertEquals(items.value.toString(), 2, items.value[0].status)
        assertTrue(items.value[0].detail, items.value[0].detail.contains("the PIN opens it for one play only"))
    }
}
