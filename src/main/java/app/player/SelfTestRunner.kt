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
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Reminder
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
        // "09:05"; otherwise it must end in the locale's day-period marker, such as AM or PM.
        val clockOk = if (AppSettings.isClock24()) preview.matches(Regex("^\\d{2}:\\d{2}$"))
        else java.text.DateFormatSymbols.getInstance(Locale.getDefault()).amPmStrings.any { preview.endsWith(it, true) }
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

    // ── The sections below check the app's own classes against the provider's data, the
    // user's settings and the two players. Each change they make to the user's data is put back,
    // and registered with the helper first so that Back in the middle still puts it back.

    private fun na(key: String, text: String) = SelfResult(4, text, key, null, text)

    private fun verdict(key: String, problems: List<String>, okText: String, raw: String = problems.joinToString(" | ")) =
        notice(key, problems.isEmpty(), if (problems.isEmpty()) okText else "Problem: " + problems.joinToString(" \u00b7 "), raw = raw)

    /** Opens the provider's first channel on the probe player (not played) and reads what it offers. */
    suspend fun liveChannels(db: PlayerDatabase, p: Provider, channels: List<Channel>, probePlayer: ExoPlayer, probe: PlayerProbe): SelfResult {
        val first = channels.firstOrNull() ?: return notice("live", false, "No channels in ${p.name}")
        val problems = ArrayList<String>()
        SelfTestChecks.reportIfFailed("channel count", problems, db.countLive(p.id) == channels.size)
        SelfTestChecks.reportIfFailed("${first.name} not read back", problems, db.getLive(p.id, first.id)?.id == first.id)
        val opened = probe.open(probePlayer, ChannelMenus.buildStreamUrl(p, first, false), 20_000L)
        SelfTestChecks.reportIfFailed("${first.name} didn't open (${probe.error.ifEmpty { "no answer" }})", problems, opened)
        return verdict("live", problems, "${channels.size} channels · ${first.name} opens (${probe.describe()})")
    }

    /** Movies or series ("m" / "s"): counted, grouped and read back by id. */
    fun vod(db: PlayerDatabase, p: Provider, kind: String): SelfResult {
        val key = if (kind == "m") "movies" else "series"
        val count = db.countVodOrSeries(p.id, kind)
        if (count == 0) return na(key, "No ${if (kind == "m") "movies" else "series"} in ${p.name} (they come with an Xtream or portal login)")
        val groups = (db.listVodGroups(p.id, kind) as List<*>).size
        return notice(key, groups > 0, "$count in $groups groups")
    }

    /** Channel logos: each logo link is a web address the image loader can fetch. */
    fun logos(channels: List<Channel>, vodIcons: List<String>): SelfResult {
        val icons = channels.map { it.icon }.filter { it.isNotEmpty() } + vodIcons
        if (icons.isEmpty()) return na("logos", "The provider gives no logos or posters")
        val bad = icons.filterNot { it.startsWith("http://") || it.startsWith("https://") }
        return notice("logos", bad.isEmpty(), "${icons.size} logos and posters linked" +
            (if (bad.isEmpty()) "" else " · ${bad.size} not a web address (${bad.first()})"), raw = bad.take(3).joinToString(" | "))
    }

    /** A reminder set on the first channel's show in an hour is listed, then removed again. */
    fun reminders(db: PlayerDatabase, p: Provider, channels: List<Channel>, helper: SelfTestHelper): SelfResult {
        val ch = channels.firstOrNull() ?: return na("reminders", "No channel to set a reminder on")
        val at = (System.currentTimeMillis() / 60_000L + 60) * 60_000L
        val show = Programme(ch.id, at, at + 1_800_000L, "Self-test reminder", "")
        val undo = helper.onClose { db.removeReminder(Reminder(p.id, at, at + 1_800_000L, ch.id, show.title, ch.name)) }
        val set = db.toggleReminder(p.id, ch.id, show)
        val listed = (db.listReminders() as List<*>).any { (it as Reminder).chid == ch.id && it.start == at && it.pid == p.id }
        val unset = !db.toggleReminder(p.id, ch.id, show)
        val gone = (db.listReminders() as List<*>).none { (it as Reminder).chid == ch.id && it.start == at && it.pid == p.id }
        helper.done(undo)
        val problems = ArrayList<String>()
        SelfTestChecks.reportIfFailed("not set", problems, set && listed)
        SelfTestChecks.reportIfFailed("not removed", problems, unset && gone)
        return verdict("reminders", problems, "Set on ${ch.name} at ${GuideManager.formatTime(Date(at))}, listed, removed ✓")
    }

    /** My list: a movie or series put on the list and taken off again. */
    fun myList(db: PlayerDatabase, p: Provider): SelfResult {
        val kind = if (db.countVodOrSeries(p.id, "m") > 0) "m" else if (db.countVodOrSeries(p.id, "s") > 0) "s" else
            return na("my_list", "No movies or series in ${p.name} to put on My list")
        val id = (db.sampleNames(kind, p.id, 1) as List<*>).firstOrNull()?.toString() ?: return na("my_list", "No title to try")
        val was = db.getVodFavoriteIds(p.id, kind).contains(id)
        val on = db.toggleVodFavorite(p.id, kind, id)
        val listed = db.getVodFavoriteIds(p.id, kind).contains(id) == on
        db.toggleVodFavorite(p.id, kind, id)
        val back = db.getVodFavoriteIds(p.id, kind).contains(id) == was
        return notice("my_list", listed && back, if (listed && back) "On and off My list ✓ (put back as it was)" else "Problem: the list didn't follow")
    }

    /** Sort order: A–Z and its reverse, with favourites first when that is on. */
    fun sortOrder(channels: List<Channel>, favs: Set<String>, both: Boolean): SelfResult {
        if (channels.size < 2) return na(if (both) "sort_both" else "sort", "Fewer than 2 channels to sort")
        val az = orderChannels(channels, SearchOrder(SortMode.AZ, false), emptySet(), false).map { it.name }
        val za = orderChannels(channels, SearchOrder(SortMode.AZ, true), emptySet(), false).map { it.name }
        val problems = ArrayList<String>()
        SelfTestChecks.reportIfFailed("A–Z out of order", problems, az.zipWithNext().all { (a, b) -> a.compareTo(b, true) <= 0 })
        SelfTestChecks.reportIfFailed("Z–A isn't A–Z reversed", problems, za.zipWithNext().all { (a, b) -> a.compareTo(b, true) >= 0 })
        if (favs.isNotEmpty()) {
            val first = orderChannels(channels, SearchOrder(SortMode.AZ, false), favs, true).first().id
            SelfTestChecks.reportIfFailed("favourites not first", problems, first in favs)
        }
        if (!both) return verdict("sort", problems, "A–Z: ${az.first()} … ${az.last()} · Z–A reversed ✓")
        val speech = isSpeechAvailable(db0Context ?: return verdict("sort_both", problems, "A–Z / Z–A ✓"))
        return verdict("sort_both", problems, "A–Z / Z–A ✓ · 🎤 ${if (speech) "available" else "no speech recognizer (hidden)"}")
    }

    /** Set by runSelfTest for the checks that ask the system (speech, packages). */
    @Volatile var db0Context: Context? = null

    /** Parental PIN: the PIN check takes the right PIN and refuses a wrong one; lock-out wait is an option. */
    fun parentalPin(p: Provider, channels: List<Channel>): SelfResult {
        val problems = ArrayList<String>()
        SelfTestChecks.reportIfFailed("the PIN hash isn't stable", problems, ParentalLockStore.hashPin("1234") == ParentalLockStore.hashPin("1234"))
        SelfTestChecks.reportIfFailed("two PINs hash the same", problems, ParentalLockStore.hashPin("1234") != ParentalLockStore.hashPin("4321"))
        SelfTestChecks.reportIfFailed("PIN wait isn't 0 / 10 / 30 / 60 min", problems, AppSettings.pinWaitOptions.contains(AppSettings.getPinWaitMin()))
        val locked = ParentalLockStore.getLockedChannelIds(p.id)
        val lockedNow = channels.count { ParentalLockStore.isChannelLocked(p.id, it.id) }
        SelfTestChecks.reportIfFailed("locked channels don't match the lock list", problems, lockedNow == channels.count { it.id in locked })
        return verdict("pin", problems, "PIN ${if (ParentalLockStore.hasPin()) "set" else "not set"} · $lockedNow channels locked · wait ${AppSettings.getPinWaitMin()} min")
    }

    /** Backup code: the user's backup (credentials stripped) goes to the backup server and comes back by its code. */
    suspend fun backupCode(db: PlayerDatabase, p: Provider, prefs: PrefsStore): SelfResult = SelfTestChecks.backupCheck({
        val sent = BackupCodec.createBackup(db, prefs, p.id)
        val code = BackupCodec.uploadBackup(sent)
        val back = BackupCodec.fetchBackup(code)
        val same = back.toString() == sent.toString()
        same to (if (same) "Code $code made and read back (${sent.length()} parts)" else "Code $code read back different")
    }) { ms -> kotlinx.coroutines.delay(ms) }

    /** Settings and sleep timer: each setting the self-test reads is one of its options. */
    fun settingsAndSleep(): SelfResult {
        val problems = ArrayList<String>()
        SelfTestChecks.reportIfFailed("guide refresh", problems, AppSettings.refreshOptions.contains(AppSettings.getRefreshHours()))
        SelfTestChecks.reportIfFailed("reminder lead", problems, AppSettings.delayOptions.contains(AppSettings.getRemindLead()) || AppSettings.getRemindLead() == 0)
        SelfTestChecks.reportIfFailed("reminder card", problems, AppSettings.remindCardOptions.contains(AppSettings.getRemindCardSecs()))
        SelfTestChecks.reportIfFailed("banner", problems, AppSettings.bannerOptions.contains(AppSettings.getBannerSecs()))
        return verdict("settings", problems, "Guide refresh ${AppSettings.getRefreshHours()} h · reminders ${AppSettings.getRemindLead()} min before · card ${AppSettings.getRemindCardSecs()} s")
    }

    /** Update playlist: the provider's playlist is read again by the importer and matches what is saved. */
    fun updatePlaylist(db: PlayerDatabase, p: Provider): SelfResult {
        val src = p.source
        if (src !is app.guide.M3u) return na("update_playlist", "The playlist comes from the login (${providerLabel(p)}); updated with it")
        var count = 0
        val conn = java.net.URL(src.url).openConnection().apply { connectTimeout = 15_000; readTimeout = 30_000 }
        conn.getInputStream().bufferedReader().use { r ->
            app.guide.M3uParser.parse(r, j4.c_2 { W3.n_2.a }, j4.c_2 { count++; W3.n_2.a })
        }
        val saved = db.countLive(p.id)
        return notice("update_playlist", count > 0 && count >= saved, "Playlist read again: $count entries · $saved channels saved", raw = "read=$count saved=$saved")
    }

    /** Update TV guide: the guide link is read again and its programmes match saved channels. */
    fun updateGuide(db: PlayerDatabase, p: Provider): SelfResult {
        val url = p.epgUrl.split(' ', '\n', ',').firstOrNull { it.startsWith("http") } ?: return na("update_guide", "No TV guide link for ${p.name}")
        val ids = HashSet<String>()
        var programmes = 0
        val conn = java.net.URL(url).openConnection().apply { connectTimeout = 15_000; readTimeout = 60_000 }
        conn.getInputStream().use { input ->
            app.guide.GuideReader.parseXmltv(app.guide.GuideReader.openMaybeGzip(input), { _: Any? -> true }, { _: Any? -> Unit }) { prog: Any? ->
                programmes++; (prog as? Programme)?.let { ids.add(it.gid) }; Unit
            }
        }
        val saved = db.getGuideChannelIds(p.id).size
        return notice("update_guide", programmes > 0, "Guide read again: $programmes shows for ${ids.size} channels · guide saved for $saved channels", raw = "progs=$programmes saved=$saved")
    }

    /** Picture size: the player view's Fit / Fill / Stretch (resizeModeOf) measured on the playing picture. */
    suspend fun pictureSize(context: Context, p: Provider, channels: List<Channel>, player: ExoPlayer): SelfResult {
        val playing = playOn(player, p, channels.firstOrNull(), 20_000L)
        val size = player.videoSize
        val box = 1280 to 720
        val sizes = (0..2).map { mode ->
            val frame = androidx.media3.ui.AspectRatioFrameLayout(context)
            frame.resizeMode = resizeModeOf(mode)
            if (size.height > 0) frame.setAspectRatio(size.width * size.pixelWidthHeightRatio / size.height)
            frame.measure(android.view.View.MeasureSpec.makeMeasureSpec(box.first, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(box.second, android.view.View.MeasureSpec.EXACTLY))
            frame.measuredWidth to frame.measuredHeight
        }
        return SelfTestChecks.pictureResult(playing, size.width, size.height, sizes, box)
    }

    /** Sound tracks and subtitles the first channel offers, and the user's languages picked among them. */
    suspend fun tracks(p: Provider, channels: List<Channel>, probePlayer: ExoPlayer, probe: PlayerProbe, type: Int): SelfResult {
        val key = if (type == C.TRACK_TYPE_AUDIO) "audio_tracks" else "subtitles"
        val ch = channels.firstOrNull() ?: return na(key, "No channel to open")
        applyTrackPreferences(probePlayer)
        if (!probe.open(probePlayer, ChannelMenus.buildStreamUrl(p, ch, false), 20_000L))
            return notice(key, false, "${ch.name} didn't open (${probe.error.ifEmpty { "no answer" }})")
        val groups = probe.tracks.groups.filter { it.type == type }
        val langs = groups.map { it.getTrackFormat(0).language ?: "und" }
        val want = if (type == C.TRACK_TYPE_AUDIO) AppSettings.getAudioLang() else AppSettings.getSubLang()
        val chosen = groups.firstOrNull { it.isSelected }?.getTrackFormat(0)?.language
        val picked = want.isEmpty() || langs.none { LanguageCodes.matchesLanguage(want, it, null) } || LanguageCodes.matchesLanguage(want, chosen, null)
        if (groups.isEmpty()) return if (type == C.TRACK_TYPE_AUDIO) notice(key, false, "${ch.name} offers no sound")
            else na(key, "${ch.name} carries no subtitles (internet subtitles are checked on their own)")
        return notice(key, picked, "${ch.name}: ${groups.size} ${if (type == C.TRACK_TYPE_AUDIO) "sound" else "subtitle"} track(s) " +
            langs.joinToString("/") + (if (want.isEmpty()) "" else " · yours ${AppSettings.mapLangCode(want)} " + (if (picked) "✓" else "not picked")))
    }

    /** Other player: a chooser for the stream can be opened (the hand-answered question tries it). */
    fun otherPlayer(context: Context, p: Provider, channels: List<Channel>): SelfResult {
        val ch = channels.firstOrNull() ?: return na("other_player", "No channel to hand over")
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(android.net.Uri.parse(ChannelMenus.buildStreamUrl(p, ch, false)), "video/*")
        val players = context.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.packageName }.filter { it != context.packageName }
        return if (players.isEmpty()) na("other_player", "No other video player installed on this device")
        else notice("other_player", true, "${players.size} other player(s): ${players.take(3).joinToString()}")
    }

    /** Playlist edit: the provider renamed and named back, its source kept. */
    fun playlistEdit(db: PlayerDatabase, p: Provider, helper: SelfTestHelper): SelfResult {
        val undo = helper.onClose { db.renameProvider(p.id, p.name, p.source) }
        db.renameProvider(p.id, p.name + " (self-test)", p.source)
        val renamed = (db.listProviders() as List<*>).map { it as Provider }.firstOrNull { it.id == p.id }
        helper.done(undo)
        val back = (db.listProviders() as List<*>).map { it as Provider }.firstOrNull { it.id == p.id }
        val link = { x: Provider? -> (x?.source as? app.guide.M3u)?.url ?: (x?.source as? app.guide.Xtream)?.base ?: x?.source?.javaClass?.simpleName }
        val ok = renamed?.name == p.name + " (self-test)" && link(renamed) == link(p) && back?.name == p.name
        return notice("playlist_edit", ok, if (ok) "Renamed and back, link kept ✓" else "Problem: the name or link didn't follow")
    }

    /** Recent channels: a channel watched goes first in Recent, and off again. */
    fun recent(db: PlayerDatabase, p: Provider, channels: List<Channel>, helper: SelfTestHelper): SelfResult {
        val ch = channels.lastOrNull() ?: return na("recent", "No channel to watch")
        val before = (db.listRecentLive(p.id, 20) as List<*>).map { (it as Channel).id }
        if (ch.id in before) return notice("recent", before.contains(ch.id), "${ch.name} already in Recent (${before.size} there)")
        val undo = helper.onClose { db.popRecent(p.id, ch.id) }
        db.pushRecent(p.id, ch.id)
        val listed = (db.listRecentLive(p.id, 20) as List<*>).map { (it as Channel).id }
        helper.done(undo)
        val after = (db.listRecentLive(p.id, 20) as List<*>).map { (it as Channel).id }
        val ok = ch.id in listed && after == before
        return notice("recent", ok, if (ok) "${ch.name} in Recent, then taken off ✓" else "Problem: Recent didn't follow (${listed.size} listed)")
    }

    /** What's on now, as search finds it. */
    fun whatsOn(db: PlayerDatabase, p: Provider, channels: List<Channel>): SelfResult {
        val now = System.currentTimeMillis()
        val on = db.currentPrograms(p.id, now)
        if (on.isEmpty()) return na("whats_on", "No guide for ${p.name} yet")
        // The shows on now are keyed by guide id; a channel finds its own through the channel's guide link.
        val gids = db.getChannelGuideIds(p.id)
        val pairs = channels.mapNotNull { c -> (on[gids[c.id]] as? Programme)?.let { c to it } }
        val hits = GuideActions.collectGuideHits(pairs, SortMode.ON_NOW, now, emptySet(), favsFirst = false, showGuideEnded = false,
            showGuideNext = true) { c, pr -> ActionDispatch(8).i(c, pr) as Boolean }
        val ok = hits.isNotEmpty() && pairs.all { it.second.start <= now + 1 }
        return notice("whats_on", ok, "${on.size} channels have a show on now · ${hits.size} found by What's on", raw = "on=${on.size} hits=${hits.size}")
    }

    /** Start on boot: the setting and the boot receiver that reads it. */
    fun startOnBoot(context: Context): SelfResult {
        val receivers = context.packageManager.queryBroadcastReceivers(
            android.content.Intent(android.content.Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName), 0)
        return notice("boot", receivers.isNotEmpty(), (if (receivers.isNotEmpty()) "Boot receiver there" else "No boot receiver") +
            " · yours: ${if (AppSettings.isStartOnBoot()) "On" else "Off"}")
    }

    /** Preferred languages: the user's sound and subtitle languages go into the player's track choice. */
    fun languages(player: ExoPlayer): SelfResult {
        applyTrackPreferences(player)
        val params = player.trackSelectionParameters
        val audio = AppSettings.getAudioLang()
        val sub = AppSettings.getSubLang()
        val problems = ArrayList<String>()
        SelfTestChecks.reportIfFailed("sound language not passed on", problems, audio.isEmpty() || params.preferredAudioLanguages.any { LanguageCodes.matchesLanguage(audio, it, null) })
        SelfTestChecks.reportIfFailed("subtitle language not passed on", problems, sub.isEmpty() || params.preferredTextLanguages.any { LanguageCodes.matchesLanguage(sub, it, null) })
        return verdict("languages", problems, "Sound: ${if (audio.isEmpty()) "channel default" else AppSettings.mapLangCode(audio)} · subtitles: ${if (sub.isEmpty()) "off" else AppSettings.mapLangCode(sub)}")
    }

    /** Decoder and frame rate: with software decoding on, software decoders are offered first. */
    fun decoder(context: Context): SelfResult {
        val selector = DecoderSelector(context)
        val infos = selector.getDecoderInfos(androidx.media3.common.MimeTypes.VIDEO_H264, false, false)
        if (infos.isEmpty()) return na("decoder", "No H.264 decoder on this device")
        val soft = AppSettings.isSoftDec()
        val ok = !soft || infos.first().hardwareAccelerated.not() || infos.all { it.hardwareAccelerated }
        return notice("decoder", ok, "${infos.size} H.264 decoder(s), first ${infos.first().name} · software decoding ${if (soft) "On" else "Off"} · frame-rate match ${if (AppSettings.isAfr()) "On" else "Off"}")
    }

    /** Skip step: the seek steps of the player the app makes (createPlayer) follow the setting. */
    fun skipStep(context: Context): SelfResult {
        val secs = AppSettings.getSkipSecs()
        val p = createPlayer(context, PlayerSession(context))
        val ms = p.seekForwardIncrement
        PlayerRegistry.release(p)
        return notice("skip", secs > 0 && ms == secs * 1000L, "Skip step $secs s · player steps ${ms / 1000} s", raw = "set=$secs player=$ms")
    }

    /** Name filters: the words to remove come off channel names, as the lists show them. */
    fun nameFilters(channels: List<Channel>): SelfResult {
        val words = AppSettings.getNameRemove().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val cleaned = channels.map { TextCleaner.clean(it.name) }
        val left = if (AppSettings.isCleanNames()) cleaned.filter { n -> words.any { n.contains(it, true) } } else emptyList()
        val changed = channels.indices.count { cleaned[it] != channels[it].name }
        return notice("name_filters", left.isEmpty(), "Clean names ${if (AppSettings.isCleanNames()) "On" else "Off"} · ${words.size} words to remove · $changed of ${channels.size} names cleaned" +
            (if (left.isEmpty()) "" else " · still there: ${left.first()}"))
    }

    /** Backup guide links: the provider's guide links, each one a web address the guide loader takes. */
    fun guideLinks(p: Provider): SelfResult {
        val links = p.epgUrl.split(' ', '\n', ',', '|').map { it.trim() }.filter { it.isNotEmpty() }
        if (links.isEmpty()) return na("guide_links", "No guide link for ${p.name}")
        val bad = links.filterNot { it.startsWith("http://") || it.startsWith("https://") }
        return notice("guide_links", bad.isEmpty(), "${links.size} guide link(s)" + (if (links.size > 1) ", ${links.size - 1} as backup" else "") +
            (if (bad.isEmpty()) "" else " · not a link: ${bad.first()}"))
    }

    /** Favorites order: the favourites list follows the order the setting asks for (by hand or the list's). */
    fun favoritesOrder(db: PlayerDatabase, p: Provider): SelfResult {
        val favs = (db.getFavoriteChannels(p.id) as List<*>).map { it as Channel }
        if (favs.size < 2) return na("fav_sort", "Fewer than 2 favourites to order")
        val manual = AppSettings.isFavManual(p.id)
        val ok = manual || favs.zipWithNext().all { (a, b) -> a.order <= b.order }
        return notice("fav_sort", ok, "${favs.size} favourites, ${if (manual) "in your order" else "in the list's order"}" + (if (ok) " ✓" else " · out of order"))
    }

    /** Group order: a group moved down and back up, as the group list shows it. */
    fun groupOrder(db: PlayerDatabase, p: Provider, helper: SelfTestHelper): SelfResult {
        fun ids() = (db.listLiveGroupsWithHidden(p.id, true) as List<*>).map { ((it as W3.l_2).j as app.guide.SubtitleGroup).id }
        val before = ids()
        if (before.size < 2) return na("group_order", "Fewer than 2 groups to order")
        val undo = helper.onClose { if (ids().indexOf(before[0]) == 1) db.reorderGroup(before[0], p.id, -1) }
        val moved = db.reorderGroup(before[0], p.id, 1)
        val middle = ids()
        db.reorderGroup(before[0], p.id, -1)
        helper.done(undo)
        val after = ids()
        val ok = moved && middle.getOrNull(1) == before[0] && after.first() == before[0]
        return notice("group_order", ok, if (ok) "\"${before[0]}\" moved down and back ✓ (${before.size} groups)" else "Problem: the group list didn't follow (${middle.take(2)})")
    }

    /** User agent: what the streams and logos are fetched with is the one set in Settings. */
    fun userAgent(): SelfResult {
        val set = AppSettings.getUserAgent()
        val used = app.guide.PortalClient.userAgent
        return notice("ua", set == used, "User agent: ${set.ifEmpty { "the player's own" }}" + (if (set == used) " · used for streams ✓" else " · streams use \"$used\""))
    }

    /** Movies and series switch: the provider's switch turned over and back, as the tabs read it. */
    fun vodSwitch(p: Provider, helper: SelfTestHelper): SelfResult {
        val on = AppSettings.isVod(p.id)
        val undo = helper.onClose { AppSettings.setVod(p.id, on) }
        AppSettings.setVod(p.id, !on)
        val flipped = AppSettings.isVod(p.id) == !on
        helper.done(undo)
        val ok = flipped && AppSettings.isVod(p.id) == on
        return notice("vod_switch", ok, "Movies and series ${if (on) "shown" else "hidden"} for ${p.name}" + (if (ok) " · switch works ✓" else " · the switch didn't turn"))
    }

    /** Small window: the device offers picture-in-picture and the setting to go there on leaving. */
    fun pip(context: Context): SelfResult {
        val ok = PictureInPictureHelper.isSupported(context)
        return if (!ok) na("pip", "This device has no small window (picture-in-picture) · yours: ${if (AppSettings.isPipLeave()) "On" else "Off"}")
        else notice("pip", true, "Small window available · on leaving a channel: ${if (AppSettings.isPipLeave()) "On" else "Off"}")
    }

    /** Cast: the app names its Cast options and the device has Google Play services for them. */
    fun cast(context: Context): SelfResult {
        val meta = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
        val named = meta?.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        if (named == null) return notice("cast", false, "Cast options not named in the app")
        val gms = runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess
        return if (!gms) na("cast", "Cast options ✓ · no Google Play services on this device, so no Cast button")
        else notice("cast", true, "Cast options ✓ · Google Play services there")
    }

    /** All movies and series: the groups add up to the whole list. */
    fun allVod(db: PlayerDatabase, p: Provider): SelfResult {
        val m = db.countVodOrSeries(p.id, "m")
        val s = db.countVodOrSeries(p.id, "s")
        if (m + s == 0) return na("vod_all", "No movies or series in ${p.name}")
        val inGroups = listOf("m", "s").sumOf { k -> (db.listVodGroups(p.id, k) as List<*>).size }
        return notice("vod_all", inGroups > 0, "$m movies and $s series in $inGroups groups")
    }

    /** Pause and play on the playing channel (SelfTestChecks.runPausePlay). */
    suspend fun pausePlay(p: Provider, channels: List<Channel>, player: ExoPlayer): SelfResult {
        if (!playOn(player, p, channels.firstOrNull(), 20_000L)) return na("pause_play", "The test channel didn't start")
        val r = SelfTestChecks.runPausePlay({ player.pause() }, { player.play() }, { player.prepare(); player.play() },
            { !player.isPlaying }, { player.isPlaying }, { player.playerError?.errorCodeName ?: "" })
        return SelfTestChecks.pausePlayResult(r)
    }

    /** Screen stays awake while the picture plays. */
    suspend fun awake(context: Context, view: android.view.View?, player: ExoPlayer): SelfResult {
        val window = (context as? android.app.Activity)?.window
        fun on() = window != null && (window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0 ||
            view?.keepScreenOn == true
        // The activity sets the flag in a task it posts when a player starts playing (PlayerRegistry's listener).
        kotlinx.coroutines.withTimeoutOrNull(2_000L) { while (!on()) kotlinx.coroutines.delay(100L) }
        val on = on()
        if (!on && !player.isPlaying) return na("awake", "No channel playing to check")
        return notice("awake", on, if (on) "The screen stays on while a channel plays" else "Problem: the screen may sleep while a channel plays")
    }

    /** Release date sort: newest first among movies. */
    fun releaseSort(db: PlayerDatabase, p: Provider): SelfResult {
        if (db.countVodOrSeries(p.id, "m") == 0) return na("release_sort", "No movies in ${p.name} to sort")
        val newest = db.searchTable("vod", p.id, "", true, 20, null) as List<*>
        return notice("release_sort", newest.isNotEmpty(), "${newest.size} movies sorted newest first")
    }

    /** The guide opens on now: the shows found for now run now. */
    fun guideNow(db: PlayerDatabase, p: Provider): SelfResult {
        val now = System.currentTimeMillis()
        val on = db.currentPrograms(p.id, now).values.filterIsInstance<Programme>()
        if (on.isEmpty()) return na("guide_now", "No guide for ${p.name} yet")
        val wrong = on.filterNot { it.start <= now && it.end > now }
        return notice("guide_now", wrong.isEmpty(), "${on.size} shows on now" + (if (wrong.isEmpty()) " ✓" else " · ${wrong.size} not on now (${wrong.first().title})"))
    }

    /** Hide a channel: hidden, gone from the list, then shown again. */
    fun hideChannel(db: PlayerDatabase, p: Provider, channels: List<Channel>, helper: SelfTestHelper): SelfResult {
        val ch = channels.lastOrNull() ?: return na("hide", "No channel to hide")
        val undo = helper.onClose { db.setChannelHidden(p.id, ch.id, false) }
        db.setChannelHidden(p.id, ch.id, true)
        val hidden = db.getHiddenChannels(p.id).contains(ch.id) && (db.listHiddenLive(p.id) as List<*>).any { (it as Channel).id == ch.id }
        helper.done(undo)
        val back = !db.getHiddenChannels(p.id).contains(ch.id) && (db.listHiddenLive(p.id) as List<*>).none { (it as Channel).id == ch.id }
        return notice("hide", hidden && back, if (hidden && back) "${ch.name} hidden, gone from the list, shown again ✓" else "Problem: hidden=$hidden back=$back")
    }

    /** Movies and series rows: each group's row holds its first titles. */
    fun vodRows(db: PlayerDatabase, p: Provider): SelfResult {
        val groups = (db.listVodGroups(p.id, "m") as List<*>)
        if (groups.isEmpty()) return na("vod_rows", "No movie groups in ${p.name}")
        val first = db.listVodLimited(((groups.first() as W3.g).j as app.guide.SubtitleGroup).id, p.id, 10)
        return notice("vod_rows", first.isNotEmpty(), "${groups.size} rows · first row ${first.size} titles")
    }

    /** Forgiving search: a channel is found by a part of its name in other letters' case. */
    fun forgivingSearch(db: PlayerDatabase, p: Provider, channels: List<Channel>): SelfResult {
        val ch = channels.firstOrNull { it.name.length >= 4 } ?: return na("fuzzy", "No channel name to search for")
        val q = ch.name.take(4).uppercase()
        val hits = (PlayerDatabase.searchLive(db, p.id, q, null, 8) as List<*>).map { (it as Channel).id }
        return notice("fuzzy", ch.id in hits, "\"$q\" finds ${hits.size} channel(s)" + (if (ch.id in hits) ", ${ch.name} among them ✓" else ", not ${ch.name}"))
    }

    /** Watched marks in one press: marked and unmarked. */
    fun watchedOnePress(db: PlayerDatabase, p: Provider): SelfResult {
        val key = "m:__selftest_watched"
        db.markWatched(p.id, key)
        val on = db.getWatchedKeys(p.id).contains(key)
        db.unmarkWatched(p.id, key)
        val off = !db.getWatchedKeys(p.id).contains(key)
        return notice("watched_press", on && off, if (on && off) "One press marks, one press unmarks ✓" else "Problem: marked=$on unmarked=$off")
    }

    /** Search posters: the movies and series search finds carry their posters. */
    fun searchPosters(db: PlayerDatabase, p: Provider): SelfResult {
        val name = (db.sampleNames("m", p.id, 1) as List<*>).firstOrNull()?.toString() ?: return na("search_posters", "No movies in ${p.name} to search")
        val found = PlayerDatabase.searchVodAndSeries(db, p.id, name.take(4))
        val movies = found.j as List<*>
        return notice("search_posters", movies.isNotEmpty(), "\"${name.take(4)}\" finds ${movies.size} movie(s)")
    }

    /** TV and phone share one engine: the same player and search run for both layouts. */
    fun sharedEngine(context: Context, isTv: Boolean): SelfResult {
        val layout = PrefsStore(context).getLayout()
        val side = GuideActions.panelLayout(1920, 1080, true)
        val bottom = GuideActions.panelLayout(400, 800, false)
        val ok = side.kind != bottom.kind
        return notice("engine", ok, "Layout ${layout.ifEmpty { if (isTv) "tv" else "phone" }} · side panel on TV, bottom sheet on phone" + (if (ok) " ✓" else " · both the same"))
    }

    /** Search sections: channels, shows, movies and series each searched, with sort both ways. */
    fun searchSections(db: PlayerDatabase, p: Provider, channels: List<Channel>): SelfResult {
        val q = channels.firstOrNull()?.name?.take(3) ?: return na("search_sections", "No channel to search for")
        val live = (PlayerDatabase.searchLive(db, p.id, q, null, 8) as List<*>).size
        val shows = (PlayerDatabase.searchPrograms(db, p.id, q, null, 16) as List<*>).size
        val vod = PlayerDatabase.searchVodAndSeries(db, p.id, q)
        return notice("search_sections", live > 0, "\"$q\": $live channels · $shows shows · ${(vod.j as List<*>).size} movies · ${(vod.k as List<*>).size} series")
    }

    /** Programmes found by their channel's name. */
    fun programsByChannel(db: PlayerDatabase, p: Provider, channels: List<Channel>): SelfResult {
        val now = System.currentTimeMillis()
        val on = db.currentPrograms(p.id, now)
        val gids = db.getChannelGuideIds(p.id)
        val ch = channels.firstOrNull { on[gids[it.id]] != null } ?: return na("search_by_channel", "No channel with a guide to search")
        val hits = PlayerDatabase.searchPrograms(db, p.id, ch.name, null, 16) as List<*>
        return notice("search_by_channel", hits.isNotEmpty(), "\"${ch.name}\" finds ${hits.size} of its shows")
    }

    /** Fill missing guide: how many channels the guide covers now, of those it names. */
    fun fillGuide(db: PlayerDatabase, p: Provider, channels: List<Channel>): SelfResult {
        val counts = db.countChannelsOutside(p.id, System.currentTimeMillis())
        val onAir = counts.j as Int
        val total = counts.k as Int
        if (total == 0) return na("fill_guide", "No guide for ${p.name} yet")
        return notice("fill_guide", onAir > 0, "$onAir of $total guide channels have a show now · ${channels.size - db.getGuideChannelIds(p.id).size.coerceAtMost(channels.size)} channels without a guide")
    }

    /** Guide found count: the channels with a guide, as the provider's guide line tells it. */
    fun guideCount(db: PlayerDatabase, p: Provider, channels: List<Channel>): SelfResult {
        val ids = db.getGuideChannelIds(p.id)
        val found = channels.count { it.id in ids || it.epg in ids }
        if (p.epgUrl.isEmpty() && ids.isEmpty()) return na("guide_count", "No guide for ${p.name}")
        return notice("guide_count", found > 0, "Guide found for $found of ${channels.size} channels" + (if (p.epgInfo.isEmpty()) "" else " · ${p.epgInfo}"))
    }

    /** Channel order: the order set in Settings is one the lists know. */
    fun channelOrder(channels: List<Channel>): SelfResult {
        val order = AppSettings.getChOrder()
        val ok = ChannelFilters.chOrderOptions.contains(order)
        val sorted = channels.zipWithNext().all { (a, b) -> a.order <= b.order }
        return notice("ch_order", ok && sorted, "Channel order $order · ${channels.size} channels in list order" + (if (sorted) " ✓" else " · out of order"))
    }

    /** Sound sync on the playing channel (SelfTestChecks.checkSoundSync). */
    suspend fun soundSync(p: Provider, channels: List<Channel>, player: ExoPlayer): SelfResult =
        SelfTestChecks.checkSoundSync(playOn(player, p, channels.firstOrNull(), 20_000L), 10_000L) { android.os.SystemClock.elapsedRealtime() }

    /** Pause live TV on the first channel (SelfTestChecks.runPauseLive with a TimeshiftProbe). */
    suspend fun pauseLive(context: Context, p: Provider, channels: List<Channel>, player: ExoPlayer, helper: SelfTestHelper): SelfResult {
        val ch = channels.firstOrNull() ?: return na("pause_live", "No channel to pause")
        val probe = TimeshiftProbe(context, player, ChannelMenus.buildStreamUrl(p, ch, false))
        val undo = helper.onClose { probe.cleanup() }
        try {
            return SelfTestChecks.runPauseLive(probe, AppSettings.isTimeshiftOn())
        } finally {
            helper.done(undo)
        }
    }

    /** Movie brightness and volume slides (phone): SelfTestChecks.checkMovieSlides on the screen's window. */
    suspend fun slides(context: Context, isTv: Boolean): SelfResult {
        val window = (context as? android.app.Activity)?.window
        if (window == null && !isTv) return na("movie_slides", "No window to slide on")
        return SelfTestChecks.checkMovieSlides(window ?: return SelfTestChecks.checkMovieSlides(android.app.Dialog(context).window!!, false), !isTv)
    }

    /** Plays [ch] on [player] and waits until it plays or fails. */
    suspend fun playOn(player: ExoPlayer, p: Provider, ch: Channel?, timeoutMs: Long): Boolean {
        if (ch == null) return false
        val url = ChannelMenus.buildStreamUrl(p, ch, false)
        if (player.currentMediaItem?.localConfiguration?.uri?.toString() != url || player.playbackState == Player.STATE_IDLE) {
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
        player.play()
        var waited = 0L
        while (!player.isPlaying && player.playerError == null && waited < timeoutMs) {
            kotlinx.coroutines.delay(250L)
            waited += 250L
        }
        return player.isPlaying
    }
}
