/*
 * Turns an HttpRequest into a TypedBytes holding status code, body bytes and content type, either
 * by a real HTTP exchange or by testing the URL against a chain of substring checks that each
 * return a canned reply. In the offline mode every request is first appended to
 * MockResponses.capturedRequests, so the sent requests can be inspected afterwards. MockResponses
 * also supplies the helpers used here for success replies, integer query parameters, language
 * codes and the download quota. The order of the checks in serveMock matters because URL fragments
 * overlap, and a URL that matches none gets an empty 404.
 */
package app.player

import app.guide.ByteReader
import app.guide.HttpRequest
import app.guide.TypedBytes
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Answers subtitle-API requests in one of two modes, fixed at construction:
 * - mode `0` records each request in [MockResponses.capturedRequests] and returns canned fixtures,
 *   without any network access.
 * - any other mode sends the request over [HttpURLConnection] and returns the real response.
 */
class ApiRequestHandler(val mode: Int) {

    /**
     * A non-2xx code does not throw: its body comes from the error stream and is returned with the
     * code, so callers must check the status. An IOException from connecting or reading propagates
     * after the connection is disconnected.
     */
    @Throws(IOException::class, JSONException::class)
    fun handle(request: HttpRequest): TypedBytes {
        return when (mode) {
            0 -> {
                // The request is recorded before serveMock runs, so it is kept even when building
                // the reply throws on a malformed JSON body.
                MockResponses.capturedRequests.add(request)
                serveMock(request)
            }

            else -> {
                // A URL whose scheme does not give an HttpURLConnection makes this cast throw
                // ClassCastException before the try block, so disconnect is not reached for it.
                val connection = URL(request.url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = request.method
                    // Both timeouts are in milliseconds: 6 seconds to connect and 10 seconds of
                    // waiting on each read.
                    connection.connectTimeout = 6000
                    connection.readTimeout = 10000
                    connection.instanceFollowRedirects = true
                    // Headers are applied in the map's iteration order, and setRequestProperty
                    // replaces any earlier value under the same key.
                    for ((key, value) in request.headers) {
                        connection.setRequestProperty(key, value)
                    }
                    val body = request.body
                    // A body is written as UTF-8 only when present, and its stream is closed
                    // before the response code is read.
                    if (body != null) {
                        connection.doOutput = true
                        connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    }
                    val responseCode = connection.responseCode
                    // errorStream may be null when there is no error body, which the elvis below
                    // turns into an empty array.
                    val stream = if (responseCode in 200..299) connection.inputStream else connection.errorStream
                    // Response bodies are read up to 4 MiB.
                    val bytes = stream?.use { ByteReader.readAtMost(it, 4194304) } ?: ByteArray(0)
                    // A missing Content-Type header is reported as an empty string rather than
                    // null.
                    TypedBytes(responseCode, bytes, connection.contentType ?: "")
                } finally {
                    // Runs after success or failure; by then the body has already been copied into
                    // memory.
                    connection.disconnect()
                }
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun serveMock(request: HttpRequest): TypedBytes {
        // Each check looks for a substring anywhere in the full URL, host and query included, and
        // the first matching branch returns.
        val path = request.url

        // OpenSubtitles login: the password "right" yields a sample token, anything else a 401.
        if (path.contains("/api/v1/login")) {
            // A null body parses as an empty object, so the password is empty and the reply is
            // 401; a body that is not JSON throws JSONException out of handle.
            val body = JSONObject(request.body ?: "{}")
            val pass = body.optString("password")
            return if (pass == "right") {
                MockResponses.buildOkResponse(
                    "{\"token\":\"tok.sample.123456\",\"base_url\":\"api.opensubtitles.com\",\"user\":{\"allowed_downloads\":20,\"remaining_downloads\":20}}",
                    "application/json"
                )
            } else {
                // The 401 reply carries an empty content type, unlike the JSON success reply.
                TypedBytes(
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    "{\"message\":\"Error, invalid username/password\"}".toByteArray(Charsets.UTF_8),
                    ""
                )
            }
        }
        // SubDL search (carries api_key=): one show and one subtitle, shaped as a TV episode when
        // the query has type=tv and as a movie otherwise.
        if (path.contains("/api/v1/subtitles") && path.contains("api_key=")) {
            // This check must stay ahead of the next one: a search URL containing both api_key=
            // and "/api/v1/subtitles?" would otherwise get the other search fixture.
            val tv = path.contains("type=tv")
            val show = if (tv) {
                JSONObject().put("name", "Breaking Bad").put("first_air_date", "2008-01-20")
                    .put("tmdb_id", 1396).put("type", "tv")
            } else {
                JSONObject().put("name", "The Matrix").put("year", 1999)
                    .put("tmdb_id", 603).put("type", "movie")
            }
            // Example: with season_number=2 and episode_number=5 in the query, the TV release name
            // becomes S02E05 through the %02d formats.
            val subtitle = JSONObject()
                .put(
                    "release_name",
                    if (tv) String.format(
                        "Breaking.Bad.S%02dE%02d.SubDL",
                        MockResponses.parseIntParam(path, "season_number"),
                        MockResponses.parseIntParam(path, "episode_number"))
                    else "The.Matrix.1999.SubDL"
                )
                .put("name", "x").put("lang", "english")
                .put("language", MockResponses.extractLanguage(path))
                .put("url", "/subtitle/123-456.zip").put("hi", false)
            // Season and episode are added only on the TV path, so movie subtitles lack those keys
            // entirely.
            if (tv) {
                subtitle.put("season", MockResponses.parseIntParam(path, "season_number"))
                    .put("episode", MockResponses.parseIntParam(path, "episode_number"))
            }
            return MockResponses.buildOkResponse(
                JSONObject()
                    .put("status", true)
                    .put("results", JSONArray().put(show))
                    .put("subtitles", JSONArray().put(subtitle))
                    .toString(),
                "application/json"
            )
        }
        // OpenSubtitles search: two entries, episode-shaped when the query names a parent show
        // or the episode type, movie-shaped otherwise.
        if (path.contains("/api/v1/subtitles?")) {
            // Either the parent_tmdb_id parameter or type=episode is enough to switch both entries
            // to the episode shape.
            val isEpisode = path.contains("parent_tmdb_id") ||
                path.contains("type=episode")
            val data = JSONArray()
            // The two entries differ only in file id, release name and download count; all other
            // attributes are shared.
            val entries = listOf(
                // (file_id, release, download_count)
                Triple(
                    9001,
                    if (isEpisode) String.format(
                    "Breaking.Bad.S%02dE%02d.720p.HDTV",
                    MockResponses.parseIntParam(path, "season_number"),
                    MockResponses.parseIntParam(path, "episode_number"))
                    else "The.Matrix.1999.1080p.BluRay",
                    52113
                ),
                Triple(
                    9002,
                    if (isEpisode) String.format(
                    "Breaking.Bad.S%02dE%02d.WEB",
                    MockResponses.parseIntParam(path, "season_number"),
                    MockResponses.parseIntParam(path, "episode_number"))
                    else "The.Matrix.1999.720p.WEB",
                    8120
                )
            )
            for ((fileId, release, downloads) in entries) {
                val feature = if (isEpisode) {
                    JSONObject().put("title", "Pilot").put("parent_title", "Breaking Bad")
                        .put("parent_tmdb_id", 1396).put("year", 2008)
                        .put("season_number", MockResponses.parseIntParam(path, "season_number"))
                        .put("episode_number", MockResponses.parseIntParam(path, "episode_number"))
                        .put("feature_type", "Episode")
                } else {
                    JSONObject().put("title", "The Matrix").put("year", 1999)
                        .put("tmdb_id", 603).put("feature_type", "Movie")
                }
                // file_name is the release name plus ".srt", so it follows the episode-or-movie
                // choice made above.
                data.put(
                    JSONObject().put(
                        "attributes",
                        JSONObject()
                            .put("language", MockResponses.extractLanguage(path))
                            .put("download_count", downloads).put("hearing_impaired", false)
                            .put("release", release).put("machine_translated", false)
                            .put("ai_translated", false)
                            .put(
                                "files",
                                JSONArray().put(
                                    JSONObject().put("file_id", fileId)
                                        .put("file_name", "$release.srt")
                                )
                            )
                            .put("feature_details", feature)
                    )
                )
            }
            return MockResponses.buildOkResponse(
                JSONObject().put("data", data).toString(),
                "application/json"
            )
        }
        // OpenSubtitles download: a link to the /os/ path for the requested file_id.
        if (path.contains("/api/v1/download")) {
            val body = JSONObject(request.body ?: "{}")
            // optLong gives 0 when file_id is absent, so the link is still built and ends in
            // /os/0.srt.
            val fileId = body.optLong("file_id")
            // The link contains "/os/", so fetching it through handle lands in the canned-SRT
            // branch below.
            return MockResponses.buildOkResponse(
                "{\"link\":\"https://sample.invalid/os/$fileId.srt\"," +
                    "\"file_name\":\"x.srt\",\"requests\":1," +
                    "\"remaining\":${MockResponses.OPENSUBTITLES_DOWNLOAD_QUOTA}," +
                    "\"reset_time_utc\":\"2030-01-01T19:00:00.000Z\"}",
                "application/json"
            )
        }
        // Target of the download link: the canned SRT.
        if (path.contains("/os/")) {
            // Three cues; the second has an italic tag and the third has non-ASCII letters written
            // as Unicode escapes.
            val srt = "1\n00:00:01,000 --> 00:00:03,000\nHello from the sample.\n\n" +
                "2\n00:00:04,000 --> 00:00:06,500\nSecond line, <i>in italics</i>.\n\n" +
                "3\n00:00:07,000 --> 00:00:09,000\nCaf\u00e9 cr\u00e8me.\n"
            return MockResponses.buildOkResponse(
                srt, "application/x-subrip"
            )
        }
        // Show search: three fixed shows.
        if (path.contains("/shows/search/")) {
            return MockResponses.buildOkResponse(
                "{\"shows\":[" +
                    "{\"id\":\"gdShow1\",\"name\":\"Breaking Bad\",\"nbSeasons\":5," +
                    "\"seasons\":[1,2,3,4,5],\"tvDbId\":81189,\"tmdbId\":1396}," +
                    "{\"id\":\"gdShow2\",\"name\":\"The Office (US)\",\"tmdbId\":2316}," +
                    "{\"id\":\"gdShow3\",\"name\":\"The Office (UK)\",\"tmdbId\":2996}" +
                    "]}",
                "application/json"
            )
        }

        // Per-episode subtitle list. The path after /subtitles/get/ is
        // "<showId>/<season>/<episode>/<lang>"; season and episode default to 1.
        if (path.contains("/subtitles/get/")) {
            // Example: for ".../subtitles/get/gdShow1/3/7/fr" the parts are [gdShow1, 3, 7, fr],
            // giving season 3 and episode 7; the show id at index 0 is not used.
            val parts = path.substringAfter("/subtitles/get/").split('/')
            val season = parts.getOrNull(1)?.toIntOrNull() ?: 1
            val episode = parts.getOrNull(2)?.toIntOrNull() ?: 1
            // A missing segment or a code absent from languageNames falls back to "English".
            val subtitleLanguage = parts.getOrNull(3)?.let { MockResponses.languageNames[it] } ?: "English"
            return MockResponses.buildOkResponse(
                JSONObject()
                    .put(
                        "matchingSubtitles", JSONArray().put(
                            JSONObject()
                            .put("subtitleId", "gdSub1").put("version", "DIMENSION")
                            .put("completed", true).put("hearingImpaired", false)
                            .put("downloadUri", "/subtitles/download/gdSub1")
                            .put("language", subtitleLanguage)
                            .put("downloadCount", 758)
                        )
                    )
                    .put(
                        "episode",
                        JSONObject().put("season", season).put("number", episode)
                            .put("title", "Pilot").put("show", "Breaking Bad")
                    )
                    .toString(),
                "application/json"
            )
        }

        // File download: the canned SRT as text/srt.
        if (path.contains("/subtitles/download/")) {
            // Same SRT text as the "/os/" branch, returned with a text/srt content type instead.
            val srt = "1\n00:00:01,000 --> 00:00:03,000\nHello from the sample.\n\n" +
                "2\n00:00:04,000 --> 00:00:06,500\nSecond line, <i>in italics</i>.\n\n" +
                "3\n00:00:07,000 --> 00:00:09,000\nCaf\u00e9 cr\u00e8me.\n"
            return MockResponses.buildOkResponse(
                srt, "text/srt"
            )
        }

        // SubDL download: the canned SRT packed as sample.srt in a zip.
        if (path.contains("/subtitle/")) {
            // Matches the url value given in the TV-or-movie search fixture above; "/subtitles/"
            // paths do not match here because an "s" follows "/subtitle".
            val srt = "1\n00:00:01,000 --> 00:00:03,000\nHello from the sample.\n\n" +
                "2\n00:00:04,000 --> 00:00:06,500\nSecond line, <i>in italics</i>.\n\n" +
                "3\n00:00:07,000 --> 00:00:09,000\nCaf\u00e9 cr\u00e8me.\n"
            val bytes = srt.toByteArray(Charsets.UTF_8)
            val baos = ByteArrayOutputStream()
            // Closing the ZipOutputStream through use writes the archive's central directory, so
            // baos is only read after this block ends.
            ZipOutputStream(baos).use { zos ->
                zos.putNextEntry(ZipEntry("sample.srt"))
                zos.write(bytes)
                zos.closeEntry()
            }
            // The zip is built directly as a 200 TypedBytes because its body is binary rather than
            // text.
            return TypedBytes(
                HttpURLConnection.HTTP_OK,
                baos.toByteArray(),
                "application/zip"
            )
        }

        // Unknown path.
        return TypedBytes(HttpURLConnection.HTTP_NOT_FOUND, ByteArray(0), "")
    }
}
