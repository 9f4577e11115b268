package app.player

/** The order search results are listed in: a sort mode and, for the modes that have one, its reverse. */
data class SearchOrder(val sortMode: SortMode, val reversed: Boolean) {

    /** Choosing a mode: the same reversible mode again flips its direction, any other starts forward. */
    fun withBy(mode: SortMode): SearchOrder =
        if (mode == sortMode && mode in REVERSIBLE) SearchOrder(mode, !reversed) else SearchOrder(mode, false)

    /** The order's label, e.g. "A–Z" or, reversed, "Z–A". */
    val sortKey: String
        get() = when (sortMode) {
            SortMode.RELEVANT -> "Relevant"
            SortMode.AZ -> if (reversed) "Z–A" else "A–Z"
            SortMode.NEWEST -> if (reversed) "Release date: oldest" else "Release date: newest"
            SortMode.RATING -> if (reversed) "Rating: lowest" else "Rating: highest"
            SortMode.ADDED -> if (reversed) "Oldest added" else "Recently added"
            SortMode.ON_NOW -> "On now"
            SortMode.CHANNEL -> "Channel"
            SortMode.WITHOUT -> "Without guide"
            SortMode.FAVORITES -> "Favorites"
        }

    /** The label the sort row and its message show: the order's sort key. */
    fun label(): String = sortKey

    companion object {
        val REVERSIBLE = setOf(SortMode.AZ, SortMode.NEWEST, SortMode.RATING, SortMode.ADDED)
    }
}
