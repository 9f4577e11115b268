package app.player

/** Typed entry to [SortKeys.sortByKey]: items ordered by their normalised text key, empty keys last. */
@Suppress("UNCHECKED_CAST")
fun <T> sortByKey(list: List<T>, desc: Boolean, key: (T) -> String): List<T> =
    SortKeys.sortByKey(list, desc, key) as List<T>

/** Orders by each key in turn (a later key breaks ties of the earlier ones); [asc] false reverses it. */
fun <T> sortByKeys(list: List<T>, asc: Boolean, vararg keys: (T) -> Comparable<*>?): List<T> {
    val cmp = compareBy(*keys)
    return list.sortedWith(if (asc) cmp else cmp.reversed())
}
