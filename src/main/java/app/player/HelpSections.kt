package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

// Settings sections opened from the Settings list (HelpScreens hands BlockRenderer's calls on to
// these): the name filters editor, the user agent editor and the OpenSubtitles sign-in.

/**
 * Editor of the words removed from channel names (comma-separated, see TextCleaner). Save hands
 * the text to [onSave], which stores it; Cancel calls [onClose].
 */
@Composable
fun NameFiltersSection(onSave: (String) -> Unit, onClose: () -> Unit) {
    val text = remember { mutableStateOf(AppSettings.getNameRemove()) }
    textSettingEditor("Name filters", "Words to remove from channel names, separated by commas", text, onSave, onClose)
}

/**
 * Editor of the user agent sent to the playlist server; empty means the app's own. Save hands the
 * text to [onSave], which stores it; Cancel calls [onClose].
 */
@Composable
fun showUserAgentEditor(onSave: (String) -> Unit, onClose: () -> Unit) {
    val text = remember { mutableStateOf(AppSettings.getUserAgent()) }
    textSettingEditor("User agent", "Empty: the app's own", text, onSave, onClose)
}

@Composable
private fun textSettingEditor(
    title: String,
    hint: String,
    text: MutableState<String>,
    onSave: (String) -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, fontSize = 20.sp, color = Color.White)
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            singleLine = true,
            placeholder = { Text(hint) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { onSave(text.value.trim()) }) { Text("Save") }
            TextButton(onClick = onClose) { Text("Cancel") }
        }
    }
}

/**
 * OpenSubtitles sign-in: user name and password, signed in through loginTaskFitsVertical, which
 * stores the session and reports through [onMessage]; a refusal shows in the form. Close calls
 * [onClose].
 */
@Composable
fun OpenSubtitlesSection(onMessage: (String) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("OpenSubtitles account", fontSize = 20.sp, color = Color.White)
        OutlinedTextField(
            value = username.value,
            onValueChange = { username.value = it },
            singleLine = true,
            placeholder = { Text("User name") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            singleLine = true,
            placeholder = { Text("Password") },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        error.value?.let { Text(it, color = Color(0xFFFF8A80), fontSize = 14.sp) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(
                onClick = {
                    loading.value = true
                    error.value = null
                    scope.launch { loginTaskFitsVertical(context, onMessage, username, password, loading, error) }
                },
                enabled = !loading.value && username.value.isNotBlank() && password.value.isNotEmpty(),
            ) { Text(if (loading.value) "Signing in…" else "Sign in") }
            TextButton(onClick = onClose) { Text("Close") }
        }
    }
}
