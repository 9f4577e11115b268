package app.player

import androidx.activity.ComponentActivity
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A TV home row's movie or episode against the stand-in server: MainActivity
 * opened with the row's intent (remind_pid, tvrow_vod) plays it on its tab. A class of its own: its
 * MainActivity runs in a JVM where no other screen ran.
 */
@RunWith(RobolectricTestRunner::class)
class VodTvRowTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)
    private val base get() = StandIns.base
    private val db get() = standIns.db
    private val context get() = RuntimeEnvironment.getApplication()

    /** A TV row's movie (MainActivity opened with tvrow_vod, as the watch-next row's intent holds) plays on its tab. */
    @Test
    fun aTvRowClickPlaysItsMovie() {
        val p = StandIns.lineWithCatalogue(context, db)
        val intent = android.content.Intent(context, org.jallero.player.MainActivity::class.java)
            .putExtra("remind_pid", p.id).putExtra("tvrow_vod", "m:2001")
        val controller = Robolectric.buildActivity(org.jallero.player.MainActivity::class.java, intent).setup()
        Screens.settle(controller.get(), 60_000L) { PlayerRegistry.players.any { it.playbackState == Player.STATE_READY } }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        assertEquals("$base/movie/demo/demo/2001.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(null, controller.get().vodRequestState.value)
        controller.pause().stop().destroy()
    }
}
