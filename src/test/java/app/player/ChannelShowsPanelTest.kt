/*
 * Composes ActionRunner4 straight into a bare ComponentActivity with two back-to-back shows. The
 * lambdas passed in append to started and stopped. FormDriver settles the composition and clicks
 * rows by their text, and the lists show which show each tap reached.
 */
package app.player

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import app.guide.Channel
import app.guide.Programme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A channel's shows panel as the project's ActionRunner4 composes it (SearchScreenKt.ChannelShowsPanel):
 * the show starting at the playing start is marked and a tap on it stops it; a tap on another starts that one.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelShowsPanelTest {
    @Test
    fun thePlayingShowStopsAndAnotherStarts() {
        val channel = Channel("c1", "Goal TV", "Sports", 0, 1, null, null, 0, "", null)
        // The times are epoch milliseconds: 1:00–2:00, then 2:00–2:30 UTC. Their HH:mm labels
        // depend on the default time zone.
        val first = Programme("g1", 3_600_000L, 7_200_000L, "Goals of the Week", "")
        val second = Programme("g1", 7_200_000L, 9_000_000L, "Training Ground", "")
        val started = mutableListOf<Any?>()
        val stopped = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val form = FormDriver(activity.get())
        activity.get().setContent {
            // Passing first.start as the playing start marks the first show as the one resumed.
            ActionRunner4(
                channel, "", listOf(first, second), 0, y.z_2.of(LazyListState()), false, first.start, true,
                j4.c_2 { started.add(it) }, j4.c_2 { stopped.add(it) }, j4.a_2 { }, 0, 0,
            ).i(J.r_2.of(currentComposer), 0)
        }
        form.settle()
        assertTrue(form.hasText("Goal TV"))
        // Built with the same default locale and zone as the panel, so the labels match whatever
        // zone the test runs in.
        val stamp = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
        form.clickText("\u25B6 Resume  ${stamp.format(java.util.Date(first.start))}  Goals of the Week")
        form.clickText("${stamp.format(java.util.Date(second.start))}  Training Ground")
        form.settle()
        // Exactly one call each: the marked show went to stop and the other to start.
        assertEquals(listOf<Any?>(first), stopped)
        assertEquals(listOf<Any?>(second), started)
        activity.pause().stop().destroy()
    }
}
