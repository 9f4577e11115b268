package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.LoginResult
import app.guide.OsLoginResult
import app.guide.RefusedFailure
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
    // Only the user name is trimmed; the password is sent exactly as entered.
    val user: String = username.value.trim()
    val pass: String = password.value

    val result: LoginResult = withContext(Dispatchers.IO) {
        loginOpenSubtitles(user, pass)
    }

    // The password field is cleared whatever the outcome. The local copy is still needed to save
    // the login on success.
    password.value = ""
    loading.value = false

    when (result) {
        is OsLoginResult -> {
            withContext(Dispatchers.IO) {
                saveOpenSubtitlesLogin(user, result, pass)
            }
            // Only a success flag is logged, never the user name or password.
            EventLog.log(
                context,
                "login",
                null,
                "",
                mapOf("ok" to 1),
            )
            onMessage("Signed in to OpenSubtitles · ${result.info.downloadsLeft} downloads left today")
        }
        is RefusedFailure -> {
            // A refusal shows its reason in the form instead of a message.
            error.value = result.reason
            EventLog.log(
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
