package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProviderContent(
    screen: ProviderScreen,
    provider: Provider,
    database: PlayerDatabase,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    sixthState: MutableState<*>,
) {
    // prepareProvider must finish on the IO dispatcher before any content is shown.
    withContext(Dispatchers.IO) {
        prepareProvider(provider, database)
    }
    // Skipped if prepareProvider throws, since that exception propagates out of withContext.
    showProviderContent(
        screen,
        provider,
        database,
        firstState,
        secondState,
        thirdState,
        fourthState,
        fifthState,
        sixthState,
    )
}
