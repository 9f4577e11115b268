/*
 * Calls y.z_2.i for the controller and id, swallowing any thrown exception.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import lists.LazyListController

internal suspend fun CoroutineScope.ServiceCaller(
    manager: LazyListController,
    id: Int,
) {
    runCatching {
        y.z_2.i(manager, id)
    }
}
