package app.player

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Asks the update server for the latest release and the current server message. The answer is
 * one JSON object: code, name, url, sha256, notes of the release, and an optional "msg" object
 * (id, en, fr, until in ms). The message goes to MessageStore.current (null when there is none or
 * its until has passed).
 */
object UpdateChecker {
    /** The update server; pointed elsewhere (e.g. a local server) in runs and tests. */
    @JvmField
    @Volatile
    var url = "http://player.example/u.php"

    /** The latest release, or null when the server could not be reached or answered badly. */
    @JvmStatic
    fun check(): Release? {
        val connection = runCatching { URL(Hosts.url("$url?v=90")).openConnection() as HttpURLConnection }.getOrNull() ?: return null
        return runCatching {
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            kotlin.check(connection.responseCode in 200..299)
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val msg = json.optJSONObject("msg")
            val until = msg?.optLong("until", 0L)?.takeIf { it > 0L }
            MessageStore.current =
                if (msg == null || msg.optString("id").isEmpty() || (until != null && until <= System.currentTimeMillis())) null
                else Message(msg.optString("id"), msg.optString("en"), msg.optString("fr"), until)
            Release(json.getInt("code"), json.optString("name"), json.optString("url"), json.optString("sha256"), json.optString("notes"))
        }.getOrNull().also { connection.disconnect() }
    }
}
