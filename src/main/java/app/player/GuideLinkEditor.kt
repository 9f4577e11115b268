/*
 * Compose form for a provider's guide link: the text state starts from the saved setting and is
 * split on every recomposition into trimmed, non-empty parts. Those parts drive both the warning
 * and the Save button, and Save hands them on as one normalised string.
 */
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Provider

/**
 * Editor of one provider's guide (XMLTV) link: one or more comma-separated links, each starting
 * with http; empty means the playlist's own guide. Save hands the trimmed link to [onSave].
 */
@Composable
fun showGuideLinkEditor(provider: Provider, onSave: (String) -> Unit, onClose: () -> Unit) {
    // Keyed on provider.id, so switching provider reloads the saved link; a null saved value
    // starts as empty text.
    var text by remember(provider.id) { mutableStateOf(AppSettings.getGuide(provider.id).orEmpty()) }
    val parts = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    // Empty or blank text gives no parts, and all() over no parts is true, so it stays valid and
    // saves as an empty string.
    val valid = parts.all { it.startsWith("http", ignoreCase = true) }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Guide link · " + provider.name, fontSize = 20.sp, color = Color.White)
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            singleLine = true,
            placeholder = { Text("http://… (empty: the playlist's own guide)") },
            modifier = Modifier.fillMaxWidth().testTag("guideLinkField"),
        )
        if (!valid) Text("Each link must start with http", color = Color(0xFFFF8A80), fontSize = 14.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { onSave(parts.joinToString(",")) }, enabled = valid) { Text("Save") }
            TextButton(onClick = onClose) { Text("Cancel") }
        }
    }
}
