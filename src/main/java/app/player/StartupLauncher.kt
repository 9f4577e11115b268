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
     * This constructor always picks mode 2, so StartupTask runs with source as the repository and
     * context as the Context.
     */
    constructor(context: Context, repository: PlayerDatabase, config: Provider) : this(2, config, repository, context)

    suspend fun run(): Any? = when (launchMode) {
        // Each mode casts context and source to different types. A mismatched pair throws
        // ClassCastException.
        0 -> withDispatcher(t4.E_2.b, ProfileItemsTask(context as PlaybackProfile, config, source as List<*>))
        1 -> withDispatcher(t4.E_2.b, DatabaseItemsTask(config, context as PlayerDatabase, source as List<*>))
        else -> withDispatcher(t4.E_2.b, StartupTask(context as Context, source as PlayerDatabase, config))
    }
}
