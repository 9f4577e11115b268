package app.player

import android.content.Intent
import org.jallero.player.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 19: the release /u.php names shows in UpdateScreen.UpdateDialog; once installing is allowed, Update now downloads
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
}
