package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.guide.M3u
import app.guide.PortalClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The full self-test as Settings opens it (SelfTestScreenKt.SelfTestScreen, restarted through
 * DeferredCall3) on an M3U provider of the stand-in server: every section the suite lists runs its
 * own check, and each result goes to the stand-in e.php as an "app_fulltest" event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SelfTestSectionsTest {
    @get:Rule val standIns = StandIns.Server(withLog = true)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppSettings.init(app)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun fullRunChecksEverySection() {
        val db = standIns.db
        val p = StandIns.importChannels(db, "Home", M3u(StandIns.base + "/playlist.m3u")).first
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SelfTestScreenKt.SelfTestScreen(db, PrefsStore(activity), p, true,
                object : functions.Callback { override fun invoke(): Any = W3.n_2.a }, J.r_2.of(currentComposer), 0)
        }
        Screens.settle(activity, 900_000L) { "Done" in Screens.texts(activity) }

        // The rows, scrolled through the result list.
        val rows = LinkedHashSet<String>()
        val list = Screens.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        for (i in 0 until 104 step 4) {
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i)
            var frames = 0
            Screens.settle(activity, 5_000L) { frames++ >= 6 }
            rows += Screens.texts(activity).filter { it.contains(": ") }
        }
        assertTrue(rows.toString(), rows.size >= 100)
        assertEquals(rows.filter { it.contains("Not checked in this run") }.toString(), 0,
            rows.count { it.contains("Not checked in this run") })

        val events = URL(StandIns.base + "/e.php").readText()
        assertTrue(events.take(2000), events.contains("app_fulltest") && events.contains("\"live\""))
    }

    /** User agent: the section fails when the streams are fetched with another agent than the one set. */
    @Test
    fun userAgentCheckFailsWhenStreamsUseAnotherAgent() {
        val before = AppSettings.getUserAgent()
        try {
            AppSettings.setUserAgent("Flex Test/1")
            assertEquals(2, SelfTestRunner.userAgent().state)
            PortalClient.userAgent = "Other/2"
            val stale = SelfTestRunner.userAgent()
            assertEquals(3, stale.state)
            assertTrue(stale.detail, stale.detail.contains("Other/2"))
        } finally {
            AppSettings.setUserAgent(before)
        }
    }
}
