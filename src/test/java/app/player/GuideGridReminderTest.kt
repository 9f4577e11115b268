package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 5 through MainActivity: a show with a reminder carries the 🔔 in its cell of the TV tab's own timeline grid. */
@Config(instrumentedPackages = ["app.player.guidegridremindertest"])
@RunWith(RobolectricTestRunner::class)
class GuideGridReminderTest {
    @Test
    fun aShowWithAReminderShowsTheBellInTheGrid() {
        val channel = Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", "")
        val pid = GuideFixture.provider(channel)
        GuideFixture.programmes(pid, listOf(channel), -1..2) { chid, k -> "$chid show $k" }
        // The reminder is on the show of the next hour ("channel|start" is its key).
        val start = System.currentTimeMillis() / 3600000L * 3600000L + 3600000L
        PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())
            .toggleReminder(pid, "c1", Programme("n1", start, start + 3600000L, "c1 show 1", ""))
        val activity = GuideFixture.open()
        Screens.settle(activity) { Screens.texts(activity).containsAll(listOf("c1 show 0", "\ud83d\udd14 c1 show 1")) }
    }
}
