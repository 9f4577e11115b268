package app.player

import app.guide.PortalClient
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Opens the timeshift recorder's HTTP requests, following redirects by hand so the final URL is known. */
object TimeshiftFetcher {

    /**
     * The response body of [target] after up to five redirects. The connection's closer is kept in
     * [holder] while the request runs, so a cancel from another thread disconnects it.
     */
    fun fetchWithRedirects(target: String, holder: LazyHolder): Response {
        var location = target
        repeat(6) {
            val connection = URL(location).openConnection() as HttpURLConnection
            val closer = ConnectionCloser(connection, 0)
            holder.cachedValue = closer
            if (holder.initialized) {
                connection.disconnect()
                throw IOException("closed")
            }
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            connection.setRequestProperty("User-Agent", PortalClient.userAgent.ifEmpty { "FlexPlayer/1 (Android)" })
            val code = connection.responseCode
            if (code in 300..399) {
                val next = connection.getHeaderField("Location")
                connection.disconnect()
                if (next == null) throw IOException("http $code")
                // Relative Location values resolve against the current URL.
                location = URL(URL(location), next).toString()
                return@repeat
            }
            if (code !in 200..299) {
                connection.disconnect()
                throw IOException("http $code")
            }
            return Response(connection.inputStream, location, connection.contentType ?: "", closer)
        }
        throw IOException("too many redirects")
    }
}
