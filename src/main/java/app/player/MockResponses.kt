package app.player

import app.guide.HttpRequest
import app.guide.LanguageInfo
import app.guide.SubtitleApi
import app.guide.TypedBytes
import java.net.HttpURLConnection
import java.net.URLDecoder
import java.util.Collections

/**
 * What [ApiRequestHandler] in mode 0 needs to answer subtitle-API requests without a network:
 * the record of requests it was given and the helpers its canned answers are built with.
 */
object MockResponses {
    /** The handler that answers from the canned fixtures (mode 0): the subtitle sites without a network. */
    @JvmField
    val net = ApiRequestHandler(0)

    /** An ASS script whose only events are vector drawings ({\p1}); it holds no text to show. */
    @JvmField
    val assWithDrawings = "[Script Info]\nScriptType: v4.00+\nPlayResX: 384\nPlayResY: 288\n\n[V4+ Styles]\n" +
        "Format: Name, Fontname, Fontsize, PrimaryColour, Alignment\nStyle: Default,Arial,20,&H00FFFFFF,2\n\n[Events]\n" +
        "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n" +
        "Dialogue: 0,0:00:01.00,0:00:03.00,Default,,0,0,0,,{\\p1}m 0 0 l 100 0 100 100 0 100{\\p0}\n" +
        "Dialogue: 0,0:00:04.00,0:00:06.50,Default,,0,0,0,,{\\p1}m 0 0 b 50 -50 100 50 100 0{\\p0}\n"

    /** Every request handled in mode 0, in order; safe to add to from several threads. */
    @JvmField
    val capturedRequests: MutableList<HttpRequest> = Collections.synchronizedList(ArrayList())

    /**
     * Downloads left after the one download answer: the sample login grants 20 a day and each
     * download takes one.
     */
    const val OPENSUBTITLES_DOWNLOAD_QUOTA = 19

    /** Gestdown language names by language code ("fr" to "French"), from SubtitleApi.languages. */
    @JvmField
    val languageNames: Map<String, String> = SubtitleApi.languages
        .map { it as LanguageInfo }
        .filter { it.gd != null && it.gdName != null }
        .associate { it.gd to it.gdName }

    /** A 200 answer with the body as UTF-8 and the given Content-Type. */
    @JvmStatic
    fun buildOkResponse(body: String, contentType: String): TypedBytes =
        TypedBytes(HttpURLConnection.HTTP_OK, body.toByteArray(Charsets.UTF_8), contentType)

    /**
     * The number in the query parameter [name] of [url] ("...&season_number=2" gives 2). A missing
     * or non-numeric value gives 1.
     */
    @JvmStatic
    fun parseIntParam(url: String, name: String): Int =
        queryParam(url, name)?.toIntOrNull() ?: 1

    /**
     * The "languages" query parameter of [url], decoded ("pt-br" for OpenSubtitles, "EN" for SubDL).
     * Without one the answer is "en".
     */
    @JvmStatic
    fun extractLanguage(url: String): String =
        queryParam(url, "languages")?.takeIf { it.isNotEmpty() } ?: "en"

    private fun queryParam(url: String, name: String): String? {
        val query = url.substringAfter('?', "")
        for (pair in query.split('&')) {
            val key = pair.substringBefore('=')
            if (key == name) {
                return URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
        }
        return null
    }
}
