package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.guide.Channel
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Provider
import app.player.Screens.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings as a user runs them: the guide after an edit that changed the provider's source, and the
 * TV guide page's guide link and time shift read where the guide loader reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class SettingsRunTest {
    private val channels = listOf(
        Channel("c1", "News One", "g1", 0, 1, "", "n1", 0, "http://127.0.0.1:9/1.ts", ""),
        Channel("c2", "Kids Two", "g1", 1, 2, "", "k2", 0, "http://127.0.0.1:9/2.ts", ""),
    )

    private fun db() = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())

    /** The provider comes back from the store as a new object (an edit changed its source): the guide lists its channels again. */
    @Test
    fun theGuideListsTheChannelsOfAProviderWhoseSourceChanged() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        val db = db()
        val provider = mutableStateOf(db.listProviders().first() as Provider)
        var composed: Provider? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val p = provider.value
            SideEffect { composed = p }
            Screen(
                db, PrefsStore(activity), p, true, false, { _, _, _ -> }, {}, {}, "", {}, {}, {}, {}, {}, "", {}, {},
            )
        }
        Screens.settle(activity) { texts(activity).containsAll(listOf("News One", "Kids Two")) }

        db.renameProvider(pid, "Home", M3u("http://127.0.0.1:9/other.m3u"))
        val edited = db.listProviders().first() as Provider
        provider.value = edited
        Screens.settle(activity) { composed === edited && texts(activity).containsAll(listOf("All channels \u00b7 2 channels", "News One", "Kids Two")) }
    }

    /** TV guide › TV guide link saves the link TvGuideLoader reads; the time shift steps in the hours it shifts by. */
    @Test
    fun theTvGuidePageSetsTheGuideLinkAndTheShiftInHours() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        val db = db()
        val activity = openSettings(db, pid)
        Screens.tap(activity, "TV guide")
        Screens.settle(activity) { Screens.withText(activity, "TV guide link") != null }
        Screens.tap(activity, "TV guide link")
        Screens.settle(activity) { Screens.nodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        Screens.tagged(activity, "guideLinkField").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("http://127.0.0.1:9/epg.xml"))
        Screens.settle(activity) { Screens.tagged(activity, "guideLinkField").config.getOrNull(SemanticsProperties.EditableText)?.text == "http://127.0.0.1:9/epg.xml" }
        Screens.tap(activity, "Save")
        Screens.settle(activity) { Screens.withText(activity, "Guide time shift: 0 h") != null }
        assertEquals(listOf("http://127.0.0.1:9/epg.xml"), TvGuideLoader.getGuideUrls(db.listProviders().first() as Provider))

        Screens.tap(activity, "Guide time shift: 0 h")
        Screens.settle(activity) { Screens.withText(activity, "Guide time shift: 1 h") != null }
        assertEquals(1, AppSettings.getShift(pid))
    }

    /** Parental › Locked groups with a PIN set asks the PIN first (the own "open" step): no lock is lifted without it. */
    @Test
    fun aLockedGroupIsNotLiftedWithoutThePin() {
        val pid = GuideFixture.provider(*channels.toTypedArray())
        ParentalLockStore.setPin("2468")
        ParentalLockStore.instance.setKeyLocked(pid, "l", "g1", true)
        val activity = openSettings(db(), pid)
        Screens.tap(activity, "Parental")
        Screens.settle(activity) { Screens.withText(activity, "Locked groups") != null }
        Screens.tap(activity, "Locked groups")
        Screens.settle(activity) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, Screens.withText(activity, "Entertainment"))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        "2468".forEach {
            dialog.window!!.decorView.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_0 + (it - '0')))
            dialog.window!!.decorView.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_0 + (it - '0')))
        }
        Screens.settle(activity) { Screens.withText(activity, "Entertainment") != null }
        assertEquals(true, ParentalLockStore.getKindKeys(pid, "l").contains("g1"))
        Screens.tap(activity, "Entertainment")
        Screens.settle(activity) { !ParentalLockStore.getKindKeys(pid, "l").contains("g1") }
    }

    /** Settings as the host opens it (HelpScreens.SettingsContent), on its list of pages. */
    private fun openSettings(db: PlayerDatabase, pid: Long): ComponentActivity {
        AppSettings.init(RuntimeEnvironment.getApplication())
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HelpScreens.SettingsContent(
                db, AppSettings(), db.listProviders(), pid, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, "", {}, true, false,
                J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity) { Screens.withText(activity, "TV guide") != null }
        return activity
    }

    /**
     * General › Small window on Home on the TV layout turns on what MainActivity.onUserLeaveHint reads there
     * (pipHomeTv), with a channel playing full screen.
     */
    @Test
    fun theTvLayoutsSmallWindowRowTurnsOnPictureInPicture() {
        val activity = openSettings(db(), GuideFixture.provider(*channels.toTypedArray()))
        val leaves = { GuideLogic.shouldShowOverlay(false, AppSettings.isPipLeave(), AppSettings.getBoolean("pipHomeTv", false), true, false, false) }
        Screens.tap(activity, "General")
        Screens.settle(activity) { Screens.withText(activity, "Small window on Home: Off") != null }
        assertEquals(false, leaves())
        Screens.tap(activity, "Small window on Home: Off")
        Screens.settle(activity) { Screens.withText(activity, "Small window on Home: On") != null }
        assertEquals(true, leaves())
    }
}
