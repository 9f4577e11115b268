// Stand-in for kotlin.collections.AbstractList under the invented name collections.MatchGroups (the runtime type of
// MatchResult.groupValues): a kotlin AbstractList<String> that hands every read to the real list it wraps.
// Kotlin, so the List bridges of a String-typed AbstractList are generated.
package collections

class MatchGroups private constructor(private val real: List<String>) : AbstractList<String>() {
    override val size: Int get() = real.size
    override fun get(index: Int): String = real[index]

    companion object {
        @JvmStatic fun of(list: List<String>?): MatchGroups? = if (list == null) null else list as? MatchGroups ?: MatchGroups(list)
    }
}
