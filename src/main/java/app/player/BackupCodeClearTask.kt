package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clear the message after 6 s, except for backup codes or while backupFlow is set
private suspend fun runBackupCodeClear(
    codeFlow: MutableState<String>,
    backupFlow: MutableState<Boolean>,
) {
    // Checked before and after the wait; a backup code or flag set during the wait stops the clear.
    if (codeFlow.value.length > 0 && !s4.q_2.T(codeFlow.value, "Backup code", false) && !backupFlow.value) {
        delay(6000L)
        if (!s4.q_2.T(codeFlow.value, "Backup code", false) && !backupFlow.value) codeFlow.value = ""
    }
}
