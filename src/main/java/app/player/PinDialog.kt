package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Asks for a 4-digit PIN. Each complete entry goes to [onPin] and the field is cleared for the
 * next try; [error] shows the outcome of the last one. Back or a tap outside calls [onDismiss].
 */
@Composable
fun PinDialog(title: String, hint: String, error: String, onPin: (String) -> Unit, onDismiss: () -> Unit) {
    val pin = remember { mutableStateOf("") }
    val focus = remember { FocusRequester() }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.widthIn(max = 360.dp)
                .background(Palette.surface, RoundedCornerShape(12.dp))
                .padding(20.dp)
                .testTag("pinDialog"),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(hint, color = Palette.textSecondary, fontSize = 14.sp)
            if (error.isNotEmpty()) Text(error, color = Color(ThemeColors.error.toULong()), fontSize = 14.sp)
            OutlinedTextField(
                value = pin.value,
                onValueChange = { typed ->
                    // Only digits count, at most four; the fourth one submits.
                    val digits = typed.filter { it.isDigit() }.take(4)
                    if (digits.length == 4) {
                        pin.value = ""
                        onPin(digits)
                    } else {
                        pin.value = digits
                    }
                },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                modifier = Modifier.focusRequester(focus).testTag("pinField")
            )
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
