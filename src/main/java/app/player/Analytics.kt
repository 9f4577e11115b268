package app.player

import android.content.Context
import android.provider.Settings
import androidx.media3.decoder.ffmpeg.FfmpegLibrary
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

internal object Analytics {

    private val URL_PATTERN = Regex("\\b[a-z][a-z0-9+.-]*://\\S+", RegexOption.IGNORE_CASE)
    private val PASSWORD_PATTERN = Regex("(pass(word)?|pwd)=[^&\\s]*", RegexOption.IGNORE_CASE)
    /**
     * Six hex pairs separated by ':', '-' or a URL-encoded colon "%3A".
     */
    private val MAC_PATTERN = Regex("\\b(?:[0-9A-Fa-f]{2}(?:[:-]|%3[Aa])){5}[0-9A-Fa-f]{2}\\b")

    /**
     * Any exception while probing FFmpeg is reported as "error <ExceptionClass>" rather than
     * thrown.
     */
    fun describeCodecSupport(): String = runCatching {
        if (!FfmpegLibrary.isAvailable()) return@runCatching "missing"
        "ok ac3=${FfmpegLibrary.supportsFormat("audio/ac3")} " +
            "eac3=${FfmpegLibrary.supportsFormat("audio/eac3")}"
    }.getOrElse { "error ${it.javaClass.simpleName}" }

    @JvmStatic fun isTestLab(ctx: Context): Boolean = runCatching {
        Settings.System.getString(ctx.contentResolver, "firebase.test.lab") == "true"
    }.getOrDefault(false)

    /**
     * The demo provider is set up only on test-lab devices (the flag isTestLab reads), where the
     * app is started with no provider of its own; nothing else in the app turns the demo on.
     */
    @JvmStatic fun isDemoEnabled(ctx: Context): Boolean = isTestLab(ctx)

    /** Whether the device report (the device check's app_device event) was sent from here once. */
    @JvmStatic fun isReportSent(ctx: Context): Boolean =
        ctx.getSharedPreferences("flex", Context.MODE_PRIVATE).getBoolean("reportSent", false)

    /** Recorded once the device report got a 2xx answer, so it is not posted again. */
    @JvmStatic fun setReportSent(ctx: Context) {
        ctx.getSharedPreferences("flex", Context.MODE_PRIVATE).edit().putBoolean("reportSent", true).apply()
    }

    private val lastSentTimes = ConcurrentHashMap<String, Any>()

    // Masks links, passwords and MAC addresses in event values.
    @JvmStatic fun redactSensitive(v: String): String {
        // Links are replaced first, so a password inside a URL disappears with the link rather
        // than being partly masked.
        var out = URL_PATTERN.replace(v, "[link]")
        // Keeps the key and masks only its value: "pwd=abc&x=1" becomes "pwd=[x]&x=1".
        out = PASSWORD_PATTERN.replace(out, "$1=[x]")
        out = MAC_PATTERN.replace(out, "[mac]")
        return out
    }

    fun buildEventJson(eventName: String?, fields: Map<String, Any>): JSONObject {
        val now = System.currentTimeMillis()
        val ev = JSONObject().put("t", eventName).put("at", now)
        for ((k, v) in fields) {

            // Only String values are redacted; numbers and other types are stored unchanged.
            val value: Any = if (v is String) redactSensitive(v) else v
            ev.put(k, value)
        }
        return ev
    }
    fun sendRateLimited(ctx: Context, key: String, sig: String, event: Map<String, Any>) {
        val now = System.currentTimeMillis()
        val entryKey = "app_star|$key"
        val send = Ref.BooleanRef()
        // 10 * 60000 = 600000 ms, a ten-minute window per key.
        val windowMs = 10 * 60_000L
        // ConcurrentHashMap.compute is atomic per key; the handler writes its send decision into
        // send.
        lastSentTimes.compute(entryKey, HiddenChannelAction(sig, now, windowMs, send, 0)::invoke)
        if (send.element) {
            sendAsync(ctx, "app_star", event)
        }
    }

    @JvmStatic fun sendAsync(ctx: Context, eventName: String?, fields: Map<String, Any>) {
        // On Firebase Test Lab devices no events are posted.
        if (isTestLab(ctx)) return
        GuideActions.newBackgroundThread(null, ChannelRequest(ctx, eventName, fields, 14), 3).start()
    }
    /** An edit of saved provider [providerId] was submitted; [editTime] is the form's edit-time state. */
    @JvmStatic fun logProviderEdit(ctx: Context, providerId: Long, editTime: Long) {
        sendAsync(ctx, "app_login", mapOf("a" to "edit", "pid" to providerId, "t" to editTime))
    }
    fun sendEvent(ctx: Context, eventName: String?, fields: Map<String, Any>): Boolean {
        return runCatching {
            val raw = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            // Only the last 12 characters of ANDROID_ID are sent; a null id becomes "?".
            val installId = raw?.takeLast(12) ?: "?"
            val payload = JSONObject()
                .put("d", "app-$installId")
                .put("s", SOURCE_APP)
                .put("dv", DEVICE_CLASS_APP)
                .put("v", APP_LABEL)
                .put("e", JSONArray().put(buildEventJson(eventName, fields)))

            // postPayloadCode returns 0 on any exception, so a network failure yields false
            // instead of throwing.
            val code = postPayloadCode(payload.toString())
            if (code == 429) {
                // Rate limited: wait and try once more
                Thread.sleep(Random.nextInt() + 65_000L)
                postPayloadCode(payload.toString()).let { it in 200..299 }
            } else {
                code in 200..299
            }
        }.getOrDefault(false)
    }
    /**
     * Splits events into payloads of at most 40 events and 49152 bytes each. A single oversized
     * event still goes alone in its own payload, and empty input returns an empty list.
     */
    @JvmStatic fun batchEvents(appKey: String, events: List<JSONObject>): List<String> {
        val parts = ArrayList<String>()
        val current = ArrayList<JSONObject>()
        for (event in events) {
            if (current.isNotEmpty()) {
                val tooMany = current.size >= MAX_BATCH_EVENTS
                // The size is only measured when the count limit is not already reached.
                val tooLarge = !tooMany &&
                    buildBatchPayload(appKey, current + event).toByteArray().size > MAX_PAYLOAD_BYTES
                if (tooMany || tooLarge) {
                    parts.add(buildBatchPayload(appKey, current))
                    current.clear()
                }
            }
            current.add(event)
        }
        if (current.isNotEmpty()) {
            parts.add(buildBatchPayload(appKey, current))
        }
        return parts
    }
    private fun buildBatchPayload(appKey: String, events: List<JSONObject>): String =
        JSONObject()
            .put("d", "app-$appKey")
            .put("s", SOURCE_APP)
            .put("dv", DEVICE_CLASS_APP)
            .put("v", APP_LABEL)
            .put("e", JSONArray(events))
            .toString()

    private fun postPayload(payload: String): Int {
        val conn = URL(Hosts.url(ENDPOINT)).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = TIMEOUT_MS
        conn.readTimeout = TIMEOUT_MS
        conn.setRequestProperty("Content-Type", "text/plain")
        try {
            conn.outputStream.use { it.write(payload.toByteArray()) }
            return conn.responseCode
        } finally {
            conn.disconnect()
        }
    }

    @JvmStatic fun postPayloadCode(payload: String): Int = runCatching { postPayload(payload) }.getOrDefault(0)

    private const val ENDPOINT = "http://events.example/e.php"
    private const val TIMEOUT_MS = 8000
    private const val SOURCE_APP = "app"
    private const val DEVICE_CLASS_APP = "app"
    private const val APP_LABEL = "app-0.9.56"
    private const val MAX_BATCH_EVENTS = 40
    private const val MAX_PAYLOAD_BYTES = 48 * 1024
}
