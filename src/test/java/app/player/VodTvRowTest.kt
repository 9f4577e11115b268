package app.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * A TV home row's movie or episode (job 23, its VOD half) against the stand-in server: MainActivity
 * opened with the row's intent (remind_pid, tvrow_vod) plays it on its tab. A class of its own: its
 * MainActivity runs in a JVM where no other screen ran.
 */
@RunWith(RobolectricTestRunner::class)
class VodTvRowTest {
    private lateinit var server: Process
    private lateinit var base: String
    private lateinit var db: PlayerDatabase
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandIns.startServer()
        base = StandIns.base
        StandIns.addDecoders()
        db = PlayerDatabase.guard.getInstance(context)
        AppSettings.prefs = context.getSharedPreferences("settings", 0)
        ComposeDispatcher.revive()
    }

    @After
    fun tearDown() {
        server.destroy()
        server.waitFor()
    }

    /** An Xtream line whose movies and series were downloaded as the app does it. */
    @Suppress("UNCHECKED_CAST")
    private fun lineWithCatalogue(): Provider {
        val id = db.addProvider("Demo line", Xtream(base, "demo", "demo"))
        val p = (db.listProviders() as List<Provider>).first { it.id == id }
        val outcome = DownloadManager.INSTANCE.downloadNow(context, db, p)
        assertEquals("Movies and series ready: 4 movies, 2 series", outcome)
        return p
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach(::collect) }
        fun visit(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity.window.decorView)
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    /** A TV row's movie (MainActivity opened with tvrow_vod, as the watch-next row's intent holds) plays on its tab. */
    @Test
    fun aTvRowClickPlaysItsMovie() {
        val p = lineWithCatalogue()
        val intent = android.content.Intent(context, org.jallero.player.MainActivity::class.java)
            .putExtra("remind_pid", p.id).putExtra("tvrow_vod", "m:2001")
        val controller = Robolectric.buildActivity(org.jallero.player.MainActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 60_000L
        while (PlayerRegistry.players.none { it.playbackState == Player.STATE_READY }) {
            check(System.currentTimeMillis() < deadline) { "nothing played: " + nodes(controller.get()).map(::text).filter { it.isNotEmpty() } }
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        assertEquals("$base/movie/demo/demo/2001.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(null, controller.get().vodRequestState.value)
        controller.pause().stop().destroy()
    }
}
