/*
 * Robolectric tests of the provider form. Each test starts a local HTTP server from a script in
 * the repository and shows the form in a new activity over a real PlayerDatabase. A FormDriver
 * types into fields and clicks, and the tests then check the saved providers and row counts
 * against the server's catalog. The form's callbacks record provider ids in atomic longs, which
 * the tests poll to learn how far loading has got. Teardown finishes the form's work first, then
 * destroys the activity, closes the database and stops the server.
 */
package app.player

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Portal
import app.guide.Provider
import app.guide.Xtream
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.atomic.AtomicLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The add / edit provider form as the host shows it (SearchScreenKt.AddPlaylistScreen): typed
 * fields and Save run LoginSubmit → loginTask → savePlaylist → the p_2 importers and ProviderSync
 * against a provider server; the form shows the refusals.
 */
@RunWith(RobolectricTestRunner::class)
class AddPlaylistScreenTest {
    private lateinit var server: Process
    private lateinit var base: String
    private lateinit var db: PlayerDatabase
    /**
     * Expected counts, read from the same catalog file the server answers from.
     */
    private var channels = 0
    private var groups = 0

    /**
     * Ids the form hands to its callbacks: saved after a save, loaded after channels import, done
     * when every step ends, and sourceChanged when an edit changes the source. Zero means the
     * callback has not run yet.
     */
    private val saved = AtomicLong()
    private val loaded = AtomicLong()
    private val done = AtomicLong()
    private val sourceChanged = AtomicLong()

    @Before
    fun start() {
        // Walks up from the working directory to the first folder that holds the server script, so
        // the tests run from any subfolder.
        val root = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "stubs/server.sh").exists() }
        // Opening port 0 picks a free port, and the socket is closed at once so the server can
        // bind it.
        val port = ServerSocket(0).use { it.localPort }
        // Output is merged and discarded, so the server never waits on an unread pipe.
        server = ProcessBuilder("bash", "stubs/server.sh", port.toString()).directory(root)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        base = "http://127.0.0.1:$port"
        System.setProperty("flex.host", base)
        // Polls the root every 50 ms until it answers 200. runCatching turns refused connections
        // into null, and the assertion fails after 10 seconds or as soon as the server process has
        // exited.
        val deadline = System.currentTimeMillis() + 10_000
        while (runCatching { (URL("$base/").openConnection() as HttpURLConnection).responseCode }.getOrNull() != 200) {
            assertTrue("the stand-in server did not start", System.currentTimeMillis() < deadline && server.isAlive)
            Thread.sleep(50)
        }
        val catalog = JSONObject(File(root, "stubs/server/data/catalog.json").readText())
        channels = catalog.getJSONArray("channels").length()
        groups = catalog.getJSONArray("live_groups").length()
        // A database on the Robolectric application context, created again for each test.
        db = PlayerDatabase(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun stop() {
        // The form's work ends before the next test: a dispatch of Compose's main dispatcher still
        // queued when Robolectric clears the main looper would never run in the later tests.
        // The activity goes, so its form no longer follows the shared progress steps.
        if (::form.isInitialized) {
            // Waits up to 20 seconds for the saving label to disappear, then lets pending work run
            // before and after the activity is torn down.
            form.waitUntil(20_000) { !form.hasText("Saving…") }
            form.settle()
            activity.pause().stop().destroy()
            form.settle()
        }
        db.close()
        // Waiting for the process to exit frees its port before the next test starts.
        server.destroy()
        server.waitFor()
    }

    /**
     * A null provider opens the form for adding and a provider opens it for editing. Each
     * recording callback stores the Long it receives into its atomic field.
     */
    private fun showForm(provider: Provider?) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        form = FormDriver(activity.get())
        activity.get().setContent {
            SearchScreenKt.AddPlaylistScreen(
                db, true,
                j4.c_2 { saved.set(it as Long) },
                j4.a_2 { },
                j4.c_2 { sourceChanged.set(it as Long) },
                provider,
                j4.c_2 { loaded.set(it as Long) },
                j4.c_2 { done.set(it as Long) },
                currentComposer, 0, 0,
            )
        }
        // Lets the first composition finish before the test types into fields.
        form.settle()
    }

    private lateinit var form: FormDriver
    private lateinit var activity: ActivityController<ComponentActivity>

    /**
     * Reads providers straight from the database, not through the form.
     */
    private fun providers(): List<Provider> = db.listProviders().map { it as Provider }

    /**
     * Runs a count query bound to the provider id and reads its single value; use closes the
     * cursor.
     */
    private fun count(sql: String, id: Long): Int =
        db.readableDatabase.rawQuery(sql, arrayOf(id.toString())).use { it.moveToFirst(); it.getInt(0) }

    private fun waitForError(text: String) {
        // Server refusals arrive asynchronously, so the error text is polled for up to 20 seconds.
        form.waitUntil(20_000) { form.textOf("error").startsWith(text) }
    }

    @Test
    fun m3uLinkAddsTheProviderWithItsGroupsAndChannelsAndShowsTheGuideStep() {
        showForm(null)
        assertTrue(form.hasText("Add a provider"))
        // This playlist carries a guide link, so a guide step follows the channels step.
        form.type("playlistUrl", "$base/playlist-catchup.m3u")
        form.type("name", "Home list")
        form.click("save")
        // Polls until the channel import reports the new id, then settles so the steps are redrawn
        // before they are checked.
        form.waitUntil(20_000) { loaded.get() != 0L }
        form.settle()

        val provider = providers().single()
        assertEquals(loaded.get(), provider.id)
        assertEquals("Home list", provider.name)
        assertEquals(M3u("$base/playlist-catchup.m3u"), provider.source)
        // The playlist's guide link is saved with the provider, so its guide step waits for the load.
        assertEquals("$base/epg.xml.gz", provider.epgUrl)
        assertEquals(channels, count("SELECT COUNT(*) FROM live WHERE pid=?", provider.id))
        assertEquals(groups, count("SELECT COUNT(*) FROM grp WHERE pid=?", provider.id))
        assertTrue(form.has("step:channels"))
        assertTrue(form.hasText("Channels: $channels found"))
        assertTrue(form.has("step:guide"))
        // done stays zero because the guide step is still pending.
        assertEquals(0L, done.get())
    }

    @Test
    fun xtreamLoginAddsTheLineAndRefusesAWrongPasswordAndAnExpiredLine() {
        showForm(null)
        form.clickText("Xtream login")
        form.type("server", base)
        // An expired account is refused, and no provider is saved.
        form.type("username", "expired")
        form.type("password", "expired123")
        form.click("save")
        waitForError("This line has expired")
        assertTrue(providers().isEmpty())

        // Right user with a wrong password gives the credentials refusal instead.
        form.clear("username")
        form.type("username", "demo")
        form.clear("password")
        form.type("password", "wrong")
        form.click("save")
        waitForError("That username or password isn't accepted by this server.")
        assertTrue(providers().isEmpty())

        form.clear("password")
        form.type("password", "demo")
        form.click("save")
        form.waitUntil(20_000) { loaded.get() != 0L }
        form.settle()
        val provider = providers().single()
        assertEquals(Xtream(base, "demo", "demo"), provider.source)
        // Named after the server's host when the name is left empty.
        assertEquals("127.0.0.1", provider.name)
        assertEquals("UTC", provider.tz)
        assertEquals(channels, count("SELECT COUNT(*) FROM live WHERE pid=?", provider.id))
        // This source shows login and movies steps, which the playlist source did not.
        assertTrue(form.has("step:login"))
        assertTrue(form.has("step:movies"))
    }

    @Test
    fun portalLogsInWithItsMacRefusesOtherMacsAndFinishesWithTheNewProviderId() {
        showForm(null)
        form.clickText("MAG portal")
        form.type("portalUrl", "$base/c/")
        // The first MAC is refused and the second is blocked; both leave the provider list empty.
        form.type("mac", "00:1a:79:ab:cd:ef")
        form.click("save")
        waitForError("This portal refused the MAC address.")
        form.clear("mac")
        form.type("mac", "00:1A:79:00:00:01")
        form.click("save")
        waitForError("This device is blocked by the provider.")
        assertTrue(providers().isEmpty())

        form.clear("mac")
        // Typed in lower case and checked below in upper case, so the MAC is normalised before it
        // is saved.
        form.type("mac", "00:1a:79:12:34:56")
        form.click("save")
        // No guide link and no movies: every step is done, and the form hands over the new id.
        form.waitUntil(20_000) { done.get() != 0L }
        val provider = providers().single()
        assertEquals(provider.id, done.get())
        assertEquals(provider.id, loaded.get())
        val portal = provider.source as Portal
        assertEquals("00:1A:79:12:34:56", portal.mac)
        assertEquals(channels, count("SELECT COUNT(*) FROM live WHERE pid=?", provider.id))
    }

    @Test
    fun refusalsOfEmptyFieldsAndOfAGuideLinkShowInTheForm() {
        // These refusals come from the form's own checks: each assertion follows its click with no
        // waiting.
        showForm(null)
        // A link to xmltv.php is recognised as a guide, not a playlist.
        form.type("playlistUrl", "$base/xmltv.php?username=demo&password=demo")
        form.click("save")
        assertTrue(form.textOf("error").startsWith("That's a TV guide link (xmltv)"))

        form.clickText("Xtream login")
        form.type("server", base)
        // With only the server filled in, the login form refuses to save.
        form.click("save")
        assertTrue(form.hasText("Fill in the server, username and password."))

        form.clickText("MAG portal")
        form.type("portalUrl", base)
        // Three octets fail the MAC format check.
        form.type("mac", "00:1A:79")
        form.click("save")
        assertTrue(form.textOf("error").startsWith("That MAC address doesn't look right"))
        // None of these refusals adds a provider.
        assertTrue(providers().isEmpty())
    }

    @Test
    fun editWithTheSameSourceRenamesWithoutAReload() {
        // Added straight to the database without loading, so the provider starts with no channels.
        val id = db.addProvider("Old name", M3u("$base/playlist.m3u"))
        showForm(providers().single())
        assertTrue(form.hasText("Edit provider"))
        form.clear("name")
        form.type("name", "New name")
        form.click("save")
        // A rename needs a shorter wait because nothing is loaded.
        form.waitUntil(5_000) { saved.get() != 0L }

        assertEquals(id, saved.get())
        val provider = providers().single()
        assertEquals("New name", provider.name)
        assertEquals(M3u("$base/playlist.m3u"), provider.source)
        // Not loaded again: the provider, added here without its channels, still has none.
        assertEquals(0, count("SELECT COUNT(*) FROM live WHERE pid=?", id))
        assertEquals(0L, sourceChanged.get())

        // Another source: the provider keeps its id and name and is loaded from the new one.
        saved.set(0L)
        // Switching to the login tab while editing gives the same provider a different source
        // type.
        form.clickText("Xtream login")
        form.type("server", base)
        form.type("username", "demo")
        form.type("password", "demo")
        form.click("save")
        form.waitUntil(20_000) { saved.get() != 0L }
        assertEquals(id, saved.get())
        // An edit that changes the source reports the same id through both callbacks, and channels
        // are loaded under it.
        assertEquals(id, sourceChanged.get())
        val edited = providers().single()
        assertEquals("New name", edited.name)
        assertEquals(Xtream(base, "demo", "demo"), edited.source)
        assertEquals(channels, count("SELECT COUNT(*) FROM live WHERE pid=?", id))
    }

    @Test
    fun aLinkWithoutAPlaylistIsRefusedAndTheFirstAddIsUndone() {
        showForm(null)
        // This endpoint answers but does not return a playlist.
        form.type("playlistUrl", "$base/player_api.php")
        form.click("save")
        waitForError("That link didn't contain a playlist.")
        assertTrue(providers().isEmpty())
        // Counting every provider row, with any id from zero up, shows the row the save first
        // added was deleted, not just left out of the list.
        assertEquals(0, count("SELECT COUNT(*) FROM provider WHERE id>=?", 0L))
    }
}

