/*
 * Drives MainActivity under Robolectric with an intent carrying remind_pid and remind_ch, taken
 * from the first channel of a playlist imported into the rule's database. One test launches with
 * that intent and waits until a player is ready and set to play. It then stops the activity,
 * checks the player was paused, and brings the activity back with the same intent until playback
 * resumes. The other test starts with no extras and delivers the intent later through onNewIntent,
 * then waits for pendingStopInfo to name that provider and channel.
 */
package app.player

import android.content.Intent
import androidx.media3.common.Player
import app.guide.M3u
import org.jallero.player.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A TV row's click on the app already running: the player paused by onStop plays again
 * when the activity comes back, and a click while the app is in front (onNewIntent) opens its channel.
 */
@RunWith(RobolectricTestRunner::class)
class TvRowResumeTest {
    /**
     * The rule's db is where click() imports the playlist.
     */
    @get:Rule val standIns = StandIns.Server()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test first points AppSettings at the "settings" preferences and revives
        // ComposeDispatcher.
        AppSettings.prefs = context.getSharedPreferences("settings", 0)
        ComposeDispatcher.revive()
    }

    /**
     * Returns the intent and the (provider id, channel id) pair that the second test expects in
     * pendingStopInfo.
     */
    private fun click(): Pair<Intent, Pair<Long, String>> {
        val (p, channels) = StandIns.importChannels(standIns.db, "Catch-up", M3u(StandIns.base + "/playlist-catchup.m3u"))
        val intent = Intent(context, MainActivity::class.java).putExtra("remind_pid", p.id).putExtra("remind_ch", channels[0].id)
        return intent to (p.id to channels[0].id)
    }

    @Test
    fun thePlayerPausedOnStopPlaysAgainWhenTheRowBringsTheAppBack() {
        val (intent, _) = click()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Screens.settle(controller.get(), 60_000L) { PlayerRegistry.players.any { it.playbackState == Player.STATE_READY && it.playWhenReady } }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        // The assertion that follows requires onStop to have cleared playWhenReady on this same
        // player instance.
        controller.pause().stop()
        assertEquals(false, player.playWhenReady)
        // The order follows a real return to the app: restart, then the row's intent, then resume.
        controller.restart().newIntent(intent).resume()
        Screens.settle(controller.get(), 30_000L) { player.playWhenReady }
        controller.pause().stop().destroy()
    }

    @Test
    fun aRowClickWhileTheAppIsInFrontOpensItsChannel() {
        val (intent, opened) = click()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle(controller.get()) { Screens.texts(controller.get()).isNotEmpty() }
        controller.newIntent(intent)
        Screens.settle(controller.get(), 30_000L) { controller.get().pendingStopInfo == opened }
        controller.pause().stop().destroy()
    }
}
