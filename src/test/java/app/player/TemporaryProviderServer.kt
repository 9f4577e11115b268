package app.player

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * TEMPORARY, until the stand-in server (`bash stubs/server.sh PORT`) is on main: a small provider
 * on 127.0.0.1 serving an M3U playlist, an Xtream `player_api.php` (an active line demo/demo123 and
 * an expired one) and a Stalker portal that knows one MAC. Each request is counted.
 */
internal object TemporaryProviderServer {
    private const val MAC = "00:1A:79:12:34:56"

    fun start(requests: AtomicInteger): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.incrementAndGet()
            val base = "http://127.0.0.1:" + server.address.port
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            when (exchange.requestURI.path) {
                "/playlist.m3u" -> send(exchange, 200, playlist(base))
                "/player_api.php" -> xtream(exchange, query)
                "/c/portal.php", "/portal.php" -> portal(exchange, query)
                else -> send(exchange, 404, "")
            }
        }
        server.start()
        return server
    }

    private fun playlist(base: String) = """
        #EXTM3U x-tvg-url="$base/epg.xml"
        #EXTINF:-1 tvg-id="news.one" group-title="News",News One
        $base/live/1.ts
        #EXTINF:-1 tvg-id="news.two" group-title="News",News Two
        $base/live/2.ts
        #EXTINF:-1 tvg-id="sport.one" group-title="Sport",Sport One
        $base/live/3.ts
    """.trimIndent() + "\n"

    private fun xtream(exchange: HttpExchange, q: Map<String, String>) {
        val user = q["username"]
        val pass = q["password"]
        val nowSec = System.currentTimeMillis() / 1000
        val (status, exp) = when {
            user == "demo" && pass == "demo123" -> "Active" to nowSec + 30 * 86400
            user == "expired" && pass == "expired123" -> "Expired" to nowSec - 12 * 86400
            else -> return send(exchange, 200, """{"user_info":{"auth":0}}""")
        }
        when (q["action"]) {
            null -> send(exchange, 200, """{"user_info":{"auth":1,"status":"$status","exp_date":"$exp",""" +
                """"max_connections":"1","is_trial":"0"},"server_info":{"timezone":"UTC"}}""")
            "get_live_categories" -> send(exchange, 200,
                """[{"category_id":"1","category_name":"News"},{"category_id":"2","category_name":"Sport"}]""")
            "get_live_streams" -> send(exchange, 200, """[""" +
                """{"stream_id":11,"name":"News One","category_id":"1","num":1,"epg_channel_id":"news.one"},""" +
                """{"stream_id":12,"name":"News Two","category_id":"1","num":2,"epg_channel_id":"news.two"},""" +
                """{"stream_id":13,"name":"Sport One","category_id":"2","num":3,"epg_channel_id":"sport.one"}]""")
            else -> send(exchange, 200, "[]")
        }
    }

    private fun portal(exchange: HttpExchange, q: Map<String, String>) {
        val cookie = URLDecoder.decode(exchange.requestHeaders.getFirst("Cookie") ?: "", "UTF-8")
        if (!cookie.contains("mac=$MAC")) return send(exchange, 403, "")
        val js = when (q["action"]) {
            "handshake" -> """{"token":"T1"}"""
            "get_profile" -> """{"id":1,"status":0}"""
            "get_main_info" -> """{"phone":"90 days"}"""
            "get_genres" -> """[{"id":"*","title":"All"},{"id":"1","title":"News"}]"""
            "get_all_channels" -> """{"data":[{"id":"1","name":"Portal News","tv_genre_id":"1","number":"1",""" +
                """"cmd":"ffmpeg http://127.0.0.1/1.ts"},{"id":"2","name":"Portal Sport","tv_genre_id":"9",""" +
                """"number":"2","cmd":"ffmpeg http://127.0.0.1/2.ts"}]}"""
            else -> "null"
        }
        send(exchange, 200, """{"js":$js}""")
    }

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}
