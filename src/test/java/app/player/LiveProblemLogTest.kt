package app.player

import app.guide.Xtream
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live player attaches the problem log's listener (DiagnosticLog.attachPlayer) as the movie player does (issue 22). */
@RunWith(RobolectricTestRunner::class)
class LiveProblemLogTest {
    @get:Rule val standIns = StandIns.Server()

    @Test
    fun aLiveZapIsInTheProblemLog() {
        AppSettings.init(RuntimeEnvironment.getApplication())
        val (p, channels) = StandIns.importChannels(standIns.db, "Demo line", Xtream(StandIns.base, "demo", "demo"))
        StandIns.livePlaying(p, channels)
        val entries = DiagnosticLog.snapshotEntries().map { it as EventRecord }
        assertTrue(entries.toString(), entries.any { it.type == "zap" && it.chan == channels[0].name })
    }
}
