package app.player

/**
 * The hosts the app names itself (events, device report, backup, update and server message,
 * movie info and its images, subtitle APIs, demo provider) are read through the Java system property flex.host,
 * a base URL such as http://127.0.0.1:8089. When it is set, it takes the place of the scheme and
 * authority of the code's own URL and the path and query stay; unset or empty, the code's own
 * host is used.
 */
object Hosts {
    private val SCHEME_AUTHORITY = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*")

    @JvmStatic
    fun url(default: String): String {
        val base = System.getProperty("flex.host")?.trimEnd('/')
        if (base.isNullOrEmpty()) return default
        return SCHEME_AUTHORITY.replaceFirst(default, Regex.escapeReplacement(base))
    }
}
