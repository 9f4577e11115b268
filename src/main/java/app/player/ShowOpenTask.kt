package app.player

import J.d_2
import J.e0_2
import app.guide.Channel
import app.guide.Provider
import j4.g
import kotlin.coroutines.coroutineContext

internal suspend fun showOpenTask(catchupAccess: Boolean, provider: Provider, show: Channel, pendingOpen: g<Provider, List<Channel>, Int, Any?, *>, showList: List<Channel>, showIndex: Int, dateEpisodes: e0_2<Any?>, episodeUrl: e0_2<VodPlayData?>, pendingPinDigits: e0_2<Long?>, pendingPinFor: e0_2<String?>, mainTabIndex: e0_2<Any?>, sportsSubTab: e0_2<Any?>, sportsCompetition: e0_2<Any?>, sportsEvent: e0_2<Any?>, sportsTeam: e0_2<Any?>) {
    // Open episode state is cleared, and two FrameCallback(9) are sent, only when an episode view
    // was open.
    if (dateEpisodes.value != null || episodeUrl.value != null) {
        dateEpisodes.value = null
        episodeUrl.value = null
        d_2.K(coroutineContext).u(FrameCallback(9))
        d_2.K(coroutineContext).u(FrameCallback(9))
    }
    val host = provider.id
    // With catchup access the show is unlocked under "l" before opening.
    if (catchupAccess) {
        ParentalLockStore.unlockItem(host, "l", show.id)
    }
    pendingPinDigits.value = host
    pendingPinFor.value = "home"
    // All tab and sports selections are reset so the show opens from the home state.
    mainTabIndex.value = null
    episodeUrl.value = null
    sportsSubTab.value = null
    sportsCompetition.value = null
    sportsEvent.value = null
    sportsTeam.value = null
    // Called last, after every state reset above.
    pendingOpen.j(provider, showList, showIndex, null)
}
