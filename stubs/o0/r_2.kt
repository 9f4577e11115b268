// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the shrunk name o0.r_2 (a = consume;
// c = position, the packed Offset, which never changes on a change). PointerInputChange is final: this holds
// the real change; a real one handed to project code is wrapped (of).
package o0

import androidx.compose.ui.input.pointer.PointerInputChange

class r_2 private constructor(@JvmField val real: PointerInputChange) {
    @JvmField val c: Long = b0.c_2.of(real.position as Any).a

    /** consume(). */
    fun a() = real.consume()

    companion object {
        @JvmStatic fun of(change: Any?): r_2? = when (change) {
            null -> null
            is r_2 -> change
            else -> r_2(change as PointerInputChange)
        }
    }
}
