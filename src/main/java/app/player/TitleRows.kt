package app.player

import app.guide.PlayerDatabase

/**
 * Up to [limit] listed titles of provider [pid] as (channel or item id, title, group id): for
 * kind "" the shows in the TV guide with the channel that lists them, else the titles of the
 * movies ("vod") or series ("ser") table.
 */
fun PlayerDatabase.searchTitles(kind: String, pid: Long, limit: Int): List<Triple<String, String, String>> {
    val sql = if (kind == "") {
        "SELECT c.chid, p.t, l.grp FROM prog p JOIN chguide c ON c.pid = p.pid AND c.gid = p.gid " +
            "JOIN live l ON l.pid = c.pid AND l.id = c.chid WHERE p.pid = ? AND p.t IS NOT NULL GROUP BY p.t LIMIT " + limit
    } else {
        "SELECT id, name, grp FROM " + (if (kind == "ser") "ser" else "vod") + " WHERE pid = ? AND name IS NOT NULL LIMIT " + limit
    }
    val rows = ArrayList<Triple<String, String, String>>()
    readableDatabase.rawQuery(sql, arrayOf(pid.toString())).use { c ->
        while (c.moveToNext()) rows.add(Triple(c.getString(0) ?: "", c.getString(1) ?: "", c.getString(2) ?: ""))
    }
    return rows
}
