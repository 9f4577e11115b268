/*
 * One comparator class selects its ordering with kind, and each kind casts both arguments to the
 * type that ordering expects. Arguments of the wrong type throw ClassCastException. Cases that
 * pass o1 first sort in descending order.
 */
package app.player

import android.app.ApplicationExitInfo
import app.guide.Channel
import app.guide.LanguageNames
import app.guide.Programme
import java.io.File
import org.json.JSONObject

class OrderComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            // false sorts before true, so channels with a positive number come before those
            // numbered zero or below.
            0 -> return compareValues(
                (o as Channel).num <= 0,
                (o1 as Channel).num <= 0
            )
            1 -> return compareValues(
                (o as ApplicationExitInfo).timestamp,
                (o1 as ApplicationExitInfo).timestamp
            )
            // Arguments are swapped, so longer strings come first. Kind 3 is identical.
            2 -> return compareValues(
                (o1 as String).length,
                (o as String).length
            )
            3 -> return compareValues(
                (o1 as String).length,
                (o as String).length
            )
            // Items with h set sort first.
            4 -> return compareValues(
                if ((o as M1.p_2).h) 0 else 1,
                if ((o1 as M1.p_2).h) 0 else 1
            )
            // Sorts by the number before the first comma, so "120,x" gives 120. A non-string or
            // unparsable value counts as 0.
            5 -> return compareValues(
                ((o as Map.Entry<*, *>).value as? String)?.substringBefore(',')?.toLongOrNull() ?: 0L,
                ((o1 as Map.Entry<*, *>).value as? String)?.substringBefore(',')?.toLongOrNull() ?: 0L
            )
            6 -> return compareValues(
                (o as File).name,
                (o1 as File).name
            )
            // Ascending by the pair's first value. Kind 8 is the same ordering reversed.
            7 -> return compareValues(
                (o as Pair<*, *>).first as Comparable<Any?>,
                (o1 as Pair<*, *>).first as Comparable<Any?>
            )
            8 -> return compareValues(
                (o1 as Pair<*, *>).first as Comparable<Any?>,
                (o as Pair<*, *>).first as Comparable<Any?>
            )
            9 -> return compareValues(
                (o as Programme).start,
                (o1 as Programme).start
            )
            // Latest start first.
            10 -> return compareValues(
                (o1 as Programme).start,
                (o as Programme).start
            )
            // Ascending by the start of the Programme held as the pair's second value.
            11 -> return compareValues(
                ((o as Pair<*, *>).second as Programme).start,
                ((o1 as Pair<*, *>).second as Programme).start
            )
            // Highest noneCount first.
            12 -> return compareValues(
                (o1 as ChannelRow2).noneCount,
                (o as ChannelRow2).noneCount
            )
            // Descending by the first element of each entry's IntArray. An empty array throws.
            13 -> return compareValues(
                with((o1 as Map.Entry<*, *>).value as IntArray) { get(0) },
                with((o as Map.Entry<*, *>).value as IntArray) { get(0) }
            )
            14 -> return compareValues(
                (o as File).lastModified(),
                (o1 as File).lastModified()
            )
            // Sorts by the "at" field of each entry's JSON value. Malformed JSON or a non-string
            // value counts as 0.
            15 -> return compareValues(
                (o as Map.Entry<*, *>).let { entry ->
                    runCatching {
                        JSONObject(entry.value as String).optLong("at")
                    }.getOrDefault(0L)
                },
                (o1 as Map.Entry<*, *>).let { entry ->
                    runCatching {
                        JSONObject(entry.value as String).optLong("at")
                    }.getOrDefault(0L)
                }
            )
            16 -> return compareValues(
                LanguageNames.displayName(o as String),
                LanguageNames.displayName(o1 as String)
            )
            // Newest publishedAt first.
            17 -> return compareValues(
                (o1 as PublicationRow).publishedAt,
                (o as PublicationRow).publishedAt
            )
            else -> return compareValues(
                LanguageNames.displayName(o as String),
                LanguageNames.displayName(o1 as String)
            )
        }
    }
}
