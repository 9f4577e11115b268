/*
 * Finds the provider whose id equals channelIdState, then runs one of two loaders on the IO
 * dispatcher unless there are no channels, a guide download is running, or Analytics reports a
 * test lab. The Boolean from ShouldRefreshGuide picks the branch. False runs
 * ParentalLaunchContinuation, but only when GuideSources.shouldRefresh agrees. True runs
 * ActivityChannelLoader. Both loading branches send TvGuideLoader.log into messageState, then
 * clear the message and call onFinished.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

/** Task run against [repository] to tune and refresh the selected channel in the background. */
class AutoTuneTask(

    private val repository: PlayerDatabase,

    private val activity: MainActivity,

    private val onFinished: () -> Unit,

    private val channelCount: MutableIntState,

    private val channelIdState: MutableState<Long?>,

    private val messageState: MutableState<String>,
) {

    suspend fun run() {
        // Every early return, here and below, skips onFinished and leaves messageState untouched.
        if (channelCount.value == 0) return
        if (TvGuideLoader.downloading) return

        // If no provider's id matches the selected id, the task ends here.
        val targetChannel = (repository.listProviders() as List<Provider>).firstOrNull {
            it.id == channelIdState.value
        } ?: return

        if (Analytics.isTestLab(activity)) {
            return
        }

        // When the guide needs no download (ShouldRefreshGuide), only the ★ fill runs, and only
        // when it has work.
        val handled = withContext(Dispatchers.IO,
            ShouldRefreshGuide(targetChannel, repository, null) as suspend CoroutineScope.() -> Boolean)
        if (!handled) {
            val shouldRefresh = GuideSources.shouldRefresh(targetChannel)
            if (!shouldRefresh) return
            // This is set before the load so that progress lines reach messageState while the
            // loader runs.
            TvGuideLoader.log = { message: String -> messageState.value = message }
            withContext(Dispatchers.IO,
                ParentalLaunchContinuation(activity, repository, targetChannel, null) as suspend CoroutineScope.() -> Any?)
            messageState.value = ""
            onFinished()
            return
        }

        TvGuideLoader.log = { message: String -> messageState.value = message }
        withContext(Dispatchers.IO,
            ActivityChannelLoader(activity, repository, targetChannel, null) as suspend CoroutineScope.() -> Any?)
        messageState.value = ""
        onFinished()
    }
}
