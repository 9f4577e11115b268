package player

import app.player.reorderByPredicate
import app.player.sortByKey

// The rows player.GuideActions sorts (streams and their categories) and the two orderings it
// combines with the sort modes.

/** A stream row: its name, its number in the playlist, when it was added and last watched (ms). */
data class Stream(val name: String, val number: Int, val addedAt: Long, val lastWatchedAt: Long)

/** A category row: its name, how many streams it holds, its position and its last update (ms). */
data class Category(val name: String, val streamCount: Int, val position: Int, val updatedAt: Long)

/** Orders by the text key (normalised, empty keys last); ascending false reverses it. */
fun <T> interleaveFavoritesToTop(list: List<T>, ascending: Boolean, key: (T) -> String): List<T> =
    sortByKey(list, !ascending, key)

/** Moves the favourites to the front when favouritesFirst is set; both groups keep their order. */
fun <T> sortByFavorites(list: List<T>, favouritesFirst: Boolean, isFavourite: (T) -> Boolean): List<T> =
    list.reorderByPredicate(favouritesFirst, isFavourite)
