package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.Portal
import app.guide.Provider
import app.guide.Xtream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The add / edit provider form (SearchScreenKt.AddPlaylistScreen hands on to it; ConfirmActionAction
 * is its restart lambda). The source type (M3U link, Xtream login, MAG portal) picks the fields,
 * the name is optional; Save runs [LoginSubmit] (which checks the fields and starts `loginTask` →
 * `savePlaylist`), Cancel runs [ListPicker]'s stage 0. While a new provider loads, the progress
 * steps of [StatusStore] show in place of the fields; once every step is done, [PollingTimerTask]
 * clears them and hands the new provider's id to [onDone].
 *
 * In the positions of ConfirmActionAction's call:
 * - [canCancel] (`confirmed`): the host has a screen to go back to, so Cancel also calls [onCancel];
 *   false where the form is the only screen (no provider yet): Cancel then only stops a running login.
 * - [onSaved] (`onConfirm`): an edit is saved, a rename or a changed source loaded (id).
 * - [onSourceChanged] (`onDismiss`): an edit changed the source, so its guide and catalogue are due again (id).
 * - [provider]: the provider to edit, null to add one.
 * - [onLoaded] (`onError`): a new provider's channels are in; its guide and catalogue steps follow (id).
 * - [onDone]: every progress step of a new provider is done (the new provider's id).
 */
@Composable
fun AddPlaylistScreen(
    db: PlayerDatabase,
    canCancel: Boolean,
    onSaved: j4.c_2,
    onCancel: j4.a_2,
    onSourceChanged: j4.c_2,
    provider: Provider? = null,
    onLoaded: j4.c_2,
    onDone: j4.c_2,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val scope = t4.v.of(rememberCoroutineScope())
    val scroll = rememberScrollState()
    val scrollState = remember(scroll) { t.q0_2.of(scroll) }
    val source = provider?.source
    val existingXtream = source as? Xtream
    val sourceType = remember(provider) {
        J.l0_2.of(mutableStateOf(when (source) { is Xtream -> "xtream"; is Portal -> "portal"; else -> "m3u" }))
    }
    val providerName = remember(provider) { J.l0_2.of(mutableStateOf(provider?.name ?: "")) }
    val playlistUrl = remember(provider) { J.l0_2.of(mutableStateOf((source as? M3u)?.url ?: "")) }
    val server = remember(provider) { J.l0_2.of(mutableStateOf(existingXtream?.base ?: "")) }
    val username = remember(provider) { J.l0_2.of(mutableStateOf(existingXtream?.user ?: "")) }
    // The saved password is not shown: left empty, it is kept while the server stays the same.
    val password = remember(provider) { J.l0_2.of(mutableStateOf("")) }
    val portalUrl = remember(provider) { J.l0_2.of(mutableStateOf((source as? Portal)?.base ?: "")) }
    val macAddress = remember(provider) { J.l0_2.of(mutableStateOf((source as? Portal)?.mac ?: "")) }
    val message = remember { J.l0_2.of(mutableStateOf("")) }
    val showError = remember { J.l0_2.of(mutableStateOf(false)) }
    val busy = remember { J.l0_2.of(mutableStateOf(false)) }
    val isNewProvider = remember { J.l0_2.of(mutableStateOf(false)) }
    val cancelled = remember { AtomicBoolean(false) }
    // When the edit began (logged with it), and the id of the provider this form added.
    val editTime = remember(provider) { J.j0_2.of(mutableLongStateOf(System.currentTimeMillis())) }
    val loadedId = remember { J.j0_2.of(mutableLongStateOf(0L)) }

    @Suppress("UNCHECKED_CAST")
    val steps = StatusStore.getItems() as List<Step>
    val loading = isNewProvider.value && steps.isNotEmpty()
    val allDone = isNewProvider.value && StatusStore.allDone()
    LaunchedEffect(allDone, loadedId.longValue) {
        PollingTimerTask(allDone, { id -> onDone.c(id) }, loadedId).run()
    }

    val submit = LoginSubmit(
        existingXtream, provider, context, db, onSaved, cancelled, scope, busy, showError, view,
        scrollState, sourceType, server, password, username, message, portalUrl, macAddress,
        playlistUrl, editTime, providerName, isNewProvider, onLoaded, loadedId, onSourceChanged,
    )
    val cancel = ListPicker(cancelled, canCancel, onCancel, busy, showError, message)
    // On a TV the remote starts on the chosen source type.
    val firstFocus = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { firstFocus.requestFocus() } }

    Column(
        Modifier.fillMaxSize().background(Palette.background).verticalScroll(scroll).padding(24.dp)
            .testTag("addPlaylist"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(if (provider != null) "Edit provider" else "Add a provider", color = Color.White, fontSize = 22.sp)
        if (loading) {
            for (step in steps) StepRow(step)
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SourceTypeButton("M3U link", sourceType.value == "m3u", !busy.value, firstFocus) {
                    StateResetAction2(sourceType, message, 10).invoke()
                }
                SourceTypeButton("Xtream login", sourceType.value == "xtream", !busy.value, firstFocus) {
                    StateResetAction2(sourceType, message, 9).invoke()
                }
                SourceTypeButton("MAG portal", sourceType.value == "portal", !busy.value, firstFocus) {
                    StateResetAction2(sourceType, message, 11).invoke()
                }
            }
            when (sourceType.value) {
                "xtream" -> {
                    FormField("Server address", server, "server", !busy.value, KeyboardType.Uri)
                    FormField("Username", username, "username", !busy.value)
                    FormField(
                        if (existingXtream != null) "Password (empty keeps the saved one)" else "Password",
                        password, "password", !busy.value, KeyboardType.Password, PasswordVisualTransformation(),
                    )
                }
                "portal" -> {
                    FormField("Portal address", portalUrl, "portalUrl", !busy.value, KeyboardType.Uri)
                    FormField("MAC address", macAddress, "mac", !busy.value)
                }
                else -> FormField("Playlist link (http…)", playlistUrl, "playlistUrl", !busy.value, KeyboardType.Uri)
            }
            FormField("Name (optional)", providerName, "name", !busy.value)
        }
        if (message.value.isNotEmpty()) {
            Text(
                message.value,
                color = if (showError.value) Color(0xFFFF8A80) else Color.LightGray,
                fontSize = 15.sp,
                modifier = Modifier.testTag(if (showError.value) "error" else "status"),
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (!loading) {
                TextButton(onClick = { submit.d() }, enabled = !busy.value, modifier = Modifier.testTag("save")) {
                    Text(if (busy.value) "Saving…" else "Save")
                }
            }
            if (canCancel || busy.value || loading) {
                TextButton(onClick = { cancel.d() }, modifier = Modifier.testTag("cancel")) { Text("Cancel") }
            }
        }
    }
}

@Composable
private fun SourceTypeButton(label: String, selected: Boolean, enabled: Boolean, focus: FocusRequester, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        enabled = enabled,
        modifier = if (selected) Modifier.focusRequester(focus).background(Color(0xFF2E3B55)) else Modifier,
    ) {
        Text(if (selected) "● $label" else label, color = if (selected) Color.White else Color.LightGray)
    }
}

@Composable
private fun FormField(
    label: String,
    state: J.l0_2<String>,
    tag: String,
    enabled: Boolean,
    keyboardType: KeyboardType = KeyboardType.Text,
    transformation: VisualTransformation = VisualTransformation.None,
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        singleLine = true,
        enabled = enabled,
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedLabelColor = Color.White,
            unfocusedLabelColor = Color.LightGray,
        ),
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
}

/** One progress step: waiting, running, done or failed, with its label and detail. */
@Composable
private fun StepRow(step: Step) {
    val mark = when (step.state) {
        1 -> "…"
        2 -> "✓"
        3 -> "✗"
        else -> "·"
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.testTag("step:" + step.key)) {
        Text(mark, color = if (step.state == 3) Color(0xFFFF8A80) else Color.White, fontSize = 16.sp,
            modifier = Modifier.width(20.dp))
        Text(step.label, color = Color.White, fontSize = 16.sp)
        if (step.detail.isNotEmpty()) Text(step.detail, color = Color.LightGray, fontSize = 14.sp)
    }
}
