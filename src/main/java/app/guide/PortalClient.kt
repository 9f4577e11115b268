package app.guide

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.zip.GZIPInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Talks to an Xtream `player_api.php` server: builds its URLs, reads its login and list
 * answers and opens its responses.
 */
class PortalClient {
    @Throws(ServerStatusException::class) fun fetchText(url: String, headers: Map<String, String>, readTimeout: Int): String {
        // Follow up to 5 redirects manually, resolving relative Location headers against
        // the current URL.
        var currentUrl = url
        var attempts = 0
        while (true) {
            if (attempts >= 6) throw MatchException("The portal redirected too many times.", 0)
            val links = URL(currentUrl)
            if (links.protocol != "http" && links.protocol != "https") {
                throw MatchException("The portal sent the app to an address that isn't a web link.", 0)
            }
            val conn = links.openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            conn.setConnectTimeout(15_000)
            conn.setReadTimeout(readTimeout)
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.setRequestProperty("Accept-Encoding", "gzip")
            val code = conn.responseCode
            if (code in 300..399) {
                val location = conn.getHeaderField("Location")
                conn.disconnect()
                if (location.isNullOrBlank()) throw MatchException("The portal sent a broken redirect.", 0)
                currentUrl = java.net.URL(java.net.URL(currentUrl), location).toString()
                attempts++
                continue
            }
            if (code !in 200..299) {
                conn.disconnect()
                throw ServerStatusException(code)
            }
            val stream0 = conn.inputStream
            var stream = stream0
            if ("gzip".equals(conn.contentEncoding, ignoreCase = true)) {
                stream = GZIPInputStream(stream, 65536)
            }
            // Read the whole body as text.
            return stream.bufferedReader().use { it.readText() }
        }
    }

    /**
     * Opens [url] through [openStream] and returns its body as a UTF-8 reader, unzipping a
     * gzip body on the way.
     */
    fun openReader(readTimeout: Int, url: String): BufferedReader {
        val response = openStream(readTimeout, url)
        val raw = response.stream
        val stream = if (response.compressed) {
            GZIPInputStream(raw, 65536)
        } else raw
        return BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 65536)
    }

    /**
     * The shared [PlayerDatabase] for the application context of [ctx], created (and marked
     * shared) on first use or when the context has changed.
     */
    fun getInstance(ctx: Context): PlayerDatabase {
        val appContext = ctx.applicationContext ?: ctx
        val existing = PlayerDatabase.instance
        if (existing != null && existing.context === appContext) return existing
        return synchronized(this) {
            PlayerDatabase.instance?.takeIf { it.context === appContext }
                ?: PlayerDatabase(appContext).also {
                    it.keepOpen = true
                    PlayerDatabase.instance = it
                }
        }
    }

    companion object {
        /** User-Agent for [openStream]. Empty = built-in default. */
        @JvmField @Volatile
        var userAgent: String = ""

        /** Default instance. */
        @JvmField val defaultInstance = PortalClient()

        /** A second shared instance. */
        @JvmField val secondaryInstance = PortalClient()

        /** The `player_api.php` URL for [source], with an optional [action] and [extra] query parameters. */
        @JvmStatic @JvmOverloads fun buildApiUrl(source: Xtream, action: String? = null, extra: Map<String, String> = emptyMap()): String {
            val builder = StringBuilder()
            builder.append(source.base)
            builder.append("/player_api.php?username=")
            builder.append(URLEncoder.encode(source.user, "UTF-8"))
            builder.append("&password=")
            builder.append(URLEncoder.encode(source.pass, "UTF-8"))
            if (action != null) {
                builder.append("&action=")
                builder.append(action)
            }
            for ((key, value) in extra) {
                builder.append('&')
                builder.append(key)
                builder.append('=')
                builder.append(URLEncoder.encode(value, "UTF-8"))
            }
            return builder.toString()
        }

        /**
         * The JSON array in [body]. Anything else throws; a refused login is reported as such,
         * every other answer under [label].
         */
        @JvmStatic fun parseArray(body: String, label: String): JSONArray {
            val parsed = runCatching { JSONTokener(body).nextValue() }.getOrNull()
            if (parsed is JSONArray) return parsed
            val userInfo = (parsed as? JSONObject)?.optJSONObject("user_info")
            if (userInfo != null && userInfo.optString("auth") != "1") {
                throw MatchException("This line's login was refused or has expired. Your saved list was kept.", 0)
            }
            throw MatchException(label + ": the server didn't send a list. Your saved list was kept.")
        }

        /** An expiry given in seconds, as milliseconds; 0 when it is missing or not positive. */
        @JvmStatic fun parseExpiry(raw: String): Long {
            val seconds = raw.trim().toBigDecimalOrNull()?.toLong()?.takeIf { it > 0L }
            return if (seconds != null) 1000 * seconds else 0L
        }

        /** The server and login held in a playlist link, or null when it has no username and password. */
        @JvmStatic fun parseLoginUrl(link: String): Xtream? = runCatching {
            val url = URL(link.trim())
            if (!url.path.endsWith("", ignoreCase = true)) return null
            val query = url.query ?: ""
            val params = query.split('&').mapNotNull { part ->
                part.split('=', limit = 2)
                    .takeIf { it.size == 2 }
                    ?.let { it[0] to URLDecoder.decode(it[1], "UTF-8") }
            }.toMap()
            val username = params["username"]
            val password = params["password"]
            if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                Xtream(url.protocol + "://" + url.authority, username, password)
            } else {
                null
            }
        }.getOrNull()

        /** Reduces [input] to `scheme://authority`, assuming http when no scheme is given. */
        @JvmStatic fun normalizeServer(input: String): String {
            val trimmed = input.trim()
            val withScheme = if (!Regex("^https?://", RegexOption.IGNORE_CASE).containsMatchIn(trimmed)) {
                "http://$trimmed"
            } else trimmed
            val url = URL(withScheme)
            return url.protocol + "://" + url.authority
        }

        @JvmStatic fun toAccountInfo(result: LoginResult2): LineFacts {
            val now = System.currentTimeMillis()
            return LineFacts(result.expires, result.trial, result.status, result.maxConnections, "provider", now)
        }

        /** The categories in [arr] that have an id, first one per id kept. */
        @JvmStatic fun parseCategories(arr: JSONArray): List<SubtitleGroup> =
            (0 until arr.length()).mapNotNull { index ->
                val obj = arr.optJSONObject(index) ?: return@mapNotNull null
                val id = optText(obj, "category_id")
                if (id.isEmpty()) return@mapNotNull null
                val name = HtmlEntities.unescape(optText(obj, "category_name")).ifEmpty { "Untitled" }
                SubtitleGroup(id, name, index)
            }.distinctBy { it.id }

        /** Reads a `player_api.php` login answer. */
        @JvmStatic fun parseLogin(body: String): LoginResult2 {
            val now = System.currentTimeMillis()
            val root = runCatching { JSONObject(body) }.getOrNull()
                ?: return LoginResult2(false, "The server answered, but not like an IPTV (Xtream) server. Check the address.", "", 0, 12)
            val userInfo = root.optJSONObject("user_info")
                ?: return LoginResult2(false, "That username or password isn't accepted by this server.", "", 0, 12)
            if (userInfo.optString("auth") != "1" && userInfo.optInt("auth", 0) != 1) {
                return LoginResult2(false, "That username or password isn't accepted by this server.", "", 0, 12)
            }
            val expiresAt = parseExpiry(userInfo.optString("exp_date"))
            val status = userInfo.optString("status")
            val timezone = root.optJSONObject("server_info")?.optString("timezone") ?: ""
            val maxConnections = userInfo.optString("max_connections").toIntOrNull() ?: 1
            val isTrial = userInfo.optString("is_trial") == "1"
            // An "expired" status or an expiry date already past fails the login.
            return if (!status.equals("expired", ignoreCase = true) && (expiresAt < 1L || expiresAt >= now)) {
                LoginResult2(true, "Connected", status, expiresAt, maxConnections, isTrial, timezone)
            } else {
                LoginResult2(
                    false, "This line has expired. Renew it with the provider, then log in again.",
                    status, expiresAt, maxConnections, isTrial, timezone,
                )
            }
        }

        /** The string at [key], with a JSON null read as empty. */
        @JvmStatic fun optText(obj: JSONObject, key: String): String =
            if (!obj.isNull(key)) obj.optString(key, "") else ""

        /**
         * Opens [url], following up to 5 redirects manually.
         *
         * Disconnects only on failure. The success path hands the open stream back, so
         * that disconnect belongs to whoever closes it.
         */
        @JvmStatic fun openStream(readTimeout: Int, url: String): ResponseStream {
            var target = url
            var hops = 0
            while (true) {
                if (hops >= 6) throw MatchException("The server redirected too many times.", 0)
                val parsed = URL(target)
                if (parsed.protocol != "http" && parsed.protocol != "https")
                    throw MatchException("The server sent the app to an address that isn't a web link.", 0)

                val conn = parsed.openConnection() as HttpURLConnection
                conn.instanceFollowRedirects = false  // manual, so each hop's scheme is checked
                conn.setConnectTimeout(15_000)
                conn.setReadTimeout(readTimeout)
                conn.setRequestProperty("User-Agent", userAgent.ifEmpty { "FlexPlayer/1 (Android)" })
                conn.setRequestProperty("Accept-Encoding", "gzip")

                val code = conn.responseCode
                if (code in 300..399) {
                    val location = conn.getHeaderField("Location")
                    conn.disconnect()
                    if (location.isNullOrBlank()) throw MatchException("The server sent a broken redirect.", 0)
                    target = java.net.URL(java.net.URL(target), location).toString()
                    hops++
                    continue
                }
                if (code !in 200..299) {
                    conn.disconnect()
                    throw ServerStatusException(code)
                }
                return ResponseStream(
                    conn.inputStream,
                    conn.contentLengthLong,
                    "gzip".equals(conn.contentEncoding, ignoreCase = true),
                )
            }
        }
    }
}
