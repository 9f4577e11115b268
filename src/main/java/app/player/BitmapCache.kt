/*
 * Downloads images over HTTP, shrinks them toward a requested size and keeps them in one shared
 * in-memory LRU cache keyed by size and url. cached is a non-suspending cache lookup; load checks
 * the cache, skips urls that failed before, and otherwise fetches under a four-permit semaphore on
 * the IO dispatcher. Any failure records the url, so it is not fetched again while this object
 * lives.
 */
package app.player

import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.guide.PortalClient
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

object BitmapCache {
    /**
     * Budget is a sixteenth of the max heap, clamped to 4–12 MiB and counted in bitmap bytes by
     * sizeOf; a 256 MiB heap gives 16 MiB, clamped to 12 MiB.
     */
    val cache = object : LruCache<String, ImageBitmap>(
        (Runtime.getRuntime().maxMemory() / 16).coerceIn(4194304L, 12582912L).toInt()
    ) {
        override fun sizeOf(key: String, value: ImageBitmap): Int = value.asAndroidBitmap().byteCount
    }
    /**
     * Keyed by url alone, so a failure at one size blocks every size; it is guarded by
     * synchronized because loads run on several IO threads.
     */
    val failedUrls = HashSet<String>()
    /**
     * At most four downloads run at once; further callers suspend here.
     */
    val semaphore = Semaphore(4)

    // Size 96 is the default and is cached under the bare url.
    @JvmStatic
    fun cached(size: Int, url: String): ImageBitmap? {
        val key = if (size != 96) "$size|$url" else url
        return cache.get(key)
    }

    suspend fun load(size: Int, url: String): ImageBitmap? {
        val key = if (size == 96) url else "$size|$url"
        cache.get(key)?.let { return it }
        // Non-http urls return null without being recorded as failed.
        if (synchronized(failedUrls) { url in failedUrls } || !url.startsWith("http")) return null
        return semaphore.withPermit {
            withContext(Dispatchers.IO) {
                val result = runCatching {
                    var location = url
                    var bytes: ByteArray? = null
                    // Follows up to three redirects by hand.
                    repeat(4) {
                        if (bytes != null) return@repeat
                        val connection = URL(location).openConnection() as HttpURLConnection
                        connection.instanceFollowRedirects = false
                        connection.connectTimeout = 6000
                        connection.readTimeout = 8000
                        val agent = PortalClient.userAgent.ifEmpty { "FlexPlayer/1 (Android)" }
                        connection.setRequestProperty("User-Agent", agent)
                        val code = connection.responseCode
                        if (code in 300..399) {
                            // Resolves a relative Location against the current url.
                            location = URL(URL(location), connection.getHeaderField("Location")).toString()
                            connection.disconnect()
                            return@repeat
                        }
                        try {
                            if (connection.responseCode !in 200..299) {
                                error("http ${connection.responseCode}")
                            }
                            bytes = connection.inputStream.use { it.readBytes() }
                        } finally {
                            connection.disconnect()
                        }
                    }
                    val data = bytes ?: error("no data")
                    val bounds = BitmapFactory.Options()
                    var sampleSize = 1
                    bounds.inJustDecodeBounds = true
                    // Reads only the dimensions into bounds, with no pixels allocated.
                    BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
                    // Largest power of two that keeps both sides at least the requested size.
                    while (true) {
                        val next = sampleSize * 2
                        // Example: 1000x800 at size 96 steps to 2 (500x400), 4 (250x200) and 8
                        // (125x100), then stops because 1000/16 is 62, which is under 96, so
                        // sampleSize is 8.
                        if (bounds.outWidth / next < size || bounds.outHeight / next < size) break
                        sampleSize = next
                    }
                    val options = BitmapFactory.Options()
                    options.inSampleSize = sampleSize
                    // A null decode throws here, so an undecodable body is recorded as failed just
                    // like a network error.
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)!!
                    bitmap.asImageBitmap()
                }
                result.onSuccess { cache.put(key, it) }
                if (result.exceptionOrNull() != null) {
                    synchronized(failedUrls) { failedUrls.add(url) }
                }
                result.getOrNull()
            }
        }
    }

    /** [url] at [size], or [fallback] when the url gives no bitmap (blank, not http, or failed). */
    suspend fun load(size: Int, url: String, fallback: String): ImageBitmap? =
        (if (url.isBlank()) null else load(size, url)) ?: fallback.takeIf { it.isNotBlank() }?.let { load(size, it) }
}
