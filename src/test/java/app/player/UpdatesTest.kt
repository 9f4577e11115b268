package app.player

import androidx.compose.runtime.mutableStateOf
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The playlist, catalogue and guide updates (jobs 3 and 4) through the app's own callers, against a
 * small Xtream server started by the test.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var db: PlayerDatabase
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery ?: ""
            val body = when {
                exchange.requestURI.path == "/xmltv.php" -> xmltv()
                exchange.requestURI.path != "/player_api.php" -> null
                !query.contains("username=u&password=p") -> """{"user_info":{"auth":0}}"""
                else -> xtream(Regex("action=([a-z_]+)").find(query)?.groupValues?.get(1))
            }
            val bytes = (body ?: "not found").toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        base = "http://127.0.0.1:" + server.address.port
        System.setProperty("flex.host", base)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        db = PlayerDatabase(activity)
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.stop(0)
    }

    private fun xtream(action: String?): String = when (action) {
        null -> """{"user_info":{"auth":1,"status":"Active","exp_date":"${now / 1000 + 86400 * 30}","max_connections":"1"},""" +
            """"server_info":{"timezone":"UTC"}}"""
        "get_live_categories" -> """[{"category_id":"1","category_name":"News"}]"""
        "get_live_streams" -> """[{"stream_id":"101","name":"Alpha News","category_id":"1","num":"1",""" +
            """"stream_icon":"http://icons.test/a.png","epg_channel_id":"alpha.news"},""" +
            """{"stream_id":"102","name":"Beta Sport","category_id":"1","num":"2","epg_channel_id":"beta.sport"}]"""
        "get_vod_categories" -> """[{"category_id":"10","category_name":"Films"}]"""
        "get_vod_streams" -> (1..3).joinToString(",", "[", "]") {
            """{"stream_id":"$it","name":"Film $it","category_id":"10","container_extension":"mp4"}"""
        }
        "get_series_categories" -> """[{"category_id":"20","category_name":"Shows"}]"""
        "get_series" -> (1..2).joinToString(",", "[", "]") {
            """{"series_id":"$it","name":"Show $it","category_id":"20"}"""
        }
        else -> "[]"
    }

    private fun xmltv(): String {
        val fmt = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun t(offsetMin: Int) = fmt.format(Date(now + offsetMin * 60_000L))
        fun prog(ch: String, from: Int, to: Int, title: String) =
            """<programme start="${t(from)}" stop="${t(to)}" channel="$ch"><title>$title</title></programme>"""
        return """<?xml version="1.0" encoding="UTF-8"?><tv>""" +
            """<channel id="alpha.news"><display-name>Alpha News</display-name></channel>""" +
            """<channel id="beta.sport"><display-name>Beta Sport</display-name></channel>""" +
            prog("alpha.news", -30, 30, "Morning News") + prog("alpha.news", 30, 90, "Weather") +
            prog("beta.sport", -60, 60, "Match Day") + prog("beta.sport", 60, 120, "Highlights") +
            "</tv>"
    }

    private fun addXtream(): Provider {
        val id = db.addProvider("Test line", Xtream(base, "u", "p"))
        @Suppress("UNCHECKED_CAST")
        return (db.listProviders() as List<Provider>).first { it.id == id }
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
        assertEquals(2, db.listLive(p.id, null).size)
        val stats = db.getProviderStats(p.id)
        assertTrue((stats.j as Long) > 0L)
        assertEquals(3, stats.k)
        assertEquals(2, stats.l)
        assertEquals(3, db.countVodOrSeries(p.id, "m"))
        assertEquals(2, db.countVodOrSeries(p.id, "s"))
        // Fresh now: no catalogue update is due until refreshHours have passed.
        assertFalse(DownloadManager.needsRefresh(db, p))
    }

    /** The boot update (updateChannelList) loads the due guide and matches now / next to the channels. */
    @Test
    fun bootUpdateLoadsGuideWithNowAndNext() {
        val added = addXtream()
        runBlocking {
            withContext(Dispatchers.IO, LoadPageJob(added, db, null) as suspend CoroutineScope.() -> Any?)
        }
        @Suppress("UNCHECKED_CAST")
        val p = (db.listProviders() as List<Provider>).first { it.id == added.id }
        assertTrue(TvGuideLoader.isDueForUpdate(p))
        val providers = mutableStateOf(listOf(p))
        val selected = mutableStateOf<Long?>(p.id)
        val status = mutableStateOf("")
        val messages = ArrayList<String>()
        var refreshed = 0
        runBlocking {
            updateChannelList(PrefsStore(activity), activity, { refreshed++ ; messages.add(status.value) }, providers, selected, db, status)
        }

        assertTrue(refreshed >= 1)
        assertEquals(p.id, PrefsStore(activity).prefs.getLong("lastPid", -1L))
        assertEquals(2, TvGuideLoader.matchedCounts[p.id])
        val at = System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val guideIds = db.getChannelGuideIds(p.id) as Map<String, String>
        val nowOn = db.currentPrograms(p.id, at) as Map<String, Programme>
        fun nowNext(chid: String): List<String> {
            val gid = guideIds.getValue(chid)
            @Suppress("UNCHECKED_CAST")
            val shows = db.programsInRange(p.id, at, at + 3 * 3600_000L, gid) as List<Programme>
            return listOf(nowOn.getValue(gid).title) + shows.drop(1).take(1).map { it.title }
        }
        assertEquals(listOf("Morning News", "Weather"), nowNext("101"))
        assertEquals(listOf("Match Day", "Highlights"), nowNext("102"))
        @Suppress("UNCHECKED_CAST")
        val loaded = (db.listProviders() as List<Provider>).first { it.id == p.id }
        assertTrue(loaded.epgAt > 0L)
        assertEquals("2/2", loaded.epgInfo)
        // Just loaded: neither due nor stale.
        assertFalse(TvGuideLoader.isDueForUpdate(loaded))
        assertFalse(TvGuideLoader.isStale(db, loaded, at))
    }

    /** When the guide is due: a guide link, then min(refreshHours, 24) hours since the last load. */
    @Test
    fun guideIsDueAfterRefreshHoursCappedAtADay() {
        val hour = 3600_000L
        fun provider(epgAt: Long, epgUrl: String = "$base/xmltv.php") =
            Provider(1L, "M3U", M3u("$base/list.m3u"), now, 2, 1, "", epgUrl, epgAt, "")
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
}
