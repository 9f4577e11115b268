package app.player

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Portal
import app.guide.Programme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The TV guide's window load (refreshGuide → loadProgramsWindow → PrefetchContinuation) of a MAG portal just
 * added: it queues the portal's short guide (RippleSync, get_short_epg of the stand-in), which is stored, and
 * the next load reads it into the guide's programmes by guide id.
 */
@RunWith(RobolectricTestRunner::class)
class PortalGuideSyncTest {
    private lateinit var server: Process
    private lateinit var db: PlayerDatabase

    @Before
    fun setUp() {
        server = StandIns.startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppSettings.init(app)
        db = PlayerDatabase.guard.getInstance(app)
    }

    @After
    fun tearDown() {
        server.destroy()
        server.waitFor()
    }

    /** Waits for the syncs queued so far on RippleSync's single thread. */
    private fun awaitSyncs() {
        RippleSync.executor.submit(Callable { 0 }).get(60, TimeUnit.SECONDS)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun shortGuideJustFetchedIsNotFetchedAgain() {
        val (portal, channels) = StandIns.importChannels(db, "Portal", Portal(StandIns.base, "00:1A:79:12:34:56"))
        val load = {
            runBlocking {
                refreshGuide(
                    mutableStateOf(channels), mutableIntStateOf(0), mutableStateOf(emptyMap()),
                    J.j0_2.of(mutableLongStateOf(System.currentTimeMillis())), db, portal, HashMap(), mutableIntStateOf(0),
                )
            }
        }
        load()
        awaitSyncs()
        val synced = RippleSync.pendingSyncs.intValue
        assertTrue(synced > 0)
        // Nothing is due: RippleSync asks a channel at most every 30 minutes (inFlight), and only while its
        // stored guide ends within four hours.
        load()
        awaitSyncs()
        assertEquals(synced, RippleSync.pendingSyncs.intValue)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun addedPortalGetsItsShortGuideIntoTheGuide() {
        val (portal, channels) = StandIns.importChannels(db, "Portal", Portal(StandIns.base, "00:1A:79:12:34:56"))
        val guideIds = mutableStateOf(db.getChannelGuideIds(portal.id) as Map<String, String>)
        val byGuide = ConcurrentHashMap<String, List<Programme>>()
        val windowStart = J.j0_2.of(mutableLongStateOf(System.currentTimeMillis() / 1800000L * 1800000L))
        val loaded = mutableIntStateOf(0)
        val load = {
            runBlocking {
                refreshGuide(mutableStateOf(channels), mutableIntStateOf(0), guideIds, windowStart, db, portal, byGuide, loaded)
            }
        }
        val before = RippleSync.pendingSyncs.intValue
        load()
        awaitSyncs()
        assertEquals(before + 1, RippleSync.pendingSyncs.intValue)
        val gid = "p:" + channels[0].id
        val now = System.currentTimeMillis()
        val onNow = (db.programsInRange(portal.id, now, now + 1, gid) as List<Programme>).single()
        // The guide ids now name the stored short guide; the next window load reads it by guide id.
        guideIds.value = db.getChannelGuideIds(portal.id) as Map<String, String>
        load()
        assertTrue(byGuide[gid].orEmpty().any { it.title == onNow.title && it.start <= now && it.end > now })
    }
}
