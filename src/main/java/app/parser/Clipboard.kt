package app.parser

import android.util.JsonReader
import android.util.JsonToken
import android.util.MalformedJsonException
import app.guide.Episode
import app.guide.HtmlEntities
import app.guide.MatchException
import app.guide.MovieInfo
import app.guide.Season
import app.guide.SeriesInfo
import app.guide.Xtream
import java.io.Reader
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/*
 * Reading the Xtream `player_api.php` catalogue answers: the movie and series lists
 * (get_vod_streams, get_series), read item by item so a list of tens of thousands of entries
 * never sits in memory as one JSON tree, and the detail answers get_vod_info and get_series_info.
 */

/**
 * The stream of an episode of one of [xtream]'s series, by the episode's [id] and container
 * extension [ext]: {base}/series/{user}/{pass}/{id}.{ext}, the Xtream path for series episodes.
 */
fun streamUrl(xtream: Xtream, id: String, ext: String): String =
    xtream.base + "/series/" + xtream.user + "/" + xtream.pass + "/" + id + "." + ext

/**
 * Reads the JSON array of objects in [reader] and hands each object to [onItem] as a map of its
 * plain fields (numbers, strings and booleans as text; null, nested objects and arrays left out).
 * A broken list throws IllegalStateException. An answer that is not a list throws MatchException:
 * a refused login says so, anything else is reported under [label].
 */
fun streamItems(reader: Reader, label: String, onItem: (Map<String, String>) -> Unit) {
    val json = JsonReader(reader)
    try {
        when (json.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                json.beginArray()
                while (json.hasNext()) {
                    if (json.peek() == JsonToken.BEGIN_OBJECT) onItem(readFlatObject(json)) else json.skipValue()
                }
                json.endArray()
            }
            JsonToken.BEGIN_OBJECT -> {
                // Not a list: a login answer with a refused or expired line, or something else.
                json.beginObject()
                var refused = false
                while (json.hasNext()) {
                    if (json.nextName() == "user_info" && json.peek() == JsonToken.BEGIN_OBJECT) {
                        refused = readFlatObject(json)["auth"] != "1"
                    } else {
                        json.skipValue()
                    }
                }
                if (refused) {
                    throw MatchException("This line's login was refused or has expired. Your saved list was kept.", 0)
                }
                throw MatchException("$label: the server didn't send a list. Your saved list was kept.")
            }
            else -> throw MatchException("$label: the server didn't send a list. Your saved list was kept.")
        }
    } catch (e: MalformedJsonException) {
        throw IllegalStateException(e.message, e)
    }
}

/** The plain fields of the object at the reader's position. */
private fun readFlatObject(json: JsonReader): Map<String, String> {
    val fields = HashMap<String, String>()
    json.beginObject()
    while (json.hasNext()) {
        val name = json.nextName()
        when (json.peek()) {
            JsonToken.STRING, JsonToken.NUMBER -> fields[name] = json.nextString()
            JsonToken.BOOLEAN -> fields[name] = json.nextBoolean().toString()
            else -> json.skipValue()
        }
    }
    json.endObject()
    return fields
}

/** A get_series_info answer: the series' facts and its seasons with their episodes. */
fun parseSeriesInfo(body: String): SeriesInfo {
    val root = JSONTokener(body).nextValue() as? JSONObject
        ?: throw IllegalStateException("series info isn't an object")
    val info = root.optJSONObject("info") ?: JSONObject()

    // Season names and covers, by season number.
    val seasonFacts = HashMap<Int, JSONObject>()
    root.optJSONArray("seasons")?.let { arr ->
        for (i in 0 until arr.length()) {
            val s = arr.optJSONObject(i) ?: continue
            val num = number(s, "season_number").toInt()
            if (num >= 0) seasonFacts[num] = s
        }
    }

    // "episodes" is an object keyed by season number, or (on some servers) a list of lists.
    val bySeason = sortedMapOf<Int, MutableList<Episode>>()
    fun addEpisodes(seasonKey: Int, arr: JSONArray) {
        for (i in 0 until arr.length()) {
            val e = arr.optJSONObject(i) ?: continue
            val id = text(e, "id")
            if (id.isEmpty()) continue
            val season = number(e, "season").toInt().takeIf { it > 0 } ?: seasonKey
            val num = number(e, "episode_num").toInt()
            val eInfo = e.optJSONObject("info") ?: JSONObject()
            val title = HtmlEntities.unescape(text(e, "title")).ifEmpty { "Episode $num" }
            val ext = text(e, "container_extension").ifEmpty { "mp4" }
            bySeason.getOrPut(season) { ArrayList() }.add(
                Episode(
                    id, season, num, title, ext,
                    HtmlEntities.unescape(text(eInfo, "plot")),
                    durationSecs(eInfo),
                    text(eInfo, "movie_image"),
                    rating(eInfo),
                )
            )
        }
    }
    when (val episodes = root.opt("episodes")) {
        is JSONObject -> episodes.keys().forEach { key ->
            episodes.optJSONArray(key)?.let { addEpisodes(key.trim().toIntOrNull() ?: 0, it) }
        }
        is JSONArray -> for (i in 0 until episodes.length()) {
            episodes.optJSONArray(i)?.let { addEpisodes(i + 1, it) }
        }
    }
    val seasons = bySeason.map { (num, eps) ->
        val facts = seasonFacts[num]
        val name = facts?.let { HtmlEntities.unescape(text(it, "name")) }.orEmpty().ifEmpty { "Season $num" }
        val cover = facts?.let { text(it, "cover_big").ifEmpty { text(it, "cover") } }.orEmpty()
        Season(num, name, cover, eps.sortedBy { it.number })
    }
    return SeriesInfo(
        HtmlEntities.unescape(text(info, "plot")),
        HtmlEntities.unescape(text(info, "cast")),
        HtmlEntities.unescape(text(info, "director")),
        HtmlEntities.unescape(text(info, "genre")),
        year(text(info, "releaseDate"), text(info, "release_date"), text(info, "year")),
        rating(info),
        text(info, "cover"),
        firstImage(info.opt("backdrop_path")),
        text(info, "youtube_trailer"),
        seasons,
        text(info, "tmdb").ifEmpty { text(info, "tmdb_id") },
    )
}

/** A get_vod_info answer: the movie's facts and its file extension. */
fun parseMovieInfo(body: String): MovieInfo {
    val root = JSONTokener(body).nextValue() as? JSONObject
        ?: throw IllegalStateException("movie info isn't an object")
    val info = root.optJSONObject("info") ?: JSONObject()
    val data = root.optJSONObject("movie_data") ?: JSONObject()
    return MovieInfo(
        HtmlEntities.unescape(text(info, "plot").ifEmpty { text(info, "description") }),
        HtmlEntities.unescape(text(info, "cast").ifEmpty { text(info, "actors") }),
        HtmlEntities.unescape(text(info, "director")),
        HtmlEntities.unescape(text(info, "genre")),
        year(text(info, "releasedate"), text(info, "release_date"), text(info, "year")),
        durationSecs(info),
        rating(info),
        text(info, "movie_image").ifEmpty { text(info, "cover_big") },
        firstImage(info.opt("backdrop_path")),
        text(info, "youtube_trailer"),
        text(data, "container_extension"),
        text(info, "tmdb_id").ifEmpty { text(info, "tmdb") },
    )
}

/** The value at [key] as text; null and missing give "". */
private fun text(obj: JSONObject, key: String): String =
    if (obj.isNull(key)) "" else obj.optString(key, "").trim()

/** The value at [key] as a number (number or numeric text); anything else gives 0. */
private fun number(obj: JSONObject, key: String): Double =
    text(obj, key).toDoubleOrNull()?.takeIf { !it.isNaN() } ?: 0.0

/** rating out of ten, else rating_5based doubled. */
private fun rating(obj: JSONObject): Double =
    number(obj, "rating").takeIf { it > 0.0 } ?: (number(obj, "rating_5based") * 2)

/** duration_secs, else "duration" as H:MM:SS or MM:SS. */
private fun durationSecs(obj: JSONObject): Int {
    val secs = number(obj, "duration_secs").toInt()
    if (secs > 0) return secs
    val parts = text(obj, "duration").split(':').map { it.trim().toIntOrNull() ?: return 0 }
    if (parts.size < 2) return 0
    return parts.fold(0) { acc, p -> acc * 60 + p }
}

/** The first four-digit year (19xx or 20xx) found in [candidates], in order; "" when none has one. */
private fun year(vararg candidates: String): String {
    val pattern = Regex("(?<!\\d)(19|20)\\d\\d(?!\\d)")
    for (c in candidates) pattern.find(c)?.let { return it.value }
    return ""
}

/** The first image link of a backdrop_path value, which may be a list or a single link. */
private fun firstImage(value: Any?): String = when (value) {
    is JSONArray -> (0 until value.length()).map { value.optString(it, "").trim() }.firstOrNull { it.isNotEmpty() }.orEmpty()
    is String -> value.trim()
    else -> ""
}

/** [text] as a number; empty, non-numeric or NaN text gives 0. */
fun parseNumber(text: String): Double = text.trim().toDoubleOrNull()?.takeIf { !it.isNaN() } ?: 0.0

/** The first four-digit year (19xx or 20xx) found in [candidates], in order; "" when none has one. */
fun findYear(vararg candidates: String): String = year(*candidates)

/** The first of [dates] that is not blank, trimmed; "" when all are blank. */
fun firstDate(vararg dates: String): String = dates.map { it.trim() }.firstOrNull { it.isNotEmpty() }.orEmpty()
