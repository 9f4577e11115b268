package app.player

/**
 * Builds a finished self-test check: passed (state 2) or failed (state 3), with its optional
 * numbers and raw log line. The work is GuideManager.buildNoticeDefaults; a left-out map or raw
 * line is given as its default-mask bit.
 */
object CheckResults {
    @JvmStatic
    fun of(name: String, ok: Boolean, detail: String, metrics: Map<*, *>? = null, raw: String? = null): SelfResult =
        GuideManager.buildNoticeDefaults(name, ok, detail, metrics, raw, (if (metrics == null) 8 else 0) or (if (raw == null) 16 else 0))

    /** The Java callers' form: bit 8 of mask leaves out metrics, bit 16 leaves out raw. */
    @JvmStatic
    fun of(name: String, ok: Boolean, detail: String, metrics: Map<*, *>?, raw: String?, mask: Int): SelfResult =
        GuideManager.buildNoticeDefaults(name, ok, detail, metrics, raw, mask)
}
