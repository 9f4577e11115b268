/*
 * Builds the subtitle that describes a provider's end date. statusFor loads the stored facts and
 * timestamp and passes them with the current time to describeExpiry, which chooses ended, no-date,
 * past-date or upcoming wording, each with an ExpiryState. capitalizeLabel puts a cleaned provider
 * name in front of the text.
 */
package app.player

import android.content.Context
import app.guide.LineFacts
import app.guide.Provider
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

object TimeshiftFormat {

    private const val DAY = 86_400_000L

    /**
     * A medium-style date in the device locale. A ts of 86,700,000 (5 minutes after UTC midnight)
     * is formatted in UTC, so it does not show as the previous day in zones west of UTC.
     */
    fun date(ts: Long): String {
        val f = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // Timestamps just after UTC midnight are plain dates: show them in UTC.
        if (Math.floorMod(ts, DAY) < 10 * 60_000L) f.timeZone = TimeZone.getTimeZone("UTC")
        return f.format(Date(ts))
    }

    fun statusFor(ctx: Context, p: Provider): SubtitleLine {
        val now = System.currentTimeMillis()
        return describeExpiry(
            FlexLineStore.loadFlexLine(ctx, p.id),
            FlexLineStore.loadTimestamp(ctx, p.id),
            now,
        )
    }

    /**
     * An empty cleaned name leaves the text as it is. Otherwise "End date not shared · Add it"
     * becomes "Name · end date not shared · Add it".
     */
    fun capitalizeLabel(u: SubtitleLine, name: String): SubtitleLine {
        val head = PlaybackErrors.cleanProviderName(name, emptyList<String>())
        return SubtitleLine.withText(u,
            if (head.isEmpty()) u.text else "$head · " +
                u.text.replaceFirstChar { it.lowercase() }.replace("add it", "Add it"),
        )
    }

    fun describeExpiry(
        v: LineFacts?, plLine: Long, todayMs: Long = System.currentTimeMillis(),
        fmt: (Long) -> String = ::date,
    ): SubtitleLine {
        // Without stored facts, a positive plLine is wrapped into LineFacts. If there is neither,
        // the subtitle asks the user to add the date.
        val e = v ?: if (plLine > 0)
            LineFacts(plLine, false, "", 0, "typed", 0L)
        else return SubtitleLine("End date not shared · Add it", ExpiryState.QUIET, false)

        val by = when (e.from) {
            "typed" -> " · set by you"
            "playlist" -> " · from the playlist"
            else -> if (plLine > 0) " · from your provider" else ""
        }
        val conns = if (e.max > 0) " · ${e.max} connection${if (e.max != 1) "s" else ""}" else ""
        val meta = conns + by
        val p = e.status.lowercase()
        // A status containing "expired" always ends the line. A past positive end date with an
        // "active" status is not ended and reaches the "check your device's date" case.
        val ended = p.contains("expired") || (1L <= e.end && e.end < todayMs && !p.contains("active"))

        return when {
            ended -> SubtitleLine(
                (if (e.end > 0) "Ended ${fmt(e.end)}" else "Ended") + by,
                ExpiryState.ENDED, true,
            )
            e.end <= 0 -> SubtitleLine("No end date$meta", ExpiryState.QUIET, true)
            e.end < todayMs -> SubtitleLine(
                (if (e.trial) "Trial · ends" else "Ends") + " ${fmt(e.end)}" +
                    " (check your device's date)$meta",
                ExpiryState.SOON, true,
            )
            else -> {
                // Rounds up, so 1 ms left counts as 1 day. A gap of exactly 7 days is still SOON.
                val days = ((e.end - todayMs + DAY - 1) / DAY).toInt()
                SubtitleLine(
                    (if (e.trial) "Trial · ends" else "Ends") + " ${fmt(e.end)}$meta",
                    if (days <= 7) ExpiryState.SOON else ExpiryState.QUIET,
                    true,
                )
            }
        }
    }
}
