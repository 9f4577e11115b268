package app.player

import app.guide.PlayerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

suspend fun launchOnIo(
    database: PlayerDatabase,
    activity: MainActivity,
    itemId: Long,
    itemName: String,
    timestamp: Long,
) {
    // Suspends the caller until openInActivity returns on the IO dispatcher.
    withContext(Dispatchers.IO) {
        openInActivity(database, activity, itemId, itemName, timestamp)
    }
}
