/*
 * Opens a show from the guide. showOpenTask closes any open episode view and waits two frames,
 * unlocks the show when catch-up access is given, stores the provider id and "home" as pending PIN
 * fields, resets the tab and sports selections, and ends by calling pendingOpen.j with the
 * provider, list and index. ShowOpenTask holds the same arguments so the work can be started
 * through invoke or awaited directly.
 */
package app.player

import J.d_2
import J.e0_2
import app.guide.Channel
import app.guide.Provider
import j4.g
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun showOpenTask(catchupAccess: Boolean, provider: Provider, show: Channel, pendingOpen: g, showList: List<Channel>, showIndex: Int, dateEpisodes: e0_2<Any?>, episodeUrl: e0_2<VodPlayData?>, pendingPinDigits: e0_2<Long?>, pendingPinFor: e0_2<String?>, mainTabIndex: e0_2<Any?>, sportsSubTab: e0_2<Any?>, sportsCompetition: e0_2<Any?>, sportsEvent: e0_2<Any?>, sportsTeam: e0_2<Any?>) {
    // Both values are cleared, and two frames awaited, only when either was set, so those frames
    // pass before the states below change.
    if (dateEpisodes.value != null || episodeUrl.value != null) {
        dateEpisodes.value = null
        episodeUrl.value = null
        withFrameNanos(UiLambdaSwitch(9))
        withFrameNanos(UiLambdaSwitch(9))
    }
    val host = provider.id
    if (catchupAccess) {
        // The unlock uses key "l" with the provider id and show id, and happens before any state
        // is reset.
        ParentalLockStore.unlockItem(host, "l", show.id)
    }
    pendingPinDigits.value = host
    pendingPinFor.value = "home"
    mainTabIndex.value = null
    episodeUrl.value = null
    sportsSubTab.value = null
    sportsCompetition.value = null
    sportsEvent.value = null
    sportsTeam.value = null
    // Called only after every reset above, with the original showList and showIndex and a trailing
    // null.
    pendingOpen.j(provider, showList, showIndex, null)
}

/**
 * Opening a show from the guide as a coroutine body for launch (LaunchPlanAction: after the PIN, with
 * catch-up access) or run in place ([run]): [showOpenTask] with the states the caller holds.
 */
class ShowOpenTask(
    private val catchupAccess: Boolean,
    private val provider: Provider,
    private val show: Channel,
    private val pendingOpen: g,
    private val showList: List<*>,
    private val showIndex: Int,
    private val dateEpisodes: MutableState<*>,
    private val episodeUrl: MutableState<*>,
    private val pendingPinDigits: MutableState<*>,
    private val pendingPinFor: MutableState<*>,
    private val mainTabIndex: MutableState<*>,
    private val sportsSubTab: MutableState<*>,
    private val sportsCompetition: MutableState<*>,
    private val sportsEvent: MutableState<*>,
    private val sportsTeam: MutableState<*>,
    completion: Any?,
) : fn.Action2 {
    /**
     * Each stored state must be an e0_2 instance or the cast throws ClassCastException; element
     * types of the states and of showList are not checked here.
     */
    suspend fun run() = showOpenTask(
        catchupAccess, provider, show, pendingOpen, showList as List<Channel>, showIndex,
        dateEpisodes as e0_2<Any?>, episodeUrl as e0_2<VodPlayData?>, pendingPinDigits as e0_2<Long?>,
        pendingPinFor as e0_2<String?>, mainTabIndex as e0_2<Any?>, sportsSubTab as e0_2<Any?>,
        sportsCompetition as e0_2<Any?>, sportsEvent as e0_2<Any?>, sportsTeam as e0_2<Any?>,
    )

    /**
     * p1 is ignored and p2 is used as the continuation, so the result is either the finished value
     * or the suspended marker from startCoroutineUninterceptedOrReturn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
