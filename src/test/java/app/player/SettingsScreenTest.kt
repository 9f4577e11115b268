package app.player

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Provider
import org.jallero.player.BootReceiver
import org.jallero.player.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Settings as the host opens it (HelpScreens.SettingsContent in an activity): its pages, the
 * providers on the Playlists page, a setting written through SettingUpdater and read where it takes
 * effect, a backup code created and restored against the stand-in b.php, the OpenSubtitles account
 * and the problem log sent to the stand-in e.php.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SettingsScreenTest {
    private lateinit var app: Application
    private lateinit var db: PlayerDatabase
    private var pid = 0L
    private val removed = ArrayList<Provider>()
    private var restored = 0
    private var activity: ActivityController<ComponentActivity>? = null
    private var server: Process? = null

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        AppSettings.prefs = null
        AppSettings.init(app)
        db = PlayerDatabase(app)
        pid = db.addProvider("Home", M3u("http://127.0.0.1:9/playlist.m3u"))
    }

    @After
    fun tearDown() {
        activity?.close()
        db.close()
        server?.let { it.destroy(); it.waitFor() }
        System.clearProperty("flex.host")
    }

    private fun openSettings(selected: MutableLongState = mutableLongStateOf(pid)) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller
        controller.get().setContent {
            HelpScreens.SettingsContent(
                db, AppSettings(), db.listProviders(), selected.longValue,
                { p: Any? -> selected.longValue = (p as Provider).id }, {}, {}, {}, { restored++ }, {}, {}, {}, {}, {}, {}, "",
                { p: Any? -> removed.add(p as Provider) }, true, false,
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        idle()
    }

    /**
     * Lets the main looper run what is due in the next 200 ms, handing state writes made outside
     * composition to Compose, and runs what Compose's main-thread dispatcher had posted before
     * Robolectric reset the looper (ComposeDispatcher).
     */
    private fun idle() = repeat(10) {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        ComposeDispatcher.revive()
    }

    private fun root(): ViewRootForTest {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity!!.get().window.decorView)!!
    }

    /** The nodes of the screen with their texts merged as a user reads them. */
    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        walk(root().semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun shows(substring: String) = nodes().any { n -> n.texts().any { it.contains(substring) } }

    private fun textOf(substring: String) = nodes().flatMap { it.texts() }.first { it.contains(substring) }

    /** The node showing [text] (with a click action if [clickable]), scrolling the list down to it when it is not laid out yet. */
    private fun scrollTo(text: String, clickable: Boolean = true): SemanticsNode {
        fun find() = nodes().firstOrNull { n -> n.texts().contains(text) && (!clickable || n.config.getOrNull(SemanticsActions.OnClick) != null) }
        var node = find()
        var index = 0
        while (node == null) {
            val list = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            if (list == null || index >= 60) throw AssertionError("no $text in " + nodes().map { it.texts() })
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index++)
            idle()
            node = find()
        }
        return node
    }

    private fun click(text: String) {
        scrollTo(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(tag: String, text: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun waitUntil(what: String, test: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!test()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what in " + nodes().map { it.texts() })
            Thread.sleep(50)
            idle()
        }
    }

    @Test
    fun settingsOpensWithItsPagesAndListsTheProviders() {
        openSettings()
        assertTrue(shows("Settings"))
        for (page in listOf("General", "Playlists", "TV guide", "Look", "Playback", "Remote", "Parental", "Other")) {
            click(page)
            assertTrue(page, shows("Settings · $page"))
            activity!!.get().onBackPressedDispatcher.onBackPressed()
            idle()
        }

        click("Playlists")
        assertTrue(shows("Settings · Playlists"))
        assertTrue(shows("Provider · Home"))
        scrollTo("✓ Home")
        scrollTo("Add another provider")

        // Removing takes a second OK on the same row.
        click("Remove Home")
        assertTrue(removed.isEmpty())
        click("Press OK again to remove Home")
        assertEquals(listOf(pid), removed.map { it.id })
    }

    /** Picking another playlist on the Playlists page shows that playlist's Movies and series switch. */
    @Test
    fun moviesAndSeriesRowFollowsThePickedPlaylist() {
        AppSettings.setVod(db.addProvider("Other", M3u("http://127.0.0.1:9/other.m3u")), false)
        openSettings()
        click("Playlists")
        click("Other")
        assertTrue(shows("Movies and series: Off"))
    }

    @Test
    fun startOnBootSwitchedInSettingsOpensTheAppAtBoot() {
        openSettings()
        click("General")
        click("Start when the device starts: Off")
        assertTrue(shows("Start when the device starts: On"))

        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun backupCodeRestoresFavoritesAndSettingsWithoutCredentials() {
        val host = startServer()
        db.addFavorite(pid, "ch1")
        AppSettings.setGuide(pid, "http://user:secret@guide.test/a.xml,http://guide.test/b.xml?username=u&password=p,http://guide.test/c.xml")
        openSettings()
        click("Other")
        click("Back up settings")
        waitUntil("the code") { shows("Backup code: ") }
        val code = Regex("Backup code: (\\w+)").find(textOf("Backup code: "))!!.groupValues[1]

        // What left the device: the guide links that carried credentials are gone.
        val saved = JSONObject(get("$host/b.php?code=$code"))
        assertEquals("http://guide.test/c.xml", saved.getJSONObject("prefs").getString("guideLink"))
        assertFalse(saved.toString().contains("secret"))

        // This device loses its favourite, its guide link and a setting; the code brings them back.
        db.writableDatabase.delete("fav", null, null)
        AppSettings.setGuide(pid, "")
        AppSettings.setSoftDec(true)
        click("Restore from a code")
        type("restoreCode", "nosuch")
        click("Restore")
        waitUntil("the refusal") { shows("No backup with that code") }

        type("restoreCode", code)
        click("Restore")
        waitUntil("the restore") { restored == 1 }
        assertTrue(db.getFavoriteIds(pid).contains("ch1"))
        assertEquals("http://guide.test/c.xml", AppSettings.getGuide(pid))
        assertFalse(AppSettings.isSoftDec())
        assertTrue(textOf("Restored: ").startsWith("Restored: 1 favorite channels"))
        activity!!.get().onBackPressedDispatcher.onBackPressed()
        idle()
        click("Playback")
        assertTrue(shows("Picture decoder: Auto"))
    }

    @Test
    fun openSubtitlesSignInIsUsedForDownloadsAndSignOutForgetsIt() {
        val log = File.createTempFile("server", ".log")
        startServer(log)
        openSettings()
        click("Playback")
        click("OpenSubtitles account")
        fun field(i: Int) = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.distinctBy { it.id }[i]
        field(0).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("subuser"))
        idle()
        field(1).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("subpass"))
        idle()
        click("Sign in")
        // The downloads read the session the sign-in stored.
        waitUntil("the sign-in") { LanguagePrefs.getCredentials() != null }
        // A sign-in closes the form itself: the page shows what it left.
        waitUntil("the form to close") { shows("Signed in to OpenSubtitles · ") && textOf("Signed in to OpenSubtitles · ").endsWith(" downloads left today") }
        click("Sign out of OpenSubtitles")
        click("Press OK again to sign out of OpenSubtitles")
        waitUntil("the sign-out") { shows("Signed out of OpenSubtitles") }
        assertEquals(null, LanguagePrefs.getCredentials())
        assertTrue(shows("OpenSubtitles account"))
        // The second OK sends the logout (TaskRunner2 kind 4 → SignOutTask → LogoutTask).
        assertTrue(log.readText().contains("DELETE /api/v1/logout"))
    }

    /** The problem log (Other › Problem log): Send posts the log to e.php in "app_problem_log" chunks sharing one code. */
    @Test
    fun problemLogIsSentInChunksWithOneCode() {
        val host = startServer()
        // Enough events that the log passes one 560-character chunk.
        repeat(12) { DiagnosticLog.appendEntry("stall", "North News", "buffering for ${it + 2} s on wifi, picture kept", DiagnosticLog.buildRedactionHints(null)) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller
        controller.get().setContent { HelpScreens.HelpScreen(true, j4.a_2 { W3.n_2.a }, J.r_2.of(currentComposer), 0) }
        waitUntil("the events") { !shows("Loading") }
        click("Send")
        waitUntil("the code") { shows("Sent. Your code: ") }
        val code = Regex("code: (\\w{6})").find(textOf("Sent. Your code: "))!!.groupValues[1]

        val parts = ArrayList<JSONObject>()
        waitUntil("the chunks at e.php") {
            parts.clear()
            val received = JSONObject(get("$host/e.php")).getJSONArray("received")
            for (i in 0 until received.length()) {
                val events = received.getJSONObject(i).getJSONObject("body").getJSONArray("e")
                for (j in 0 until events.length()) events.getJSONObject(j).takeIf { it.optString("t") == "app_problem_log" }?.let(parts::add)
            }
            parts.isNotEmpty()
        }
        assertTrue(parts.size > 1)
        assertTrue(parts.all { it.getString("code") == code && it.getInt("of") == parts.size && it.getInt("n") == 12 })
        assertEquals((1..parts.size).toList(), parts.map { it.getInt("part") })
        assertTrue(parts.joinToString { it.getString("r") }.contains("North News"))
    }

    private fun startServer(log: File? = null): String {
        server = StandIns.startServer(log)
        return StandIns.base
    }

    private fun get(url: String): String =
        (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().use { it.readText() }
}
