package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import java.net.URL

/**
 * The provider's live channels that have an icon link, and the host most of those icons come
 * from ("" when none): the "icons" and "ih" values of the app_lists event.
 */
fun iconStats(provider: Provider, database: PlayerDatabase): Pair<Int, String> {
    @Suppress("UNCHECKED_CAST")
    val icons = (database.listLive(provider.id, null) as List<Channel>)
        .mapNotNull { it.icon }
        .filter { it.startsWith("http", ignoreCase = true) }
    val hosts = icons.mapNotNull { runCatching { URL(it).host }.getOrNull() }
    val top = hosts.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: ""
    return icons.size to top
}
