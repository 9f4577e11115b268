package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadStringTask(
    settings: PlayerDatabase,
    source: PrefsStore,
    scope: Provider,
    textFlow: MutableState<String>,
    flagFlow: MutableState<Boolean>
) { val text = withContext(
            Dispatchers
                .IO
          ) { BackupCodeCoroutine(source, scope, settings) } as String
        textFlow.value =
            text

        CATEGORIES

        // Cleared only after textFlow is set; if the load throws, flagFlow keeps its value.
        flagFlow.value =
            false
    }
