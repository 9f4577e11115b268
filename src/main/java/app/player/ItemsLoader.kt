package app.player

import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoader(
    private val kind: Int,
    private val items: List<ChannelEntry>,
    private val source: Provider,
) {
    /**
     * Kind 0 runs PortalCheck on the IO dispatcher; any other kind runs GroupLockCheck with the
     * provider id.
     */
    suspend operator fun invoke() = if (kind == 0)
        runOnDispatcher(Dispatchers.IO) {
            PortalCheck(source, items)
        }
    else
        withContext(y4.n_2.a.o) {
            GroupLockCheck(items, source.id)
        }
}
