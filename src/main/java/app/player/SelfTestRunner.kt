package app.player

import android.content.Context
import android.view.accessibility.CaptioningManager
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.Programme
import app.player.GuideActions.describeVideoFormat as formatQuality
import app.player.GuideActions.filterSuggestions
import app.player.GuideActions.readSearchPrefs
import app.player.GuideActions.resolutionLabel
import app.player.GuideActions.videoInfo as buildVideoInfo
import app.player.CheckResults.of as notice
import app.player.SearchScreenKt.isCaptionSettingsAvailable
import app.player.SpeechLookup.isSpeechAvailable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object SelfTestRunner {

    /** "Captions": one honest verdict covering the caption choice, the on-all-channels preference,
     *  and whether the OS caption settings are reachable. */
    suspend fun captions(context: Context): SelfResult {
        val problems = mutableListOf<String>()
        val cc = listOf("application/dvbsubs", "application/cea-608")
        // With no subtitle chosen (-1), the CEA-608 track at index 1 must be picked over the DVB
        // one at index 0.
        if (CaptionMimeTypes.findCaptionTrack(cc, -1, true) != 1) problems += "CC not picked"
        // Index 0 is a subtitle the user already chose, so no caption track may replace it.
        if (CaptionMimeTypes.findCaptionTrack(cc, 0, true) != -1) problems += "CC over a chosen subtitle"
        listOf("application/cea-608")
        if (CaptionMimeTypes.findCaptionTrack(listOf("application/dvbsubs"), -1, true) != -1) problems += "a non-caption track taken for CC"
        // CEA-708 is also accepted.
        if (CaptionMimeTypes.findCaptionTrack(listOf("application/cea-708"), -1, true) != 0) problems += "CEA-708 not picked"

        val hasScreen = isCaptionSettingsAvailable(context)
        val ok = problems.isEmpty()
        val result = buildString {
            append(if (ok) "CC choice ✓" else "Failed: " + problems.joinToString(", "))
            append(" · on all channels: ").append(if (AppSettings.isCcAlways()) "On" else "Off").append(" (yours)")
            append(" · caption settings screen: ").append(if (hasScreen) "yes" else "none on this device")
            val look = runCatching {
                // Reading the system captioning service is wrapped so that any failure shows as
                // "not readable" rather than failing the whole check.
                val cm = context.getSystemService("captioning") as CaptioningManager
                "size %.1f×".format(cm.fontScale) + " · captions " + (if (cm.isEnabled) "On" else "Off")
            }.getOrNull()
            append(" · look: ").append(look ?: "not readable")
        }
        return notice("captions", ok, result,
            mapOf("screen" to (if (hasScreen) 1 else 0), "cc" to (if (AppSettings.isCcAlways()) 1 else 0)),
            problems.joinToString("; "))
    }

    /** Search settings: the switches' defaults and round-trips, search history, favorites-first
     *  sorting and past shows, plus the user's own search settings. */
    suspend fun search(context: Context): SelfResult {
        val p = context.getSharedPreferences("flex-selftest-search", Context.MODE_PRIVATE)
        try {
            // Each run starts from an empty private file, so the defaults below are what a fresh
            // install reads.
            p.edit().clear().commit()

            // Defaults are stable.
            val def = readSearchPrefs(p)
            val defaultsOk = def == SearchPrefs(false, true, true, false, false)

            // Flipping a switch persists through the real read/write the toggle uses, and round-trips.
            var toggleOk = true
            for (key in SearchPrefs.options.map { (it as base.Triple).first as String }) {
                val before = readSearchPrefs(p).isEnabled(key)
                putSearchFlag(p, key, !before)
                val flipped = readSearchPrefs(p).isEnabled(key)
                // The switch is restored before the comparison, so every key is tested from its
                // default; the first mismatch stops the loop.
                putSearchFlag(p, key, before)
                if (flipped != !before || readSearchPrefs(p).isEnabled(key) != before) {
                    toggleOk = false
                    break
                }
            }

            // History keeps the latest 10, newest first, each query once, and stores nothing private-looking.
            var n = emptyList<String>()
            // Twelve queries go in, but only the latest 10 may be kept.
            for (x in 1..12) n = filterSuggestions("search $x", n)
            // Re-entering query 7 in upper case must move it to the front with the new casing, not
            // add a second copy, and the size stays 10.
            val latest = filterSuggestions("SEARCH 7", n)
            val adjacentOk = latest.size == 10 && latest[0] == "SEARCH 7" &&
                latest.count { it.equals("search 7", ignoreCase = true) } == 1 &&
                listOf("http://x.y/z", "me@mail.com", "1234", "www.site.com").all {
                    filterSuggestions(it, emptyList()).isEmpty()
                }

            // Favorites still float to the top of a list.
            val two = listOf(Channel("a", "Alpha", "g", 0, 1, "", "", 0, "", ""), Channel("b", "Beta", "g", 1, 2, "", "", 0, "", ""))
            val favOk = orderChannels(two, SearchOrder(SortMode.RELEVANT, false), setOf("b"), favFirst = true).first().id == "b" &&
                orderChannels(two, SearchOrder(SortMode.RELEVANT, false), setOf("b"), favFirst = false).first().id == "a"

            // Past shows: with past-show matching OFF, a purely past programme is skipped; with it ON, found.
            val now = System.currentTimeMillis()
            // This programme ran from two hours ago until one hour ago, so it is wholly in the
            // past.
            val past = Programme("e", now - 7_200_000, now - 3_600_000, "Old", "")
            val ch = Channel("a", "Alpha", "g", 0, 1, "", "", 0, "", "")
            val pastOffOk = GuideActions.collectGuideHits(listOf(ch to past), SortMode.ON_NOW, now, emptySet(),
                favsFirst = false, showGuideEnded = false, showGuideNext = true) { c, pr -> ActionDispatch(8).i(c, pr) as Boolean }.isEmpty()
            // This check requires pastOffOk as well, so the single "past" verdict covers both
            // settings.
            val pastOnOk = pastOffOk && GuideActions.collectGuideHits(listOf(ch to past), SortMode.ON_NOW, now, emptySet(),
                favsFirst = false, showGuideEnded = true, showGuideNext = true) { c, pr -> ActionDispatch(9).i(c, pr) as Boolean }.size == 1

            // The user's own settings are only read here for the report and are never written.
            val perso = context.getSharedPreferences("flex", Context.MODE_PRIVATE)
            context.getSharedPreferences("flex-picture", Context.MODE_PRIVATE)
            val persoV = readSearchPrefs(perso)

            val speech = isSpeechAvailable(context)
            val ok = defaultsOk && toggleOk && adjacentOk && favOk && pastOnOk
            val result = if (ok) "5 switches work · history keeps 10, nothing private · favorites first ✓ · past shows ✓"
            else "defaults ${if (defaultsOk) "✓" else "✗"} · switches ${if (toggleOk) "✓" else "✗"} · " +
                "history ${if (adjacentOk) "✓" else "✗"} · favorites ${if (favOk) "✓" else "✗"} · past ${if (pastOnOk) "✓" else "✗"}"
            val resultFull = "$result · yours: voice ${if (persoV.voice) "on" else "off"}, history ${if (persoV.history) "on" else "off"}, " +
                "favorites first ${if (persoV.favFirst) "on" else "off"}, past ${if (persoV.pastNoCatchup) "on" else "off"}, stay ${if (persoV.stay) "on" else "off"} · " +
                "🎤 ${if (speech) "available" else "no speech recognizer (hidden)"}"
            return notice("search_settings", ok, resultFull,
                mapOf("voice" to (if (speech) 1 else 0)),
                if (ok) "" else "def=$defaultsOk flip=$toggleOk hist=$adjacentOk fav=$favOk past=$pastOnOk")
        } finally {
            p.edit().clear().commit()
            runCatching { context.deleteSharedPreferences("flex-selftest-search") }
        }
    }

    /** Banner quality + clock. */
    suspend fun banner(player: ExoPlayer?): SelfResult {
        val checks = SelfChecks()

        // Quality formatter rules:
        checks.check("1080p 50 fps", formatQuality(50f, 1920, 1080, false) == "1080p · 50 fps")
        checks.check("720p with no frame rate", formatQuality(-1f, 1280, 720, false) == "720p")
        checks.check("4K HDR", formatQuality(-1f, 3840, 2160, true) == "4K · HDR")
        // With a 0×0 size the result must be empty, even when a frame rate is known.
        checks.check("a quality before any picture", formatQuality(25f, 0, 0, false) == "")

        // Clock: the time shown follows the 24-hour setting.
        val date = Date()
        val clockPattern = if (AppSettings.isClock24()) "HH:mm" else "h:mm a"
        val preview = SimpleDateFormat(clockPattern, Locale.getDefault()).format(date)
        // In 24-hour mode the text must be exactly two digits, a colon and two digits, for example
        // "09:05"; otherwise it must end in AM or PM.
        val clockOk = if (AppSettings.isClock24()) preview.matches(Regex("^\\d{2}:\\d{2}$"))
        else preview.endsWith("AM", true) || preview.endsWith("PM", true)
        checks.check("the clock doesn't follow the 12/24 h setting", clockOk)

        // Banner stays seconds are one of the valid options.
        checks.check(
            "Banner stays isn't 3 / 4 / 6 / 10 s",
            AppSettings.bannerOptions.contains(AppSettings.getBannerSecs())
        )

        // Live: when the player knows the picture size, the banner's quality names that resolution.
        var live = ""
        // A width of 0 means no picture has been decoded yet, so the live comparison is skipped.
        val size = if (player != null) runCatching { player.videoSize }.getOrNull() else null
        if (player != null && size != null) {
            val w = size.width
            if (w > 0) {
                live = buildVideoInfo(player, true)
                val h = size.height
                checks.check("the banner's quality doesn't match the picture (${w}×${h})", live.contains(resolutionLabel(w, h)))
            }
        }
        // SelfChecks holds only failed checks, so an empty list means everything passed.
        val ok = checks.entries.isEmpty()
        val result = if (ok) "Quality ${live.ifEmpty { "rules right (no picture to measure)" }} · clock $preview · banner ${AppSettings.getBannerSecs()} s" else checks.entries.joinToString("; ")
        return notice("banner_quality", ok, result)
    }
}
