@file:JvmName("HlsPlaylistParser")

package app.player

import java.net.URL

/**
 * Parses an HLS playlist: the variants of a master playlist, or the segments of a media playlist
 * with their sequence numbers. URIs are resolved against [baseUrl]. The flags record what the
 * timeshift recorder cannot follow (alternative renditions, byte ranges, encryption, fMP4).
 */
fun parseHlsPlaylist(text: String, baseUrl: String): HlsPlaylist {
    val variants = ArrayList<Pair<String, String>>()
    val segments = ArrayList<Segment>()
    var targetDurationMs = 0L
    var encrypted = false
    var fmp4 = false
    var ended = false
    var media = false
    var byterange = false
    var sequence = 0L
    var durationMs = 0L
    var discontinuity = false
    var variantAttributes: String? = null
    for (raw in text.lineSequence()) {
        val line = raw.trim()
        if (line.isEmpty()) continue
        when {
            line.startsWith("#EXT-X-STREAM-INF") -> variantAttributes = line.substringAfter(':', "")
            line.startsWith("#EXT-X-TARGETDURATION:") ->
                targetDurationMs = ((line.substringAfter(':').trim().toDoubleOrNull() ?: 0.0) * 1000).toLong()
            line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> sequence = line.substringAfter(':').trim().toLongOrNull() ?: 0L
            line.startsWith("#EXTINF:") ->
                durationMs = ((line.substringAfter(':').substringBefore(',').trim().toDoubleOrNull() ?: 0.0) * 1000).toLong()
            line == "#EXT-X-DISCONTINUITY" -> discontinuity = true
            line.startsWith("#EXT-X-KEY:") -> if (!line.contains("METHOD=NONE")) encrypted = true
            line.startsWith("#EXT-X-MAP:") -> fmp4 = true
            line.startsWith("#EXT-X-BYTERANGE") -> byterange = true
            line.startsWith("#EXT-X-ENDLIST") -> ended = true
            // A rendition with its own URI is a separate stream the recorder would miss.
            line.startsWith("#EXT-X-MEDIA:") -> if (line.contains("URI=")) media = true
            line.startsWith("#") -> {}
            else -> {
                val uri = runCatching { URL(URL(baseUrl), line).toString() }.getOrDefault(line)
                val attributes = variantAttributes
                if (attributes != null) {
                    variants.add(Pair(attributes, uri))
                    variantAttributes = null
                } else {
                    segments.add(Segment(sequence++, uri, durationMs, discontinuity))
                    durationMs = 0L
                    discontinuity = false
                }
            }
        }
    }
    return HlsPlaylist(variants, segments, targetDurationMs, encrypted, fmp4, ended, media, byterange)
}
