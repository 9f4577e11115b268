package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

/** Task run against [repository] to tune and refresh the selected channel in the background. */
private class AutoTuneTask(

    private val repository: PlayerDatabase,

    private val activity: MainActivity,

    private val onFinished: () -> Unit,

    private val channelCount: MutableIntState,

    private val channelIdState: MutableState<Long?>,

    private val messageState: MutableState<String>,
) {

    /**
     * Returns without doing anything when there are no channels, a guide download is running, no
     * provider has the selected id, or the device is a test lab.
     */
    suspend fun run() {
        if (channelCount.value == 0) return
        if (TvGuideLoader.downloading) return

        val targetChannel = repository.listProviders().firstOrNull {
            it.id == channelIdState.value
        } ?: return

        if (Analytics.isTestLab(activity)) {
            return
        }

        // When the tune step did not handle the channel, the guide is reloaded only if it needs a
        // refresh.
        val handled = withContext(Dispatchers.IO) {
            PlayerHost.switchToTuneStep(targetChannel, repository)
        }
        if (!handled) {
            val shouldRefresh = GuideManager.shouldRefresh(targetChannel)
            if (!shouldRefresh) return
            // Loader progress goes to messageState, which is cleared once loading ends.
            TvGuideLoader.log = { messageState.value = it }
            withContext(Dispatchers.IO) {
                parentalLaunchContinuation(activity, repository, targetChannel)
            }
            messageState.value = ""
            onFinished()
            return
        }

        TvGuideLoader.log = { messageState.value = it }
        withContext(Dispatchers.IO) {
            activityChannelLoader(activity, repository, targetChannel)
        }
        messageState.value = ""
        onFinished()
    }
}
