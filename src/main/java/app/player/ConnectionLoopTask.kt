/*
 * Wraps onError in two NavigationAction variants (5 and 6) and a ScaledProgressReporter with
 * scope, then passes all three with scope to B_2.b.
 */
package app.player

import j4.e
import o0.C_2
import u.B_2

internal suspend fun connectionLoopTask(onError: e, scope: C_2) {
    val collector = NavigationAction(onError, 5)
    val flow = NavigationAction(onError, 6)
    val function = ScaledProgressReporter(onError, scope, 0)
    B_2.b(scope, null, collector, flow, function, 1)
}
