package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.guide.LoginResult
import app.guide.M3u
import app.guide.SubtitleApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings › Playback › Sign out of OpenSubtitles (TaskRunner2 kind 4): the second OK sends the logout to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SubtitleSignOutTest {
    @get:Rule val standIns = StandIns.Server(withLog = true, withScreens = true)

    @Test
    fun secondOkSendsTheLogoutAndClearsTheSession() {
        val app = RuntimeEnvironment.getApplication()
        AppSettings.init(app)
        val login = SubtitleApi.login("subuser", "subpass", SubtitleApi.netGate) as LoginResult
        LanguagePrefs.saveSession("subuser", login.login, null)
        val db = standIns.db
        val pid = db.addProvider("Home", M3u(StandIns.base + "/playlist.m3u"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HelpScreens.SettingsContent(db, AppSettings(), db.listProviders(), pid, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, "",
                { _: Any? -> }, true, false, J.r_2.of(currentComposer), 0, 0)
        }
        fun row(label: String): Boolean {
            var i = 0
            while (Screens.withText(activity, label) == null && i < 30) {
                val list = Screens.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                runCatching { list?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(i) }; i++
                var frames = 0
                Screens.settle(activity) { frames++ >= 3 }
            }
            return Screens.withText(activity, label)?.let(Screens::tap) != null
        }
        Screens.settle(activity) { Screens.withText(activity, "Playback") != null }
        Screens.tap(activity, "Playback")
        assertTrue(row("Sign out of OpenSubtitles"))
        assertTrue(row("Press OK again to sign out of OpenSubtitles"))
        Screens.settle(activity) { "Signed out of OpenSubtitles" in Screens.texts(activity) }
        assertEquals(null, LanguagePrefs.getCredentials())
        assertTrue(standIns.log.readText(), standIns.log.readText().contains("DELETE /api/v1/logout"))
    }
}
