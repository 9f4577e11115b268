package app.player

import android.view.KeyEvent
import app.guide.Xtream
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live player attaches the problem log's listener (DiagnosticLog.attachPlayer) as the movie player does. */
@RunWith(RobolectricTestRunner::class)
class LiveProblemLogTest {
    @get:Rule val standIns = StandIns.Server()

    @Test
    fun aLiveZapIsInTheProblemLog() {
        AppSettings.init(RuntimeEnvironment.getApplication())
        val (p, channels) = StandIns.importChannels(standIns.db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        val activity = StandIns.livePlaying(p, channels)
        // A zap inside the player (CH_DOWN) is logged as a zap under the channel zapped to, not as a stall.
        Screens.press(activity, KeyEvent.KEYCODE_CHANNEL_DOWN)
        val zaps = { DiagnosticLog.snapshotEntries().map { it as EventRecord }.filter { it.type == "zap" }.map { it.chan } }
        Screens.settle(activity, 30_000L) { channels[1].name in zaps() }
        assertTrue(zaps().toString(), zaps().containsAll(listOf(channels[0].name, channels[1].name)))
    }
}
