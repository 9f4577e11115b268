/*
 * Builds and restores a per-profile JSON backup, and moves it to and from a backup server by short
 * code. createBackup reads favorites, My list entries, group metadata, locks, hidden channels,
 * star picks and settings from the database and preference stores into one object. uploadBackup
 * posts that object and returns the server's code, and fetchBackup turns a code back into the
 * object. restoreBackup writes the object into the current profile, keeping current values where
 * keys are missing or invalid. Old backups are still read: legacy keys such as vodSort and the "t"
 * group flags are mapped when the newer keys are absent.
 */
package app.player

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.guide.PlayerDatabase
import app.guide.ChannelNameMatcher
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import app.player.AppSettings as Prefs

/**
 * Cloud backup: a code maps to a backup on the backup server (codes last 30 days), so
 * Favorites + My list (+ grouping, locked groups, settings) can be carried to a new device.
 */
object BackupCodec {
    /**
     * Shared by uploadBackup, which POSTs the JSON body here, and fetchBackup, which GETs with a
     * code query parameter; both pass it through Hosts.url first.
     */
    val BACKUP_ENDPOINT = "https://backup.example/b.php"
    /**
     * Connect timeout in milliseconds for both requests; BACKUP_READ_TIMEOUT_MS bounds each read.
     */
    val BACKUP_TIMEOUT_MS = 12_000
    val BACKUP_READ_TIMEOUT_MS = 15_000
    val BACKUP_USER_AGENT = "FlexPlayer/1 (Android)"

    /**
     * Collects one profile's state into a JSON object; restoreBackup reads the same keys, so
     * renaming a key here breaks restore of new backups unless restore also reads the new name.
     */
    @JvmStatic fun createBackup(db: PlayerDatabase, store: PrefsStore, pid: Long): JSONObject {
        val o = JSONObject()
        o.put("app", "flexplayer")
        o.put("v", 1)
        o.put("at", System.currentTimeMillis())
        o.put("fav", JSONArray(db.getFavoriteIds(pid).toList()))
        // Channel favorites carry their original favorited time (c+at).
        val favAt = JSONArray()
        // Each pair becomes {"c": channel id, "at": time}; restoreBackup passes these to
        // addFavoriteAt, so favorites keep their original order by time.
        for ((cid, fat) in db.listFavoriteTimes(pid).map { (it as W3.g).a() }) favAt.put(JSONObject().put("c", cid).put("at", fat))
        o.put("favAt", favAt)
        o.put("favManual", Prefs.isFavManual(pid))
        // grpTop (own key) carries each group's top value.
        val grpTop = JSONArray()
        // The middle component of each group-meta triple is not used; only the group id and its
        // raw top value are kept.
        for ((g, _, top) in db.listGroupMeta(pid).map { (it as W3.l_2).a() }) grpTop.put(JSONObject().put("g", g).put("top", top))
        o.put("grpTop", grpTop)
        val vfav = JSONArray()
        // VOD favorites of the two kinds "m" and "s" share one array, each entry tagged with its
        // kind so restore can put it back under the same kind.
        for (k in listOf("m", "s")) for (id in db.getVodFavoriteIds(pid, k)) vfav.put(JSONObject().put("k", k).put("id", id))
        o.put("vfav", vfav)
        val grp = JSONArray()
        // Legacy "grp" entries hold booleans: "h" is true only when hidden is exactly 1, and "t"
        // is true when top is greater than 0; the raw top value goes in "grpTop".
        db.readableDatabase.rawQuery("SELECT gid, hidden, top FROM grpmeta WHERE pid=?", arrayOf(pid.toString())).use { c ->
            while (c.moveToNext()) grp.put(JSONObject().put("g", c.getString(0)).put("h", c.getInt(1) == 1).put("t", c.getLong(2) > 0))
        }
        o.put("grp", grp)
        o.put("locked", JSONArray(ParentalLockStore.getLockKeys(pid).toList()))
        // Locked channels.
        o.put("lockedCh", JSONArray(ParentalLockStore.getLockedChannelIds(pid).toList()))
        o.put("hidCh", JSONArray(db.getHiddenChannels(pid).toList()))
        // The timestamp is written only when it is positive, so a profile without one leaves the
        // key out.
        val endTyped = FlexLineStore.loadTimestamp(db.context, pid).takeIf { it > 0 }
        if (endTyped != null) o.put("endTyped", endTyped)
        val starPicksObj = JSONObject()
        // Only picks whose code passes isStarCode are exported; restore applies the same check on
        // the way back in.
        for ((name, code) in Prefs.getStarPicks(pid) as Map<String, String>) if (ChannelNameMatcher.isStarCode(code)) starPicksObj.put(name, code)
        o.put("starPicks", starPicksObj)
        val s = JSONObject()
        s.put("picture", store.pictureMode())
        // vodSort: the VOD order mapped back onto the old 0-3 scale.
        s.put("vodSort", when (store.vodSort()) { 1, 2 -> 1; 3 -> 2; 4 -> 3; else -> 0 })
        s.put("vodSort2", store.vodSort())
        s.put("vodSortRev", store.vodSortReversed())
        s.put("showSort", store.showSort())
        // refresh runs before showSortRev and autoPlay are read straight from store.prefs instead
        // of through accessors.
        store.refresh()
        s.put("showSortRev", store.prefs.getBoolean("showSortRev", false) && store.showSort() != 0)   // only meaningful when sorting is on
        s.put("autoPlay", store.prefs.getBoolean("autoPlay", false))
        s.put("hints", store.showHints())        // hint overlays on/off
        s.put("clock24", Prefs.isClock24())        // 24-hour vs 12-hour clock
        s.put("hls", Prefs.getBoolean("hls", false))  // force native HLS
        s.put("bigBuffer", Prefs.isBigBuffer())  // big startup/live buffer
        s.put("cleanNames", Prefs.isCleanNames())
        s.put("refreshHours", Prefs.getRefreshHours())
        s.put("softDec", Prefs.isSoftDec()) // force software decode
        s.put("afr", Prefs.isAfr())   // match frame rate
        s.put("skipSecs", Prefs.getSkipSecs())  // ± button skip seconds
        s.put("nameRemove", Prefs.getNameRemove())
        s.put("ua", Prefs.getUserAgent())
        s.put("audioLang", Prefs.getAudioLang())
        s.put("subLang", Prefs.getSubLang())
        s.put("ccAlways", Prefs.isCcAlways())
        s.put("startOnBoot", Prefs.isStartOnBoot())
        s.put("pipLeave", Prefs.isPipLeave())
        s.put("vodOn", Prefs.isVod(pid))
        // Sanitize the saved guide URL before it leaves the device: drop any URL with user:pass@host
        // userinfo or a known credential query param (u/username/password/p/token/key/secret…).
        val cleanedUrls = Prefs.getGuide(pid).split(Regex("[,\\n]\\s*(?=https?://)", RegexOption.IGNORE_CASE))
            .map { it.trim().trim(',') }
            .filter { it.isNotEmpty() }
            .filter { raw ->
                runCatching {
                    val uri = java.net.URI(raw)
                    // Drop any userinfo segment outright.
                    if (!uri.rawUserInfo.isNullOrEmpty()) return@runCatching false
                    // Drop if a query param is a known sensitive key.
                    val querySnlock = (uri.rawQuery ?: "").split('&').any { pair ->
                        val key = pair.substringBefore('=')
                        // A name that can't be decoded is checked as it stands.
                        val name = runCatching { java.net.URLDecoder.decode(key, "UTF-8") }.getOrDefault(key)
                        // Matching is on the whole decoded name and ignores case, so "api%5Fkey"
                        // decodes to "api_key" and matches, while "keys" does not.
                        sensitiveKeys.matches(name)
                    }
                    // One sensitive key anywhere in the query drops the whole URL; no attempt is
                    // made to strip just that parameter.
                    if (querySnlock) return@runCatching false
                    true
                }.getOrElse { false }
            }
            .joinToString(",")
        // The kept URLs are joined with commas, and restoreBackup splits the link on ',' to check
        // each part.
        s.put("guideLink", cleanedUrls)
        s.put("guideShift", Prefs.getShift(pid))
        s.put("starOn", Prefs.isStarOn(pid))
        // Codes are stored comma-joined, and restore splits on ',' and trims each one.
        s.put("starCodes", Prefs.getStarCodes(pid).joinToString(","))
        s.put("chOrder", Prefs.getChOrder())
        o.put("prefs", s)
        return o
    }

    /**
     * Applies a backup to profile pid and returns a summary for display; the steps are ordered so
     * group flags are written before top values, and the favorites cache is invalidated only after
     * every favorite write.
     */
    @JvmStatic fun restoreBackup(db: PlayerDatabase, store: PrefsStore, pid: Long, o: JSONObject): String {
        // Favorites: new format carries the original favorited time (favAt); old backups (no favAt)
        // add each channel as it comes.
        val favArr = o.optJSONArray("fav") ?: JSONArray()
        // When favAt is present, favorites are added further down with their times, and the plain
        // "fav" list is only counted.
        val favAt = o.optJSONArray("favAt")
        val total = favArr.length()
        // Old backups: each id is added with no saved time.
        if (favAt == null) for (i in 0 until total) db.addFavorite(pid, favArr.getString(i))
        val vfavArr = o.optJSONArray("vfav") ?: JSONArray()
        val n = vfavArr.length()
        // The saved time is the restore time, not the original one; CONFLICT_REPLACE makes a row
        // that clashes on a unique constraint replace the existing one.
        for (i in 0 until n) (vfavArr.optJSONObject(i) ?: continue).let {
            val kind = it.optString("k")
            val id = it.optString("id")
            val values = ContentValues()
            values.put("pid", pid)
            values.put("kind", kind)
            values.put("id", id)
            values.put("at", System.currentTimeMillis())
            db.writableDatabase.insertWithOnConflict("vfav", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        val grpArr = o.optJSONArray("grp") ?: JSONArray()
        val n2 = grpArr.length()
        // Only the hidden flag is set here; top is passed as null and handled just below.
        for (i in 0 until n2) (grpArr.optJSONObject(i) ?: continue).let { PlayerDatabase.setGroupFlags(db, pid, it.optString("g"), it.optBoolean("h"), null, 0) }
        // Top groups (own key): "grpTop" if present, else the legacy "t" flags from "grp".
        val grpTop = o.optJSONArray("grpTop")
        if (grpTop != null) {
            for (i in 0 until grpTop.length()) (grpTop.optJSONObject(i) ?: continue).let {
                val gid = it.optString("g")
                val top = it.optLong("top")
                // INSERT OR IGNORE makes sure the row exists, so the UPDATE that follows always
                // has a row to change.
                db.writableDatabase.execSQL("INSERT OR IGNORE INTO grpmeta(pid,gid) VALUES(?,?)", arrayOf<Any>(pid, gid))
                db.writableDatabase.execSQL("UPDATE grpmeta SET top=? WHERE pid=? AND gid=?", arrayOf<Any>(top, pid, gid))
            }
        } else for (i in 0 until n2) (grpArr.optJSONObject(i) ?: continue).let {
            // Legacy path: a true "t" flag sets the group as top, and a false one leaves it as it
            // is.
            if (it.optBoolean("t")) PlayerDatabase.setGroupFlags(db, pid, it.optString("g"), null, true, 0) }
        val favAtArr = o.optJSONArray("favAt")
        if (favAtArr != null) {
            for (i in 0 until favAtArr.length()) (favAtArr.optJSONObject(i) ?: continue).let {
                // A missing "at" reads as 0, and a missing "c" as an empty id.
                db.addFavoriteAt(pid, it.optLong("at"), it.optString("c"))
            }
        }
        // Restore the manual favorites order flag.
        if (o.optBoolean("favManual")) Prefs.setFavManual(pid, true)
        // Runs after all favorite writes above, so the next read reflects the restored set.
        FavoritesRepository.INSTANCE.invalidate(pid)
        val hidCh = o.optJSONArray("hidCh") ?: JSONArray()
        val nHid = hidCh.length()
        for (i in 0 until nHid) (hidCh.optString(i).takeIf { it.isNotEmpty() } ?: continue).let { db.setChannelHidden(pid, it, true) }
        // Star picks: merged into the current ones.
        val starPicksObj = o.optJSONObject("starPicks")
        if (starPicksObj != null) {
            // Backup entries win for names in both maps; current picks with other names are kept.
            val merged = Prefs.getStarPicks(pid).toMutableMap()
            val keys = starPicksObj.keys()
            while (keys.hasNext()) {
                val nKey = keys.next()
                val code = starPicksObj.optString(nKey).takeIf { ChannelNameMatcher.isStarCode(it) } ?: continue
                merged[nKey] = code
            }
            Prefs.edit(ChannelStateAction(pid, merged, 1))
        }
        // Values outside the fixed millisecond bounds, including the 0 used for a missing key, are
        // ignored and the stored timestamp stays.
        o.optLong("endTyped", 0L).takeIf { it in 1262304000000L..4102444800000L }?.let { FlexLineStore.saveTimestamp(db.context, pid, it) }
        val lockedArr = o.optJSONArray("locked") ?: JSONArray()
        val nLock = lockedArr.length()
        for (i in 0 until nLock) {
            val token = lockedArr.getString(i)
            // Example: "grp:News" locks ("grp", "News"); a token without ':' gives the whole token
            // for both parts, because substringAfter returns the input when the delimiter is
            // missing.
            ParentalLockStore.instance.setKeyLocked(pid, token.substringBefore(':'), token.substringAfter(':'), true)
        }
        // Locked channels; a missing key (older backups) restores no channel locks.
        val lockedChArr = o.optJSONArray("lockedCh") ?: JSONArray()
        val nLockCh = lockedChArr.length()
        // Empty ids and ids longer than 400 characters are skipped.
        for (i in 0 until nLockCh) (lockedChArr.optString(i).takeIf { it.isNotEmpty() && it.length <= 400 } ?: continue)
            .let { ParentalLockStore.instance.setChannelLocked(pid, it, true) }
        // Inside prefs, each setting falls back to its current value when the key is missing, and
        // ranged values outside their allowed set also keep the current one.
        o.optJSONObject("prefs")?.let { s ->
            store.setPictureMode(s.optInt("picture", store.pictureMode()).takeIf { it in AspectModes.modes.indices } ?: store.pictureMode())
            // An old backup (no vodSort2) maps its 0-3 vodSort onto the VOD order table:
            // 1 to 1, 2 to 3, 3 to 4, anything else to 0.
            val hadVodSort = s.has("vodSort2") || s.has("vodSort")
            // The reverse flag is written only when some VOD sort key exists, and then a missing
            // vodSortRev becomes false.
            if (s.has("vodSortRev") || hadVodSort) store.prefs.edit()
                .putBoolean("vodSortRev", s.optBoolean("vodSortRev", false)).apply()
            val vodSort2 = if (s.has("vodSort2")) s.optInt("vodSort2", -1).takeIf { it in PlaybackUtils.emptyItems.indices }
            else s.optInt("vodSort", -1).takeIf { it in 0..3 }?.let { mapped -> when (mapped) { 1 -> 1; 2 -> 3; 3 -> 4; else -> 0 } }
            // Writes before the showSort fallback below, which reads store.vodSort() and so picks
            // up the value just stored.
            store.prefs.edit().putInt("vodSort2", vodSort2 ?: store.vodSort()).apply()
            // Without a valid showSort, a backup that has a VOD sort uses it for showSort/showSortRev too.
            val showSort = s.optInt("showSort", -1).takeIf { it in PlaybackUtils.emptyItems.indices }
            if (showSort != null) {
                store.prefs.edit().putInt("showSort", showSort).apply()
                store.prefs.edit().putBoolean("showSortRev", s.optBoolean("showSortRev")).apply()
            } else if (hadVodSort) {
                store.prefs.edit().putInt("showSort", store.vodSort()).apply()
                store.prefs.edit().putBoolean("showSortRev", store.vodSortReversed()).apply()
            }
            store.prefs.edit().putBoolean("autoPlay", s.optBoolean("autoPlay", store.prefs.getBoolean("autoPlay", false))).apply()
            store.prefs.edit().putBoolean("hints", s.optBoolean("hints", store.showHints())).apply()
            Prefs.setClock24(s.optBoolean("clock24", Prefs.isClock24()))
            // Prefs.prefs is nullable; when it is null these direct writes are skipped and nothing
            // is reported.
            Prefs.prefs?.edit()?.putBoolean("hls", s.optBoolean("hls", Prefs.getBoolean("hls", false)))?.apply()
            Prefs.prefs?.edit()?.putBoolean("bigBuffer", s.optBoolean("bigBuffer", Prefs.isBigBuffer()))?.apply()
            Prefs.setSoftDec(s.optBoolean("softDec", Prefs.isSoftDec()))
            Prefs.prefs?.edit()?.putBoolean("afr", s.optBoolean("afr", Prefs.isAfr()))?.apply()
            // Skip seconds outside delayOptions keep the current value.
            Prefs.setSkipSecs(s.optInt("skipSecs", Prefs.getSkipSecs()).takeIf { it in Prefs.delayOptions }
                ?: Prefs.getSkipSecs())
            // Applied only when the key exists, so an empty string in a backup clears the value
            // but an absent key does not.
            if (s.has("nameRemove")) Prefs.setNameRemove(s.optString("nameRemove"))
            if (s.has("ua")) Prefs.setUserAgent(s.optString("ua"))
            // A code is applied only when it matches the first part of an entry in languages; a
            // missing key re-applies the current code if that is still listed.
            s.optString("audioLang", Prefs.getAudioLang()).takeIf { code ->
                val langs = Prefs.languages
                langs.any { (it as core.Pair).first == code }
            }?.let { Prefs.setAudioLang(it) }
            s.optString("subLang", Prefs.getSubLang()).takeIf { code ->
                val langs = Prefs.languages
                langs.any { (it as core.Pair).first == code }
            }?.let { Prefs.setSubLang(it) }
            Prefs.prefs?.edit()?.putBoolean("ccAlways", s.optBoolean("ccAlways", Prefs.isCcAlways()))?.apply()
            // chOrder changes only when the backup's value is one of chOrderOptions.
            s.optInt("chOrder", -1).takeIf { it in ChannelFilters.chOrderOptions }
                ?.let { Prefs.setChOrder(it) }
            Prefs.prefs?.edit()?.putBoolean("startOnBoot", s.optBoolean("startOnBoot", Prefs.isStartOnBoot()))?.apply()
            Prefs.setPipLeave(s.optBoolean("pipLeave", Prefs.isPipLeave()))
            Prefs.setVod(pid, s.optBoolean("vodOn", Prefs.isVod(pid)))
            if (s.has("guideLink")) {
                // Only a guide link whose every part starts with http is taken.
                val link = s.optString("guideLink")
                    .takeIf { raw -> raw.isEmpty() || raw.split(',').let { parts -> parts.isEmpty() || parts.all { it.trim().startsWith("http", ignoreCase = true) } } }
                if (link != null) Prefs.setGuide(pid, link)
            }
            Prefs.setShift(pid, s.optInt("guideShift", Prefs.getShift(pid)))
            if (s.has("starOn")) {
                Prefs.setStarOn(pid, s.optBoolean("starOn", true))
                // Turning star off also calls tryRunGuide for this profile with 0L.
                if (!Prefs.isStarOn(pid)) TvGuideLoader.tryRunGuide(db, pid, 0L)
            }
            // Codes go through the same edit path as the star picks above, here as a trimmed list
            // with 0 as the last argument.
            if (s.has("starCodes")) Prefs.edit(ChannelStateAction(pid, s.optString("starCodes").split(',').map { it.trim() }, 0))
            Prefs.prefs?.edit()?.putBoolean("cleanNames", s.optBoolean("cleanNames", Prefs.isCleanNames()))?.apply()
            Prefs.setRefreshHours(s.optInt("refreshHours", Prefs.getRefreshHours()).takeIf { it in Prefs.refreshOptions }
                ?: Prefs.getRefreshHours())
        }
        // Example: two locked groups and no PIN give ". Set a parental PIN to lock those groups
        // (the PIN isn't in backups)."; with only channel locks it says "those channels".
        val lockMsg = if (nLock > 0 || nLockCh > 0) {
            if (!ParentalLockStore.hasPin()) ". Set a parental PIN to lock " +
                (if (nLock > 0) "those groups" else "those channels") + " (the PIN isn't in backups)."
            else ""
        } else ""
        // total is the length of "fav" even when favorites were restored from favAt, and n and n2
        // count array entries, including ones skipped as non-objects.
        return "Restored: $total favorite channels, $n in My list, $n2 group changes, " +
            (if (nHid > 0) "$nHid hidden channels, " else "") +
            "$nLock locked groups, " + (if (nLockCh > 0) "$nLockCh locked channels, " else "") + "settings$lockMsg"
    }

    // Query parameter names that carry credentials.
    @JvmField val sensitiveKeys = "(?i)^(u|user|username|login|p|pw|pwd|pass|passwd|password|token|auth|key|apikey|api_key|secret|sid|session)\$".toRegex()

    /**
     * POSTs the backup as JSON and returns the "code" field of the JSON reply; a non-2xx status
     * throws through throwForHttpStatus.
     */
    @JvmStatic fun uploadBackup(obj: JSONObject): String {
        val conn = URL(Hosts.url(BACKUP_ENDPOINT)).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.connectTimeout = BACKUP_TIMEOUT_MS; conn.readTimeout = BACKUP_READ_TIMEOUT_MS
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("User-Agent", BACKUP_USER_AGENT)
        // toByteArray uses UTF-8, which matches the JSON content type set above.
        conn.outputStream.use { it.write(obj.toString().toByteArray()) }
        val http = conn.responseCode
        // errorStream can be null, so the safe calls and orEmpty turn a missing body into "".
        val txt = (if (http in 200..299) conn.inputStream
                   else conn.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
        // The status is checked before parsing, so an error body that is not JSON cannot cause a
        // parse error first.
        if (http !in 200..299) throwForHttpStatus(http)
        // A 2xx reply without a string "code" makes getString throw a JSONException.
        return JSONObject(txt).getString("code")
    }

    // 429 and 503 raise BackupServerException; any other status an IllegalStateException.
    fun throwForHttpStatus(code: Int): Nothing { val message = if (code == 429) "Too many tries. Wait an hour." else "The backup server answered $code."; throw if (code == 429 || code == 503) ServerBusyException(message) else IllegalStateException(message) }
    /**
     * GETs the backup for a code and returns it only when its "app" tag matches the one
     * createBackup writes.
     */
    @JvmStatic fun fetchBackup(code: String): JSONObject {
        // The code is URL-encoded, so characters such as '&' or spaces cannot change the query.
        val http = (URL(Hosts.url("$BACKUP_ENDPOINT?code=${URLEncoder.encode(code, "UTF-8")}")).openConnection() as HttpURLConnection).apply {
            connectTimeout = BACKUP_TIMEOUT_MS; readTimeout = BACKUP_READ_TIMEOUT_MS; setRequestProperty("User-Agent", BACKUP_USER_AGENT)
        }
        val http_code = http.responseCode
        // 404 gets its own message before the general status handling; 429 and 503 are handled in
        // throwForHttpStatus.
        if (http_code == 404) throw IllegalStateException("No backup with that code (codes last 30 days).")
        if (http_code !in 200..299) throwForHttpStatus(http_code)
        val text = http.inputStream.bufferedReader().use { it.readText() }
        // A reply that is valid JSON but has another or no "app" tag is refused, and a non-JSON
        // body makes the JSONObject constructor throw.
        return JSONObject(text).takeIf { it.optString("app") == "flexplayer" } ?: throw IllegalStateException("That isn't a Flex Player backup.")
    }
}
