/*
 * Runs one of two channel-list checks, picked by kind.
 */
package app.player

import app.guide.Channel
import app.guide.Provider
import kotlinx.coroutines.Dispatchers

class ItemsLoader(
    private val kind: Int,
    private val items: List<Channel>,
    private val source: Provider,
) {
    /**
     * Kind 0 runs PortalCheck on Dispatchers.IO; any other value runs GroupLockCheck with the
     * provider id on y4.n_2.a.o.
     */
    suspend operator fun invoke() = if (kind == 0)
        awaitSequence(Dispatchers.IO,
            PortalCheck(source, items, null)
        )
    else
        awaitSequence(y4.n_2.a.o,
            GroupLockCheck(items, source.id, null)
        )
}
