package app.player

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Portal
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The guide (DateFormats.ProgramGuide) of a MAG portal against the stand-in server (started here):
 * once the portal's short guide sync it queued has written (RippleSync), the open guide runs
 * CacheRefreshJob and holds the programmes fetched.
 */
@RunWith(RobolectricTestRunner::class)
class PortalGuideRefreshTest {
    private lateinit var server: Process
    private lateinit var db: PlayerDatabase

    @Before
    fun setUp() {
        server = StandIns.startServer()
        val base = StandIns.base
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppSettings.init(app)
        db = PlayerDatabase.guard.getInstance(app)
        portal = provider(db.addProvider("Portal", Portal(base, "00:1A:79:12:34:56")))
        runBlocking { withContext(Dispatchers.IO, LoadPageJob(portal, db, null) as suspend CoroutineScope.() -> Any?) }
        portal = provider(portal.id)
    }

    private lateinit var portal: Provider

    @After
    fun tearDown() {
        server.destroy()
        server.waitFor()
    }

    @Suppress("UNCHECKED_CAST")
    private fun provider(id: Long): Provider = (db.listProviders() as List<Provider>).first { it.id == id }

    private fun settle(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 45_000L
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the guide did not settle: $what" }
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The open guide's programme cache, as the app's own cache registry (CacheRegistry) holds it. */
    private fun guideCache(): Map<*, *>? = synchronized(CacheRegistry.cacheMaps) {
        CacheRegistry.cacheMaps.mapNotNull { (it as java.lang.ref.WeakReference<*>).get() as Map<*, *>? }.lastOrNull()
    }

    @Test
    fun openPortalGuideTakesInItsShortGuide() {
        ComposeDispatcher.revive()
        @Suppress("UNCHECKED_CAST")
        val channels = db.listLive(portal.id, null) as List<Channel>
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { DateFormats.ProgramGuide(db, portal, channels, 0, { _, _ -> }, { }) }
        settle("the guide's cache") { guideCache() != null }
        // The guide's window load queues the portal's short guide for its channels on RippleSync's thread.
        settle("the portal sync") { RippleSync.pendingSyncs.intValue > 0 }
        val at = System.currentTimeMillis()
        val gid = "p:" + channels[0].id
        @Suppress("UNCHECKED_CAST")
        val onAir = { db.programsInRange(portal.id, at, at + 3600_000L, gid) as List<Programme> }
        settle("the portal's programmes stored") { onAir().isNotEmpty() }
        val onNow = onAir().first()
        // The open guide takes the fetched programmes in (CacheRefreshJob) without being reopened.
        settle("programmes of $gid") {
            (guideCache()?.get(gid) as List<*>?).orEmpty().any { (it as Programme).title == onNow.title }
        }
        controller.pause().stop().destroy()
    }
}
