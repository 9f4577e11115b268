/*
 * Checks that marking a reminder toggles it: the first mark for a made-up show three hours ahead
 * on the first channel must save it, and a second mark must remove it. Any exception, or an empty
 * channel list, makes the check return false.
 */
package app.player

import android.content.Context
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider

private class SelfTestCheck(
    private val provider: Provider,
    private val progSt: PlayerDatabase,
    private val ctx: Context,
    private val channels: List<Channel>,
) {
    suspend fun run(): Boolean = runCatching {
        val chan = channels.firstOrNull() ?: return false
        val show = Programme(
            "selftest",
            System.currentTimeMillis() + 3 * 3_600_000L,
            System.currentTimeMillis() + 4 * 3_600_000L,
            "Self-test show",
            "",
        )
        val (saved, marked) = markReminder(ctx, progSt, provider.id, chan.id, show)
        // Reminder keys join the channel id and the start time with "|", so channel c1 with start
        // 1000 gives "c1|1000".
        val wasMarked = marked.contains(chan.id + "|" + show.start)
        // Marking the same show again must take the reminder away
        val (repeat, remaining) = markReminder(ctx, progSt, provider.id, chan.id, show)
        // Passes only if the first call saved the reminder and listed its key, and the second call
        // returned false with the key gone.
        saved && wasMarked && !repeat && !remaining.contains(chan.id + "|" + show.start)
    }.getOrDefault(false)
}

/** markReminder is GuideSearch.run (SearchCoroutine): the toggle's result and the provider's remind keys. */
@Suppress("UNCHECKED_CAST")
private suspend fun markReminder(ctx: Context, db: PlayerDatabase, pid: Long, chid: String, show: Programme): Pair<Boolean, Set<String>> =
    (GuideSearch.run(ctx, db, pid, chid, show) as W3.g).a() as Pair<Boolean, Set<String>>
