/*
 * Tests the search screen and the search, sort and recent-search helpers against an Xtream
 * provider loaded from a local server. setUp starts the server and adds the provider. It then runs
 * the playlist load and waits for every coroutine that load started before loading the guide, so
 * each test finds channels, movies, series and programmes already stored. The screen tests host
 * SearchScreen in an activity whose callbacks append to opened, then drive it through semantics
 * actions and the Screens helpers. The other tests call the helpers directly, and tearDown stops
 * the server after each test.
 */
package app.player

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.guide.Channel
import app.guide.Movie
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import android.view.KeyEvent
import android.content.Intent
import android.content.IntentFilter
import android.speech.RecognizerIntent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import app.player.Screens.nodes
import app.player.Screens.settle
import app.player.Screens.tagged
import app.player.Screens.tap
import app.player.Screens.text
import app.player.Screens.withText

/**
 * Search over an Xtream line of the stand-in server (`bash stubs/server.sh PORT`, started
 * here), loaded the way the app loads it: "Update playlist" (LoadChannelsAction 0: channels, movies,
 * series) and the guide (TvGuideLoader.fetchGuide).
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Started anew for each test; tearDown destroys it and waits for the process to exit so the
     * next test can start its own.
     */
    private lateinit var server: Process
    private lateinit var app: Application
    private lateinit var db: PlayerDatabase
    /**
     * Read back from the database after both loads instead of reusing the copy passed to them, so
     * the screen gets the stored row.
     */
    private lateinit var provider: Provider

    @Before
    fun setUp() {
        server = StandIns.startServer()
        val base = StandIns.base
        app = ApplicationProvider.getApplicationContext()
        AppSettings.init(app)
        db = PlayerDatabase.guard.getInstance(app)
        // addProvider returns the new row's id, which providerOf uses to find the row again.
        val id = db.addProvider("Demo line", Xtream(base, "demo", "demo"))
        // A fresh Job parents the coroutines the load launches on its IO scope, so the join below
        // waits for exactly those and nothing else.
        val job = Job()
        // invoke starts the load on the given scope and returns; the two state holders and the
        // callback passed in are never read by the test.
        LoadChannelsAction(providerOf(id), CoroutineScope(Dispatchers.IO + job), J.l0_2.of(mutableStateOf(false)),
            J.l0_2.of(mutableStateOf<String?>(null)), object : functions.Callback { override fun invoke(): Any? = Unit }, db, id, 0).invoke()
        // Blocking until each child of the Job completes is needed because the guide refresh and
        // every search below read the rows the load writes.
        runBlocking { job.children.forEach { it.join() } }
        // Runs only after the playlist load has finished, so the channels are already in the
        // database when the guide is fetched.
        TvGuideLoader.refreshGuide(app, db, providerOf(id), true)
        provider = providerOf(id)
    }

    @After
    fun tearDown() {
        server.destroy()
        server.waitFor()
    }

    /**
     * listProviders returns an untyped list, hence the cast; first throws NoSuchElementException
     * if no provider has the id.
     */
    @Suppress("UNCHECKED_CAST")
    private fun providerOf(id: Long): Provider = (db.listProviders() as List<Provider>).first { it.id == id }

    /**
     * Each SearchScreen callback appends one readable line here, in call order, so a test can
     * assert exactly which result was opened and how often.
     */
    private val opened = mutableListOf<String>()

    /** The search screen as the content of an activity. */
    private fun openScreen(): org.robolectric.android.controller.ActivityController<ComponentActivity> {
        ComposeDispatcher.revive()
        // setup drives the activity through create, start and resume, so setContent below composes
        // into a live window.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            SearchScreen(db, provider, { ch: Channel -> opened += "channel " + ch.name },
                { ch: Channel, p: Programme -> opened += "programme " + p.title + " on " + ch.name },
                { m: Movie -> opened += "movie " + m.name }, { s: app.guide.Show -> opened += "series " + s.name }, { opened += "back" })
        }
        // Returns only once the field tagged searchField is in the semantics tree, so callers can
        // set its text right away.
        settle(activity) { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "searchField" } }
        return controller
    }

    /** A query typed into the search screen shows the matching channel and programme; a pick opens it. */
    @Test
    fun typedQueryShowsChannelsProgrammesAndTitles() {
        val controller = openScreen()
        val activity = controller.get()
        // The field's SetText semantics action is called directly with the query, in place of key
        // presses.
        tagged(activity, "searchField").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("north"))
        // Waits for a programme title, which appears only after the programme search has answered,
        // before the tree is read.
        settle(activity) { withText(activity, "North Today") != null }
        val shown = nodes(activity).map(::text).filter { it.isNotEmpty() }
        // containsAll checks presence, not order; a channel row reads as number, two spaces and
        // name. The full list of shown texts is the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Channels", "1  North News", "News", "Programs", "North Today")))
        // Tapping the channel row should fire only the channel callback, which appends "channel
        // North News".
        tap(withText(activity, "1  North News")!!)
        settle(activity) { opened.isNotEmpty() }
        // Equality with a one-element list also proves the pick opened nothing else.
        assertEquals(listOf("channel North News"), opened)
        // The pick put the query into the recent searches.
        assertEquals(listOf("north"), GuideActions.loadRecentSearches(app))
        // pause, stop and destroy end the activity inside the test.
        controller.pause().stop().destroy()
    }

    /** Through MainActivity: the Programs sort "Channel" lists the programmes by channel number (North News, 1, first). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    fun programmesSortByChannelNumber() {
        // commit writes the flex preferences synchronously, so the TV layout and the two flags are
        // in place before MainActivity is built below.
        app.getSharedPreferences("flex", 0).edit().putString("layout", "tv").putBoolean("tipsTv", true)
            .putString("msg_seen", "msg-2026-12").commit()
        ComposeDispatcher.revive()
        val controller = Robolectric.buildActivity(org.jallero.player.MainActivity::class.java).setup()
        val activity = controller.get()
        // Waits for the channel row, written as number, middle dot and name, and for the Later
        // button to be present together.
        settle(activity) { withText(activity, "1 \u00b7 North News") != null && withText(activity, "Later") != null }
        Screens.tap(activity, "Later")
        // The window has the input focus again once the update dialog is gone.
        controller.windowFocusChanged(true)
        // Back opens the rail, Search is above TV.
        Screens.press(activity, KeyEvent.KEYCODE_BACK)
        settle(activity) { withText(activity, "Search") != null }
        Screens.press(activity, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        settle(activity) { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "searchField" } }
        // The query is set through SetText, as in the screen test above.
        tagged(activity, "searchField").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("or"))
        settle(activity) { withText(activity, "Channel") != null }
        // The sort control is found by a tag built from the section and the sort mode.
        tap(tagged(activity, "sort-PROGRAMS-CHANNEL"))
        // A filled circle in front of Channel marks the active sort, so this waits until the pick
        // has taken effect.
        settle(activity) { withText(activity, "\u25cf Channel") != null }
        // Every text holding the middle-dot separator is taken as a row; keeping the part after it
        // and dropping repeats leaves channel names in screen order. For example "1 · North News"
        // gives "North News".
        val channels = Screens.texts(activity).filter { " \u00b7 " in it }.map { it.substringAfter(" \u00b7 ") }.distinct()
        // firstOrNull yields null on an empty list, which fails this assertion with the list as
        // message instead of throwing.
        assertEquals(channels.toString(), "North News", channels.firstOrNull())
        controller.pause().stop().destroy()
    }

    /** The microphone asks the speech recogniser (RECOGNIZE_SPEECH); what it heard is searched. */
    @Test
    fun spokenQueryIsSearched() {
        // A component under a made-up package is registered with a RECOGNIZE_SPEECH intent filter,
        // so the screen's speech intent resolves to an activity.
        val recogniser = ComponentName("org.example.speech", "org.example.speech.Recognizer")
        shadowOf(app.packageManager).addActivityIfNotPresent(recogniser)
        shadowOf(app.packageManager).addIntentFilterForActivity(recogniser, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        // Reset before the screen opens, as this value lives on an object that outlives a single
        // test.
        SpeechLookup.lookupResult.value = null
        val controller = openScreen()
        val activity = controller.get()
        tap(tagged(activity, "searchVoice"))
        // peek leaves the request queued, so the next line can still take it with its request
        // code.
        settle(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals("free_form", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        // The recogniser answers the request with what it heard, best guess first.
        val heard = activity.activityResultRegistry.dispatchResult(asked.requestCode, android.app.Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("lighthouse keepers", "light house keepers")))
        // dispatchResult returns true when the request code belongs to a launcher registered with
        // this activity's registry, which shows the screen asked through the activity result API.
        assertTrue(heard)
        // The heard text finds the series titled Lighthouse Keepers, and the Series section header
        // must appear with it.
        settle(activity) { withText(activity, "Lighthouse Keepers") != null }
        assertTrue(withText(activity, "Series") != null)
        controller.pause().stop().destroy()
    }

    /** ⚙ opens the search settings panel; a row picked there is saved and shown. */
    @Test
    fun settingsPanelOpensAndItsChoiceApplies() {
        val controller = openScreen()
        val activity = controller.get()
        tap(tagged(activity, "searchSettings"))
        settle(activity) { withText(activity, "Search settings") != null && nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "ss-past" } }
        tap(tagged(activity, "ss-past"))
        // settle keeps waiting until both the stored filter flag and the row's label read On, so a
        // saved value the panel never redraws would fail.
        settle(activity) { PrefsStore(app).filters.pastNoCatchup && withText(activity, "Show past programs without catch-up: On") != null }
        controller.pause().stop().destroy()
    }

    /**
     * Casts an untyped result list to Movie and keeps the names; any element that is not a Movie
     * would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun movieNames(l: List<Any?>) = (l as List<Movie>).map { it.name }

    /** Each section's order goes both ways on a second pick, is kept for the section, and a one-way order says so. */
    @Test
    fun searchSortGoesBothWaysAndIsKept() {
        val prefs = PrefsStore(app)
        // Holds the current order per section in memory, while prefs keeps it for later openings;
        // message receives the notice each pick writes.
        val orders = HashMap<ParentalSection, SearchOrder>()
        val message = mutableStateOf("")
        @Suppress("UNCHECKED_CAST")
        val movies = db.searchVod(provider.id, "ou", null) as List<Any?>
        // The query ou matches these two movies, compared as a set because the search's own order
        // is not under test here.
        assertEquals(setOf("Harbour Run", "Soup for Twelve"), movieNames(movies).toSet())

        // The first pick of a mode sorts it forward.
        pickSearchOrder(prefs, orders, ParentalSection.MOVIES, SortMode.AZ, message)
        assertEquals("Sorted: A–Z", message.value)
        assertEquals(listOf("Harbour Run", "Soup for Twelve"), movieNames(sortByOrder(movies, SortMode.AZ, orders[ParentalSection.MOVIES]!!.reversed)))
        // Picking the same mode again reverses it, so Soup for Twelve now comes before Harbour
        // Run.
        pickSearchOrder(prefs, orders, ParentalSection.MOVIES, SortMode.AZ, message)
        assertEquals("Sorted: Z–A", message.value)
        assertEquals(listOf("Soup for Twelve", "Harbour Run"), movieNames(sortByOrder(movies, SortMode.AZ, orders[ParentalSection.MOVIES]!!.reversed)))
        // Kept for the section, read back as the screen opens it; other sections keep their default.
        assertEquals(SearchOrder(SortMode.AZ, true), loadSearchOrder(prefs, ParentalSection.MOVIES))
        // Series was never picked, so loading it gives RELEVANT forward.
        assertEquals(SearchOrder(SortMode.RELEVANT, false), loadSearchOrder(prefs, ParentalSection.SERIES))

        // Another order starts forward: newest release first, then oldest first.
        pickSearchOrder(prefs, orders, ParentalSection.MOVIES, SortMode.NEWEST, message)
        // Switching to NEWEST starts forward, newest first, so Harbour Run leads, which makes its
        // release the later of the two.
        assertEquals(listOf("Harbour Run", "Soup for Twelve"), movieNames(sortByOrder(movies, SortMode.NEWEST, orders[ParentalSection.MOVIES]!!.reversed)))
        pickSearchOrder(prefs, orders, ParentalSection.MOVIES, SortMode.NEWEST, message)
        // A second NEWEST pick flips to oldest first, and the notice names that direction.
        assertEquals("Sorted: Release date: oldest", message.value)
        assertEquals(listOf("Soup for Twelve", "Harbour Run"), movieNames(sortByOrder(movies, SortMode.NEWEST, orders[ParentalSection.MOVIES]!!.reversed)))

        // The programme orders go one way only.
        pickSearchOrder(prefs, orders, ParentalSection.PROGRAMS, SortMode.ON_NOW, message)
        // Picking a one-way mode produces a notice in place of a reversed order.
        assertEquals("On now has one order only", message.value)
        // Channels offer no release date, rating or added time; a saved one not offered falls back.
        assertEquals(listOf(SortMode.RELEVANT, SortMode.AZ), searchSortOptions(ParentalSection.CHANNELS))
        // RATING is written straight into the channels' preference key; since channels do not
        // offer it, loadSearchOrder falls back to RELEVANT forward.
        prefs.prefs.edit().putString("search_sort_CHANNELS", "RATING").commit()
        assertEquals(SearchOrder(SortMode.RELEVANT, false), loadSearchOrder(prefs, ParentalSection.CHANNELS))
    }

    /** The searches the screen runs match across accents, word order and small typos (TitleNormalizer). */
    @Test
    fun searchMatchesFuzzily() {
        val pid = provider.id
        @Suppress("UNCHECKED_CAST")
        fun channels(q: String) = (PlayerDatabase.searchLive(db, pid, q, null, 8) as List<Channel>).map { it.name }
        @Suppress("UNCHECKED_CAST")
        fun programmes(q: String) = (PlayerDatabase.searchPrograms(db, pid, q, null, 16) as List<W3.g>).map { (it.k as Programme).title }.toSet()
        // Accented letters match their plain forms.
        assertEquals(listOf("North News"), channels("nörth néws"))
        // Word order does not matter: "news north" finds North News.
        assertEquals(listOf("North News"), channels("news north"))
        // Two swapped letters still match: "norht" finds North.
        assertEquals(listOf("North News"), channels("norht"))
        assertEquals(listOf("World Report"), channels("wrold"))
        // A query far from every name returns an empty list, not a nearest match.
        assertTrue(channels("zzz").isEmpty())
        // Programme matching accepts reordered words and accents together.
        assertEquals(setOf("North Today"), programmes("today nörth"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Lighthouse Keepers"), (db.searchSeries(pid, "lighthuose", null) as List<app.guide.Show>).map { it.name })
        // Movie search accepts reordered words too: "roads ice" finds Ice Roads.
        assertEquals(listOf("Ice Roads"), movieNames(db.searchVod(pid, "roads ice", null) as List<Any?>))
    }

    /** A picked result keeps its query in the recent searches (10 at most, newest first, no repeats); clearing forgets them. */
    @Test
    fun recentSearchesAreKeptAndCleared() {
        val recent = mutableStateOf<List<String>>(emptyList())
        val open = mutableStateOf(true)
        // Twelve distinct queries exceed the limit, so the two oldest, query 1 and query 2, are
        // dropped.
        for (i in 1..12) SearchScreenKt.saveRecentSearches(app, mutableStateOf("query $i"), recent, open, false)
        // The padded query is trimmed, and the trimmed "query 5" moves to the front with its older
        // entry removed instead of being stored twice.
        SearchScreenKt.saveRecentSearches(app, mutableStateOf(" query 5 "), recent, open, false)
        // A locked pick is not kept.
        SearchScreenKt.saveRecentSearches(app, mutableStateOf("locked"), recent, open, true)
        // The order is newest first: query 5, then query 12 down to query 6, then query 4 and
        // query 3, ten entries in all.
        val expected = listOf("query 5", "query 12", "query 11", "query 10", "query 9", "query 8", "query 7", "query 6", "query 4", "query 3")
        assertEquals(expected, recent.value)
        assertEquals(expected, GuideActions.loadRecentSearches(app))
        // Each save also sets open to false.
        assertEquals(false, open.value)

        // The clear action must empty both the in-memory state and the stored list.
        ClearStateAction(app, null, recent, a0.p_2()).invoke()
        assertEquals(emptyList<String>(), recent.value)
        assertEquals(emptyList<String>(), GuideActions.loadRecentSearches(app))
    }
}
