/*
 * Runs ReadSourceCoroutine for the provider through awaitSequence on E_2.b and stores the
 * resulting list, or null, in channels.
 */
package app.player

import J.e0_2
import app.guide.PlayerDatabase
import app.guide.Provider
import t4.E_2

internal suspend fun playlistFetchTask(repository: PlayerDatabase, provider: Provider, channels: e0_2<List<*>?>) {
    channels.value = awaitSequence(E_2.b, ReadSourceCoroutine(provider, repository, null)) as List<*>?
}
