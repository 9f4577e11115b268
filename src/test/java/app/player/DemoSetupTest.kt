/*
 * Checks first start on a device flagged as a test lab. With that system setting on and the TV
 * layout stored, MainActivity is built with no provider, and it must end up showing the first demo
 * channel with exactly one provider stored.
 */
package app.player

import android.provider.Settings
import app.guide.Provider
import org.jallero.player.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A test-lab device (firebase.test.lab) with no provider: MainActivity sets up the Demo provider (DemoSetupTask) and shows its channels. */
@RunWith(RobolectricTestRunner::class)
class DemoSetupTest {
    @get:Rule val standIns = StandIns.Server()

    @Test
    fun aTestLabDeviceWithNoProviderGetsTheDemo() {
        val ctx = RuntimeEnvironment.getApplication()
        // The flag goes into system settings as the text "true". The activity reads these settings
        // when it starts.
        Settings.System.putString(ctx.contentResolver, "firebase.test.lab", "true")
        // commit() writes at once, so the layout is stored before the activity is built.
        ctx.getSharedPreferences("flex", 0).edit().putString("layout", "tv").commit()
        // Revived before the build, so the first composition gets its frames.
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait is a long one, because setup must create the provider and load its channels
        // before the first row is drawn.
        Screens.settle(activity, 60_000L) { "1 \u00b7 North News" in Screens.texts(activity) }
        @Suppress("UNCHECKED_CAST")
        val providers = standIns.db.listProviders() as List<Provider>
        // The list must hold one provider only, named Demo, whose base is the server's base with
        // /demo added.
        assertEquals(listOf("Demo" to "${StandIns.base}/demo"), providers.map { it.name to (it.source as app.guide.Xtream).base })
    }
}
