package app.player

import java.util.concurrent.ConcurrentHashMap

/**
 * Which playlists are loading their guide. Loads of one playlist may overlap (the full load and
 * the ★ fill): each start counts, and the playlist stays loading until every one has ended.
 */
object LoadingFlags {
    val counts = ConcurrentHashMap<Long, Int>()

    @JvmStatic
    fun isLoading(id: Long): Boolean = (counts[id] ?: 0) > 0

    @JvmStatic
    fun start(id: Long) {
        counts.merge(id, 1, Int::plus)
    }

    @JvmStatic
    fun end(id: Long) {
        counts.computeIfPresent(id) { _, n -> if (n > 1) n - 1 else null }
    }
}
