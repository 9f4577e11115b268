package app.player

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PIN entry: the project's own [PinDotsContent] draws one box per position of [pin] (a dot for each
 * typed digit, the next one highlighted); digits come from the remote's number keys or the keypad
 * below it, ⌫ (or the remote's DEL) takes one back. The last digit hands the PIN to [onComplete] and
 * empties [pin] for the next try.
 */
@Composable
fun PinEntry(pin: MutableState<String>, onComplete: (String) -> Unit, length: Int = 4, showDigits: Boolean = false) {
    val focus = remember { FocusRequester() }
    val type: (Char) -> Unit = { digit ->
        val typed = pin.value + digit
        if (typed.length >= length) {
            pin.value = ""
            onComplete(typed)
        } else {
            pin.value = typed
        }
    }
    val back: () -> Unit = { pin.value = pin.value.dropLast(1) }
    // OK's release types on the key it was pressed on: the release of the OK that opened the pad types nothing.
    val okDown = remember { booleanArrayOf(false) }
    Column(
        Modifier
            .focusRequester(focus)
            .onPreviewKeyEvent { event ->
                if (event.key.nativeKeyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.key.nativeKeyCode == KeyEvent.KEYCODE_ENTER) {
                    val stray = event.type == KeyEventType.KeyUp && !okDown[0]
                    okDown[0] = event.type == KeyEventType.KeyDown
                    return@onPreviewKeyEvent stray
                }
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                when (val code = event.key.nativeKeyCode) {
                    in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> { type('0' + (code - KeyEvent.KEYCODE_0)); true }
                    in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 -> { type('0' + (code - KeyEvent.KEYCODE_NUMPAD_0)); true }
                    KeyEvent.KEYCODE_DEL -> { back(); true }
                    else -> false
                }
            }
            .focusable()
            .testTag("pinEntry"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BoxWithConstraints(Modifier.widthIn(max = 220.dp).fillMaxWidth()) {
            PinDotsContent(length, J.l0_2.of(pin), showDigits).g(x.t_2.of(this), J.r_2.of(currentComposer), 0)
        }
        listOf("123", "456", "789", "\u232B0").forEach { keys ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                keys.forEach { key ->
                    Text(
                        key.toString(),
                        color = Color.White, fontSize = 18.sp,
                        modifier = Modifier
                            .background(Palette.surface, RoundedCornerShape(8.dp))
                            .clickable { if (key == '\u232B') back() else type(key) }
                            .padding(horizontal = 18.dp, vertical = 8.dp)
                    )
                }
            }
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/**
 * Asks for a 4-digit PIN through [PinEntry]. Each complete entry goes to [onPin] for the next try;
 * [error] shows the outcome of the last one. [onForgot], when given, adds the "Forgot PIN?" way out.
 * Back or a tap outside calls [onDismiss].
 */
@Composable
fun PinDialog(
    title: String, hint: String, error: String, onPin: (String) -> Unit, onDismiss: () -> Unit,
    onForgot: (() -> Unit)? = null,
) {
    val pin = remember { mutableStateOf("") }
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
            PinEntry(pin, onPin)
            if (onForgot != null) {
                Text(
                    "Forgot PIN?", color = Palette.textSecondary, fontSize = 14.sp,
                    modifier = Modifier.clickable { onForgot() }.padding(4.dp)
                )
            }
        }
    }
}

/** The title and hint of the PIN dialog for each step of [PinEntryHandler] / [PinActionHandler]. */
private fun pinStepTitle(step: String, what: String): Pair<String, String> = when (step) {
    "set1" -> "New PIN" to "Choose 4 digits"
    "set2" -> "Enter it again" to "To make sure"
    "openchange" -> "Change PIN" to "Enter your current PIN"
    "off" -> "Turn off the PIN" to "Enter your PIN. All locks are lifted"
    else -> what to "Enter your parental PIN"
}

/**
 * Locks ([lock]) or unlocks [channel] of provider [pid] behind the PIN, through the project's own
 * [PinEntryHandler] (mode 0): with no PIN saved, locking starts by choosing one ("set1", then "set2"
 * to confirm), after which the channel is locked and the adult groups are reported
 * ([PinLockNotifier]); otherwise the saved PIN is checked. [onMessage] gets the outcome.
 */
@Composable
fun ChannelLockPin(
    db: PlayerDatabase, pid: Long, channel: Channel, lock: Boolean, scope: CoroutineScope,
    onMessage: (String) -> Unit, onDismiss: () -> Unit,
) {
    val step = remember { mutableStateOf(if (lock && !ParentalLockStore.hasPin()) "set1" else "pin") }
    val firstPin = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    val handler = remember(channel.id, lock) {
        PinEntryHandler(
            j4.a_2 { onDismiss(); W3.n_2.a }, j4.c_2 { onMessage(it as String); W3.n_2.a }, channel,
            y4.e.of(scope), lock, pid, J.l0_2.of(step), J.l0_2.of(firstPin), J.l0_2.of(status), db
        )
    }
    val (title, hint) = pinStepTitle(step.value, (if (lock) "Lock \"" else "Unlock \"") + channel.name + "\"")
    PinDialog(title, if (step.value == "set1") "Choose 4 digits. It locks this channel" else hint, status.value, { handler.c(it) }, onDismiss)
}

/**
 * The parental page of Settings: set, change or turn off the PIN, ask the PIN to open Settings, the
 * locked groups and locked channels, and a forgotten PIN. Each PIN entry goes through the project's
 * own [PinActionHandler], keyed by the action waiting in its pinState ("set1" / "set2", "openchange",
 * "off", "open", "opench", "seehidden", and the providers page's "add" / "edit" / "remove", whose
 * outcomes [onAddProvider], [onEditProvider] and [onRemoveProvider] carry out for [editId]).
 * [onMessage] shows the outcome texts. With [lockedGroups] (Settings › Parental › Locked groups) its own
 * Locked groups row runs at once (SettingsToggleAction2 2: the PIN first, "open"; with no PIN the page
 * itself), and leaving that page or its PIN step calls [onBack].
 */
@Composable
fun ParentalPinSection(
    db: PlayerDatabase, provider: Provider, onMessage: (String) -> Unit,
    onAddProvider: () -> Unit, onEditProvider: (Long) -> Unit, onRemoveProvider: () -> Unit, editId: Long,
    onBack: () -> Unit, lockedGroups: Boolean,
) {
    val scope = rememberCoroutineScope()
    val pinState = remember { mutableStateOf("") }
    val firstPin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val pinEntered = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val changeCounter = remember { mutableIntStateOf(0) }
    val openFlag = remember { mutableStateOf(false) }
    val openChangeFlag = remember { mutableStateOf(false) }
    val removeFlag = remember { mutableStateOf(false) }
    val dialog = remember { mutableStateOf<Any?>(null) }
    val focusedRow = remember { mutableIntStateOf(0) }
    val rowFocus = remember { HashMap<Int, a0.p_2>() }
    val pageFocus = remember { a0.p_2() }
    val forgot = remember { mutableStateOf(false) }
    // Read after every change (changeCounter moves on each set / off), so the rows follow the PIN.
    changeCounter.intValue
    ParentalLockStore.getRevision()
    val hasPin = ParentalLockStore.hasPin()
    val noPin = remember { mutableStateOf(true) }
    noPin.value = !hasPin
    val handler = remember {
        PinActionHandler(
            y4.e.of(scope),
            j4.a_2 { noPin.value = !ParentalLockStore.hasPin(); W3.n_2.a },
            j4.a_2 { onAddProvider(); W3.n_2.a },
            j4.c_2 { onEditProvider(it as Long); W3.n_2.a },
            editId, J.l0_2.of(pinState), J.l0_2.of(firstPin), J.l0_2.of(error), J.l0_2.of(pinEntered),
            rowFocus, pageFocus, J.l0_2.of(dialog), J.i0_2.of(focusedRow), provider, db, J.l0_2.of(message),
            J.i0_2.of(changeCounter), J.l0_2.of(openFlag), J.l0_2.of(openChangeFlag), J.l0_2.of(removeFlag)
        )
    }
    LaunchedEffect(Unit) {
        if (lockedGroups) {
            if (hasPin) SettingsToggleAction2(J.l0_2.of(error), J.l0_2.of(pinEntered), J.l0_2.of(openFlag), J.l0_2.of(pinState), 2).invoke()
            else openFlag.value = true
        }
    }
    LaunchedEffect(message.value) {
        if (message.value.isNotEmpty()) {
            onMessage(message.value)
            message.value = ""
        }
    }
    LaunchedEffect(removeFlag.value) {
        if (removeFlag.value) {
            removeFlag.value = false
            onRemoveProvider()
        }
    }
    when {
        forgot.value -> {
            ForgotPinScreen(db, { text: String -> forgot.value = false; onMessage(text) }, { forgot.value = false })
            return
        }
        openFlag.value -> {
            LockedGroupsSection(db, provider) { if (lockedGroups) onBack() else openFlag.value = false }
            return
        }
        openChangeFlag.value -> {
            LockedChannelsScreen(db, provider.id) { openChangeFlag.value = false }
            return
        }
    }
    val pinSettings = AppSettings.getBoolean("pinSettings", false)
    val rows = buildList<Pair<String, j4.a_2>> {
        if (!hasPin) {
            add("Set a parental PIN" to ActionSequence(3, J.l0_2.of(error), J.l0_2.of(noPin), J.l0_2.of(pinState)))
        } else {
            add("Change PIN" to ActionSequence(3, J.l0_2.of(error), J.l0_2.of(noPin), J.l0_2.of(pinState)))
            add("Locked groups" to SettingsToggleAction2(J.l0_2.of(error), J.l0_2.of(pinEntered), J.l0_2.of(openFlag), J.l0_2.of(pinState), 2))
            add("Locked channels" to SettingsToggleAction2(J.l0_2.of(error), J.l0_2.of(pinEntered), J.l0_2.of(openChangeFlag), J.l0_2.of(pinState), 3))
            add((if (pinSettings) "Ask the PIN to open Settings: on" else "Ask the PIN to open Settings: off") to
                TileAction(pinSettings, J.l0_2.of(pinEntered), J.l0_2.of(error), J.l0_2.of(pinState), J.i0_2.of(changeCounter), 0))
            add("Turn off the PIN" to j4.a_2 { error.value = ""; pinState.value = "off"; W3.n_2.a })
        }
    }
    Column(
        Modifier.fillMaxSize().background(Palette.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Parental", color = Color.White, fontSize = 20.sp)
        rows.forEachIndexed { index, (text, action) ->
            val requester = rowFocus.getOrPut(index) { a0.p_2() }
            Text(
                text, color = Color.White, fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth()
                    .focusRequester(requester.a)
                    .background(Palette.surface, RoundedCornerShape(8.dp))
                    .clickable { focusedRow.intValue = index; action.d() }
                    .padding(horizontal = 14.dp, vertical = 10.dp)
            )
        }
    }
    val step = pinState.value
    if (step.isNotEmpty()) {
        val (title, hint) = pinStepTitle(step, "Parental PIN")
        PinDialog(
            title, hint, error.value, { handler.c(it) },
            { pinState.value = ""; error.value = ""; if (lockedGroups) onBack() },
            if (hasPin && step != "set1" && step != "set2") ({ pinState.value = ""; error.value = ""; forgot.value = true }) else null
        )
    }
}

/**
 * Starts the forgotten-PIN reset of [ForgotPinScreen] on [scope]: [pinRemovalTask] checks the typed
 * provider credential through ClearSearchHistory (PinResetLimiter: five misses wait 60 s) and, when
 * it matches, removes the PIN with every lock; [busy] shows while it runs, [warning] gets a refusal.
 */
fun launchPinRemoval(
    scope: CoroutineScope, typed: MutableState<String>, busy: MutableState<Boolean>, onReset: (String) -> Unit,
    db: PlayerDatabase, warning: MutableState<String?>,
) {
    val query = typed.value.trim()
    busy.value = true
    warning.value = null
    scope.launch {
        pinRemovalTask(
            j4.c_2 { onReset(it as String); W3.n_2.a }, db, query,
            J.l0_2.of(typed), J.l0_2.of(busy), J.l0_2.of(warning)
        )
    }
}

/**
 * The PIN dialog the main host arms in [pendingDialog] (HomeSlot.openSettings and NavigationReducer
 * for Settings when PinPrompt.shouldShowPinPrompt asks, HomeSlot.showDialog for a locked item): a
 * W3.Pair of the title and the action to run once the PIN is right (for Settings NavigationAction2,
 * which records the PIN time that keeps Settings open 10 minutes). Back drops it.
 */
@Composable
fun PendingPinDialog(pendingDialog: MutableState<Any?>) {
    val pending = pendingDialog.value as? W3.g ?: return
    showLockedPinDialog(
        pending.j as? String ?: "", "Enter your parental PIN", true, pending.k,
        { pendingDialog.value = null }, { pendingDialog.value = null }
    )
}
