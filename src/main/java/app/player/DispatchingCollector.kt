/*
 * Collector whose handling of each value is picked by kind: 0 refreshes channels around a page
 * index, 1 writes a predicate result into a Boolean state, 2 drops consecutive repeats, 3 drops
 * leading values until the predicate first fails, and any other kind hands the value to c_2.a with
 * the three slots. The slots first, second and third are cast differently per kind, so the
 * constructor arguments must match the kind chosen or a cast fails on the first value.
 */
package app.player

import J.e0_2
import J.q0_2
import a.a_2
import a4.i_2
import app.guide.PlayerDatabase
import app.guide.Provider
import k4.n_2
import k4.r_2
import s.Q_2
import w4.A_2
import w4.e
import w4.g
import x4.c_2
import x4.y_2

class DispatchingCollector(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : e<Any?> {

    /**
     * Builds the catch-all kind 4, storing the context, y4.a_2.l(context) and a y_2 wrapping e.
     */
    constructor(e: e<Any?>, context: i_2) : this(context, y4.a_2.l(context), y_2(e, null), 4)

    override suspend fun a(value: Any?) {
        when (kind) {
            // Passes values on once the predicate has failed for the first time
            3 -> if ((first as n_2).j) (second as e<Any?>).a(value) else {
                // Once the flag in first is set, the predicate in third is never called again.
                if (!((third as A_2).i(value) as Boolean)) {
                    (first as n_2).j = true
                    (second as e<Any?>).a(value)
                }
            }
            // Passes a value on only when it differs from the previous one
            2 -> {
                val previousKey = second as r_2<Any?>
                // The c_2.b sentinel means no value has been seen yet, so the first value always
                // passes; for 1, 1, 2 only 1 and 2 reach third.
                if (previousKey.j === c_2.b || !(g.k.i(previousKey.j, value) as Boolean)) {
                    previousKey.j = value
                    (third as e<Any?>).a(value)
                }
            }
            1 -> {
                var matches = false
                // A false value skips the check and sets the state to false.
                if (value as Boolean) {
                    val check = (third as e0_2<*>).value as j4.e<Any?, Any?, Any?>
                    val q = second as Q_2
                    matches = check.i(q.c(), q.d.value) as Boolean
                }
                val mutableState = first as q0_2<Boolean>
                mutableState.value = matches
            }
            0 -> {
                val index = (value as Number).toInt()
                val items = (third as e0_2<*>).value as List<*>
                if (items.isNotEmpty()) {
                    // Start is a_2.s applied to index*10-5 with bounds 0 and size-1, and the
                    // window ends at start+35 capped at size; with 20 items and start 10, items 10
                    // to 19 are refreshed.
                    val start = a_2.s(index * 10 - 5, 0, items.size - 1)
                    RippleSync.refreshChannels(first as PlayerDatabase, second as Provider, items.subList(start, minOf(start + 35, items.size)))
                }
            }
            // Emits in the captured context
            else -> c_2.a(first as i_2, value, second, third as y_2)
        }
    }
}
