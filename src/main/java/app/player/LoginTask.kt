/*
 * Sends the trimmed username and the untrimmed password to SubtitleApi on the IO dispatcher, then
 * clears the password and loading flag, and either stores the session or shows the refusal reason,
 * logging the attempt in both cases.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.LoginResult
import app.guide.Outcome
import app.guide.RefusedFailure
import app.guide.SubtitleApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Signs in to OpenSubtitles with the entered credentials and reports the outcome.
suspend fun loginTaskFitsVertical(
    context: Context,
    onMessage: (String) -> Unit,
    username: MutableState<String>,
    password: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    val user: String = username.value.trim()
    // Kept in a local because the password state is blanked below, and the session save still
    // needs the password.
    val pass: String = password.value

    val result: Outcome = withContext(Dispatchers.IO) {
        SubtitleApi.login(user, pass, SubtitleApi.netGate)
    }

    // Cleared before branching, so success and refusal both leave the field empty and the loading
    // flag off.
    password.value = ""
    loading.value = false

    when (result) {
        is LoginResult -> {
            withContext(Dispatchers.IO) {
                LanguagePrefs.saveSession(user, result.login, pass)
            }
            LanguagePrefs.logEvent(
                context,
                "login",
                null,
                "",
                mapOf("ok" to 1),
            )
            onMessage("Signed in to OpenSubtitles · ${result.login.remaining} downloads left today")
        }
        is RefusedFailure -> {
            // A refusal shows its reason in the form and sends no message; only success calls
            // onMessage.
            error.value = result.reason
            LanguagePrefs.logEvent(
                context,
                "login",
                null,
                "",
                mapOf("ok" to 0),
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
