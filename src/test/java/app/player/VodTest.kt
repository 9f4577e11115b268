package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.media3.common.Player
import app.guide.Provider
import app.guide.Xtream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import app.player.Screens.nodes
import app.player.Screens.settle
import app.player.Screens.tap
import app.player.Screens.text

/**
 * Movies and series against the stand-in server: the catalogue of an Xtream line as the app
 * downloads it (DownloadManager → CatalogSync), the Movies tab (PlaybackUtils.VodBrowserContent) → a
 * poster → MediaDetailScreen → Play → PlayerScreen playing the movie; a series episode's stream URL
 * through the series path; the add form's catalogue steps finishing.
 */
@RunWith(RobolectricTestRunner::class)
class VodTest {
    @get:Rule val standIns = StandIns.Server(withScreens = true)
    private val base get() = StandIns.base
    private val db get() = standIns.db
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aMovieFromTheMoviesTabPlays() {
        val p = StandIns.lineWithCatalogue(context, db)
        val played = ArrayList<VodPlayData>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            PlaybackUtils.VodBrowserContent(
                db, p, true, "m", true, "", j4.c_2 { played += it as VodPlayData; W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, "", -1, null, null, J.r_2.of(currentComposer), 0, 0,
            )
        }
        // The categories with their counts and the posters of all movies.
        settle(activity) { nodes(activity).any { text(it) == "Harbour Run" } }
        val shown = nodes(activity).map(::text)
        assertTrue(shown.toString(), shown.containsAll(listOf("All movies  4", "Action  2", "Comedy  1", "Documentary  1")))
        tap(activity, "Harbour Run")
        settle(activity) { nodes(activity).any { text(it) == "\u25b6 Play" } }
        tap(activity, "\u25b6 Play")
        settle(activity) { PlayerRegistry.players.any { it.playbackState == Player.STATE_READY } }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        val url = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(url, url.startsWith("$base/movie/demo/demo/") && url.endsWith(".mp4"))
        assertEquals("Harbour Run", played.single().title)
        val start = player.currentPosition
        settle(activity) { player.currentPosition >= start + 1_000 }
        controller.pause().stop().destroy()
    }

    /** A wide series page: the season toggle reads the season's state, and a press marks it all watched. */
    @Test
    fun theWideSeasonToggleReadsTheSeasonsState() {
        val p = StandIns.lineWithCatalogue(context, db)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PlaybackUtils.VodBrowserContent(
                db, p, true, "s", true, "", j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, "", -1, null, null, J.r_2.of(currentComposer), 0, 0,
            )
        }
        settle(activity) { nodes(activity).any { text(it) == "Lighthouse Keepers" } }
        tap(activity, "Lighthouse Keepers")
        settle(activity) { nodes(activity).any { text(it).endsWith("Season watched") || text(it) == "Season not watched" } }
        assertTrue(nodes(activity).map(::text).toString(), nodes(activity).any { text(it) == "Season not watched" })
        tap(activity, "Season not watched")
        settle(activity) { nodes(activity).any { text(it) == "\u2713 Season watched" } }
    }

    /** An episode plays from /series/…, the Xtream path for episodes (a movie's is /movie/…). */
    @Test
    fun anEpisodeUrlGoesThroughTheSeriesPath() {
        val p = StandIns.lineWithCatalogue(context, db)
        val xtream = p.source as Xtream
        val show = (db.listSeriesByGroup(p.id, "") as List<app.guide.Show>).first()
        val info = app.guide.CatalogSync(null, null, 6).fetchSeriesInfo(xtream, show.id)!!
        val sent = ArrayList<VodPlayData>()
        PlaybackUtils.publishEpisodeList(
            xtream, j4.c_2 { sent += it as VodPlayData; W3.n_2.a }, show.name, show.cover, db, p, show.id, show.name,
            J.l0_2.of(androidx.compose.runtime.mutableStateOf<Any?>(info)),
            J.l0_2.of(androidx.compose.runtime.mutableStateOf<Any?>(null)), 0, 0, true,
        )
        val episode = (info.seasons.first() as app.guide.Season).episodes.first() as app.guide.Episode
        val item = sent.single().items.first() as W3.g
        assertEquals("$base/series/demo/demo/${episode.id}.${episode.extension}", item.k)
        val code = (URL(item.k as String).openConnection() as HttpURLConnection).responseCode
        assertEquals(200, code)
    }

    /**
     * The add form's catalogue steps for a new Xtream line: the download reports Movies done with
     * its count, starts Series, and ends it with its count, so every step of the form is done.
     */
    @Test
    fun theFormsCatalogueStepsFinish() {
        val id = db.addProvider("Demo line", Xtream(base, "demo", "demo"))
        val p = (db.listProviders() as List<*>).map { it as Provider }.first { it.id == id }
        synchronized(StatusStore.instance) {
            StatusStore.activeToken = id
            StatusStore.itemsState.value = listOf(
                Step(2, "login", "Checking the login", ""), Step(2, "channels", "Channels: 9 found", ""),
                Step(2, "guide", "Guide found for 9 of 9 channels", ""), Step(0, "movies", "Movies", ""), Step(0, "series", "Series", ""),
            )
        }
        val seen = ArrayList<List<String>>()
        DownloadManager.callback = j4.c_2 {
            seen += StatusStore.getItems().map { (it as Step).key + "=" + it.state }
            W3.n_2.a
        }
        DownloadManager.INSTANCE.downloadNow(context, db, p)
        // While the series were read the movies were done and the series step running.
        assertTrue(seen.toString(), seen.any { "movies=2" in it && "series=1" in it })
        assertTrue(StatusStore.allDone())
        assertEquals(listOf("Movies: 4", "Series: 2"), StatusStore.getItems().map { it as Step }.drop(3).map { it.label })
        StatusStore.instance.reset()
    }
}
