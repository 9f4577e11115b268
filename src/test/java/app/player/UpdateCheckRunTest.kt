package app.player

import android.content.Intent
import app.guide.Channel
import app.guide.LineFacts
import app.guide.Movie
import app.guide.PlayerDatabase
import app.guide.Provider
import org.jallero.player.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The self-test's guide rows find a channel's shows through its guide link (chguide), not its channel id; a line
 * whose status reads "Active" past its end date is told apart from an ended one, as the line-end row expects; the
 * catalogue's A–Z is the natural one the Search row expects.
 * The release /u.php names shows in UpdateScreen.UpdateDialog; once installing is allowed, Update now downloads
 * the APK (FileExportTask → UpdateClient → UpdateTask 0) and hands it to the installer through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckRunTest {
    @get:Rule val server = StandIns.Server(withScreens = true)

    @Test
    fun updateNowDownloadsTheApkAndStartsTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.settle(activity) { Screens.texts(activity).contains("Update ready: version 0.9.57") }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        Screens.tap(activity, "Update now")
        var install: Intent? = null
        Screens.settle(activity) {
            install = install ?: shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("org.jallero.player.updates", install!!.data!!.authority)
    }

    @Test
    fun whatsOnFindsTheShowsOnNowThroughTheChannelsGuideLink() {
        val channel = Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", "")
        val pid = GuideFixture.provider(channel)
        GuideFixture.programmes(pid, listOf(channel), 0..1) { _, k -> "Show $k" }
        val db = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())
        val p = (db.listProviders() as List<*>).filterIsInstance<Provider>().first { it.id == pid }
        assertEquals("on=1 hits=1", SelfTestRunner.whatsOn(db, p, listOf(channel)).reason)
        assertTrue(SelfTestRunner.programsByChannel(db, p, listOf(channel)).detail.startsWith("\"News One\" finds"))
    }

    /** The catalogue's A–Z (the self-test's Search row sorts through it) is the natural order: É as E, 2 before 10. */
    @Test
    fun catalogueAToZIsTheNaturalOrder() {
        val movies = listOf("Movie 10", "Movie 2", "Été", "Delta").mapIndexed { i, n -> Movie(i.toString(), n, "g", i, null, 0.0, 0L, null, "", null, null, 1744) }
        assertEquals(listOf("Delta", "Été", "Movie 2", "Movie 10"), sortByOrder(movies, SortMode.AZ, false).map { (it as Movie).name })
    }

    /** An Xtream line's status comes as "Active": past its end date it reads as a wrong device date, not as ended. */
    @Test
    fun anActiveLinePastItsEndAsksToCheckTheDevicesDate() {
        val now = System.currentTimeMillis()
        val line = TimeshiftFormat.describeExpiry(LineFacts(now - 86_400_000L, false, "Active", 1, "provider", now), 0L, now)
        assertTrue(line.text, line.text.contains("check your device's date"))
    }
}
