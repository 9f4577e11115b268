/*
 * Runs ClearSearchHistory for the provider through awaitSequence on E_2.b, then clears the PIN
 * entry and suggestion either way; a null result shows a snackbar, any other result becomes the
 * PIN warning.
 */
package app.player

import J.e0_2
import app.guide.PlayerDatabase
import j4.c_2
import t4.E_2

internal suspend fun pinRemovalTask(snackbars: c_2, repository: PlayerDatabase, providerId: String, pinValue: e0_2<String>, pinSuggestion: e0_2<Boolean>, pinWarning: e0_2<String?>) {
    val result = awaitSequence(E_2.b, ClearSearchHistory(repository, providerId, null)) as String?
    pinValue.value = ""
    pinSuggestion.value = false
    if (result == null) {
        snackbars.c("PIN removed with all locks. Your playlists are kept")
    } else {
        pinWarning.value = result
    }
}
