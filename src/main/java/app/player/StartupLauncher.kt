package app.player

import android.content.Context
import app.guide.PlayerDatabase
import app.guide.Provider

/**
 * Runs one of three background tasks on `t4.E_2.b`, chosen by [launchMode].
 */
class StartupLauncher(
    private val launchMode: Int,
    private val config: Provider,
    private val source: Any?,
    private val context: Any?
) {

    /**
     * This constructor always picks mode 2, so the ★ guide fill (FetchSuspend2 → TvGuideLoader.fetchGuide) runs with source as the repository and
     * context as the Context.
     */
    constructor(context: Context, repository: PlayerDatabase, config: Provider) : this(2, config, repository, context)

    suspend fun run(): Any? = when (launchMode) {
        // Each mode casts context and source to different types. A mismatched pair throws
        // ClassCastException.
        0 -> awaitSequence(t4.E_2.b, PictureChannelCheck(context as PrefsStore, config, source as List<*>, null))
        1 -> awaitSequence(t4.E_2.b, ReplaceRecordsSuspend(config, context as PlayerDatabase, null, source as List<*>))
        else -> awaitSequence(t4.E_2.b, FetchSuspend2(context as Context, source as PlayerDatabase, config, null))
    }
}
