// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the shrunk name T.u_2 (made with
// new, as mutableStateListOf() does). SnapshotStateList is final: this is a MutableList handing every member
// on to a real one (real).
package T

import androidx.compose.runtime.snapshots.SnapshotStateList

class u_2 private constructor(@JvmField val real: SnapshotStateList<Any?>) : MutableList<Any?> by real, RandomAccess {
    constructor() : this(SnapshotStateList())

    override fun equals(other: Any?): Boolean = real == (if (other is u_2) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
