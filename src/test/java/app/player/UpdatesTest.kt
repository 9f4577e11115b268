package app.player

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.guide.M3u
import app.guide.Portal
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The playlist, catalogue and guide updates through the app's own callers, against the
 * stand-in server (`bash stubs/server.sh PORT`, started by the test).
 */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest {
    private lateinit var server: Process
    private lateinit var base: String
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var db: PlayerDatabase
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        server = StandIns.startServer()
        base = StandIns.base
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // The app's own shared database, the one the started activity uses.
        db = PlayerDatabase.guard.getInstance(activity)
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.destroy()
        server.waitFor()
    }

    @Suppress("UNCHECKED_CAST")
    private fun provider(id: Long): Provider = (db.listProviders() as List<Provider>).first { it.id == id }

    private fun addXtream(): Provider = provider(db.addProvider("Demo line", Xtream(base, "demo", "demo")))

    /** The channel list as the add and the list refresh load it (LoadPageJob). */
    private fun importChannels(p: Provider): Provider {
        runBlocking { withContext(Dispatchers.IO, LoadPageJob(p, db, null) as suspend CoroutineScope.() -> Any?) }
        return provider(p.id)
    }

    /** "Update playlist" (LoadChannelsAction case 0): the channels, then the Xtream movies and series. */
    @Test
    fun playlistUpdateLoadsChannelsAndCatalogue() {
        val p = addXtream()
        val loading = J.l0_2.of(mutableStateOf(false))
        val status = J.l0_2.of(mutableStateOf<String?>(null))
        var refreshed = 0
        val onDone = object : functions.Callback {
            override fun invoke(): Any? {
                refreshed++
                return Unit
            }
        }
        val job = Job()
        LoadChannelsAction(p, CoroutineScope(Dispatchers.IO + job), loading, status, onDone, db, p.id, 0).invoke()
        // A second tap while the update runs starts nothing.
        LoadChannelsAction(p, CoroutineScope(Dispatchers.IO + job), loading, status, onDone, db, p.id, 0).invoke()
        runBlocking { job.children.forEach { it.join() } }

        assertEquals("Playlist updated", status.value)
        assertFalse(loading.value as Boolean)
        assertEquals(1, refreshed)
        assertEquals(9, db.listLive(p.id, null).size)
        val stats = db.getProviderStats(p.id)
        assertTrue((stats.j as Long) > 0L)
        assertEquals(4, stats.k)
        assertEquals(2, stats.l)
        assertEquals(4, db.countVodOrSeries(p.id, "m"))
        assertEquals(2, db.countVodOrSeries(p.id, "s"))
        // Just fetched: no catalogue update is due until refreshHours have passed.
        assertFalse(DownloadManager.needsRefresh(db, p))
    }

    /** The boot update (updateChannelList) loads the due guide and matches now / next to the channels. */
    @Test
    fun bootUpdateLoadsGuideWithNowAndNext() {
        val p = importChannels(addXtream())
        assertTrue(TvGuideLoader.isDueForUpdate(p))
        val providers = mutableStateOf(listOf(p))
        val selected = mutableStateOf<Long?>(p.id)
        val status = mutableStateOf("")
        var refreshed = 0
        runBlocking {
            updateChannelList(PrefsStore(activity), activity, { refreshed++ }, providers, selected, db, status)
        }

        assertTrue(refreshed >= 1)
        assertEquals(p.id, PrefsStore(activity).prefs.getLong("lastPid", -1L))
        assertEquals(9, TvGuideLoader.matchedCounts[p.id])
        val at = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val guideIds = db.getChannelGuideIds(p.id) as Map<String, String>
        @Suppress("UNCHECKED_CAST")
        val nowOn = db.currentPrograms(p.id, at) as Map<String, Programme>
        @Suppress("UNCHECKED_CAST")
        for (channel in db.listLive(p.id, null) as List<app.guide.Channel>) {
            val gid = guideIds.getValue(channel.id)
            assertEquals(channel.epg, gid)
            val current = nowOn.getValue(gid)
            val shows = db.programsInRange(p.id, at, at + 4 * 3600_000L, gid) as List<Programme>
            assertEquals(current.title, shows[0].title)
            // The next show starts when the one on now ends.
            assertEquals(current.end, shows[1].start)
        }
        val loaded = provider(p.id)
        assertTrue(loaded.epgAt > 0L)
        assertEquals("9/9", loaded.epgInfo)
        // Just loaded: neither due nor stale.
        assertFalse(TvGuideLoader.isDueForUpdate(loaded))
        assertFalse(TvGuideLoader.isStale(db, loaded, at))
    }

    /** A boot update cancelled during its guide check (a switch of provider) leaves the provider not busy. */
    @Test
    fun bootUpdateCancelledInTheGuideCheckReleasesTheBusyCount() {
        // An M3U list with no guide source: the guide is not due, so the IO check runs; the ★ guide counts it.
        val p = provider(db.addProvider("List", M3u("$base/playlist.m3u")))
        assertFalse(TvGuideLoader.isDueForUpdate(p))
        assertTrue(GuideSources.shouldRefresh(p))
        runBlocking {
            launch(start = CoroutineStart.UNDISPATCHED) {
                updateChannelList(PrefsStore(activity), activity, {}, mutableStateOf(listOf(p)), mutableStateOf<Long?>(p.id), db, mutableStateOf(""))
            }.cancel()
        }
        assertFalse(ActiveCounter.isActive(p.id))
    }

    /** Back in front (AutoTuneTask, counted by MainActivity.startCount): a provider with no guide yet gets one. */
    @Test
    fun returningToTheAppLoadsAMissingGuide() {
        val p = importChannels(addXtream())
        val selected = mutableStateOf<Long?>(p.id)
        val status = mutableStateOf("")
        var finished = 0
        // No start counted yet: nothing runs.
        runBlocking { AutoTuneTask(db, activity, { finished++ }, mutableIntStateOf(0), selected, status).run() }
        assertEquals(0, finished)
        assertEquals(0L, provider(p.id).epgAt)
        assertTrue(activity.startCount.intValue > 0)
        runBlocking { AutoTuneTask(db, activity, { finished++ }, activity.startCount, selected, status).run() }
        assertEquals(1, finished)
        assertEquals("", status.value)
        assertEquals("9/9", provider(p.id).epgInfo)
    }

    /** "Update TV guide" (TaskRunner2 kind 6, GuideUpdateTask): when the guide can't be fetched, the saved one stays. */
    @Test
    fun failedGuideUpdateKeepsSavedGuide() {
        val p = importChannels(addXtream())
        val updating = J.l0_2.of(mutableStateOf(false))
        val message = J.l0_2.of(mutableStateOf<String?>(null))
        val onFinished = object : functions.Callback {
            override fun invoke(): Any? = Unit
        }
        fun update(provider: Provider) {
            val job = Job()
            TaskRunner2(provider, CoroutineScope(Dispatchers.IO + job), updating, message, onFinished, db, 6).invoke()
            runBlocking { job.children.forEach { it.join() } }
            assertFalse(updating.value as Boolean)
        }
        update(p)
        assertTrue((message.value as String).startsWith("Guide found for "))
        server.destroy()
        server.waitFor()
        update(provider(p.id))
        assertEquals("The TV guide couldn't be downloaded. Your saved guide was kept.", message.value)
        assertEquals(9, db.currentPrograms(p.id, System.currentTimeMillis()).size)
    }

    /** Opening the TV tab of a portal (syncProvider) fetches the short guide of its favourite channels (RippleSync). */
    @Test
    fun portalTabFetchesShortGuideOfFavourites() {
        val p = importChannels(provider(db.addProvider("Portal", Portal(base, "00:1A:79:12:34:56"))))
        assertTrue(RippleSync.needsRefresh(p))
        @Suppress("UNCHECKED_CAST")
        val channels = db.listLive(p.id, null) as List<app.guide.Channel>
        assertEquals(9, channels.size)
        db.addFavorite(p.id, channels[0].id)
        runBlocking { syncProvider(p, db) }
        // The sync runs on RippleSync's single thread: the tab's task, then the guide task it queues.
        repeat(2) { RippleSync.executor.submit {}.get() }

        val at = System.currentTimeMillis()
        val favourite = db.programsInRange(p.id, at, at + 4 * 3600_000L, "p:" + channels[0].id)
        assertTrue(favourite.size >= 2)
        assertTrue((favourite[0] as Programme).start <= at)
        // Only the favourites and recents are fetched.
        assertTrue(db.programsInRange(p.id, at, at + 4 * 3600_000L, "p:" + channels[1].id).isEmpty())

        // The guide's refresh after a portal sync (CacheRefreshJob) drops the cached portal
        // programmes, so the window reloads them from the store.
        val gid = "p:" + channels[0].id
        val cache = mutableMapOf(gid to listOf(Programme(gid, at - 20 * 3600_000L, at + 30 * 3600_000L, "Old", "")))
        val epgKeys = mutableStateOf<Map<String, String>>(emptyMap())
        val loadVersion = mutableIntStateOf(0)
        runBlocking {
            CacheRefreshJob(9_000_000L, p, db, epgKeys, mutableLongStateOf(at), channels, mutableIntStateOf(0), loadVersion, cache)
        }
        assertEquals(gid, epgKeys.value[channels[0].id])
        assertEquals(1, loadVersion.intValue)
        assertEquals(
            (db.programsInRange(p.id, at - 54_000_000L, at + 63_000_000L, gid) as List<Programme>).map { it.title },
            cache.getValue(gid).map { it.title },
        )
    }

    /** When the guide is due: a guide link, then min(refreshHours, 24) hours since the last load. */
    @Test
    fun guideIsDueAfterRefreshHoursCappedAtADay() {
        val hour = 3600_000L
        fun provider(epgAt: Long, epgUrl: String = "$base/epg.xml") =
            Provider(1L, "M3U", M3u("$base/playlist.m3u"), now, 8, 3, "", epgUrl, epgAt, "")
        AppSettings.setRefreshHours(6)
        assertTrue(TvGuideLoader.isDueForUpdate(provider(0L)))
        assertTrue(TvGuideLoader.isDueForUpdate(provider(now - 7 * hour)))
        assertFalse(TvGuideLoader.isDueForUpdate(provider(now - 5 * hour)))
        // No guide link: never due.
        assertFalse(TvGuideLoader.isDueForUpdate(provider(0L, epgUrl = "")))
        AppSettings.setRefreshHours(48)
        assertTrue(TvGuideLoader.isDueForUpdate(provider(now - 25 * hour)))
        assertFalse(TvGuideLoader.isDueForUpdate(provider(now - 23 * hour)))
        // 0 (never) still reloads the guide once a day.
        AppSettings.setRefreshHours(0)
        assertTrue(TvGuideLoader.isDueForUpdate(provider(now - 25 * hour)))
    }

    /** The guide download's meter reports while it reads, not only at the end of the stream. */
    @Test
    fun guideMeterReportsBeforeTheEnd() {
        val lines = ArrayList<String>()
        val meter = app.guide.ProgressInputStream(java.io.ByteArrayInputStream(ByteArray(2048)), 2048L) { lines.add(it); Unit }
        meter.read(ByteArray(512))
        assertEquals(listOf("Updating guide 25%\u2026"), lines)
    }
}
