// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under the shrunk name T.x_2 (made with
// new, as mutableStateMapOf() does). SnapshotStateMap is final: this is a MutableMap handing every member on
// to a real one (real).
package T

import androidx.compose.runtime.snapshots.SnapshotStateMap

class x_2 private constructor(@JvmField val real: SnapshotStateMap<Any?, Any?>) : MutableMap<Any?, Any?> by real {
    constructor() : this(SnapshotStateMap())

    override fun equals(other: Any?): Boolean = real == (if (other is x_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
