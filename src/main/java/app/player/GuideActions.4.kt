package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

object GuideActions {

    /** Lets the user pick what each remote button does during full screen live TV. */
    @Composable
    fun ButtonActionsScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        LaunchedEffect(Unit) { ButtonActions.load(context) }
        val refresh = remember { mutableIntStateOf(0) }
        val selected = remember { mutableStateOf<RemoteButton?>(null) }
        val said = remember { mutableStateOf("") }
        val focusedRow = remember { mutableIntStateOf(0) }
        val buttons = RemoteButton.entries
        // One requester per button plus one for the trailing reset row.
        val rowFocus = remember { List(buttons.size + 1) { FocusRequester() } }
        val choiceFocus = remember { FocusRequester() }
        val large = isLargeScreen()
        // Reading the counter here makes this screen recompose whenever it is bumped after a reset
        // or a new choice, and the list below is keyed on it.
        val version = refresh.intValue
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Palette.background, RectangleShape)
                .tvScreenPadding()
                .systemBarsPadding()
                .padding(horizontal = if (large) 32.dp else 14.dp, vertical = if (large) 22.dp else 12.dp)
                .testTag("buttonActions"),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            val button = selected.value
            Text(
                text = button?.label ?: "Button actions",
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = if (button == null) {
                    "What these buttons do while you watch live TV full screen. Menus and the TV guide keep their usual keys; Back, Home and a short OK always do what they normally do."
                } else {
                    "Choose what " + button.label.lowercase(Locale.ROOT) + " does while you watch live TV full screen."
                },
                color = Palette.textSecondary,
                fontSize = 14.sp
            )
            if (said.value.isNotEmpty()) {
                Text(
                    text = said.value,
                    modifier = Modifier.testTag("buttonActionsSaid"),
                    color = Palette.accentText,
                    fontSize = 14.sp
                )
            }
            if (button == null) {
                // Rebuilt whenever the bindings are reset.
                key(version) {
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(max = 760.dp)
                            .fillMaxWidth(1f)
                            .testTag("buttonActionsList"),
                        state = rememberLazyListState(),
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        itemsIndexed(buttons) { index, item ->
                            Box(Modifier.focusRequester(rowFocus[index])) {
                                Chip(item.label, false) {
                                    focusedRow.intValue = index
                                    said.value = ""
                                    selected.value = item
                                }
                            }
                        }
                        item {
                            Box(Modifier.focusRequester(rowFocus[buttons.size])) {
                                Chip("Reset all", false) {
                                    ButtonActions.reset(context)
                                    // Points at the trailing reset row, whose requester is the
                                    // extra one at index buttons.size, so focus comes back to it
                                    // after the list is rebuilt.
                                    focusedRow.intValue = buttons.size
                                    said.value = "All buttons are back to normal."
                                    refresh.intValue++
                                }
                            }
                        }
                    }
                }
            } else {
                val choices = ButtonActions.choices(button)
                val current = ButtonActions.current(button)
                LazyColumn(
                    modifier = Modifier
                        .heightIn(max = 760.dp)
                        .fillMaxWidth(1f)
                        .testTag("buttonChoices"),
                    state = rememberLazyListState(),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    items(choices) { choice ->
                        val isCurrent = choice == current
                        // Only the current choice carries the requester, so focus lands on it when
                        // the list opens; if no choice equals the current one, nothing is attached
                        // and the focus request above fails quietly.
                        Box(if (isCurrent) Modifier.focusRequester(choiceFocus) else Modifier) {
                            Chip(choice.label, isCurrent) {
                                ButtonActions.set(context, button, choice)
                                said.value = button.label + ": " + choice.label
                                // Returns to the button list; focusedRow still holds the row that
                                // was opened, so focus goes back to that button.
                                selected.value = null
                                refresh.intValue++
                            }
                        }
                    }
                }
            }
        }
        val shown = selected.value
        // Keyed on which screen is shown, so focus moves each time the view switches between the
        // button list and a button's choices.
        LaunchedEffect(shown) {
            runCatching {
                // requestFocus throws when the requester is not attached to a composed node, for
                // example a lazy row not yet laid out or a choice list with no current entry, so
                // failures are swallowed and focus simply stays where it is.
                if (selected.value == null) rowFocus[focusedRow.intValue].requestFocus() else choiceFocus.requestFocus()
            }
        }
        BackHandler {
            // Back first leaves the choice list and only closes the screen from the button list.
            if (selected.value != null) selected.value = null else onBack()
        }
    }

    /**
     * Builds a new list rather than editing in place, so the state sees a new value and
     * recomposes. index must be valid in both entries and names.
     */
    fun replaceEntry(entries: MutableState<List<FieldEntry>>, names: List<String>, index: Int, value: Int, text: String) {
        val copy = entries.value.toMutableList()
        copy[index] = FieldEntry(names[index], text, value)
        entries.value = copy
    }

    /** Asks for the parental PIN (or sets a new one) before locking or unlocking channel [c]. */
    @Composable
    fun ChannelLockDialog(
        store: ChannelStore?,
        stamp: Long,
        c: Channel,
        lock: Boolean,
        scope: CoroutineScope,
        note: (String) -> Unit,
        onClose: () -> Unit
    ) {
        // Locking with no saved PIN starts by choosing one in two steps ("set1" then "set2");
        // every other case asks for the existing PIN.
        val mode = remember { mutableStateOf(if (lock && !ParentalPin.hasPin()) "set1" else "pin") }
        val first = remember { mutableStateOf("") }
        val error = remember { mutableStateOf("") }
        val title = if (mode.value == "set1") "New PIN"
        else if (mode.value == "set2") "Enter it again"
        else (if (lock) "Lock \"" else "Unlock \"") + c.name + "\""
        val hint = if (mode.value == "set1") "Choose 4 digits. It locks this channel"
        else if (mode.value == "set2") "To make sure"
        else "Enter your parental PIN"
        PinDialog(
            title,
            hint,
            error.value,
            onPin = { pin ->
                if (mode.value == "set1") {
                    first.value = pin
                    error.value = ""
                    mode.value = "set2"
                } else if (mode.value == "set2") {
                    if (pin == first.value) {
                        // The new PIN is saved before the lock change is launched.
                        ParentalPin.save(pin)
                        // Launched in the caller's scope so the write can finish after the dialog
                        // closes; a null store means nothing is written.
                        scope.launch { store?.setLocked(c, lock, stamp) }
                        note(if (lock) "Locked" else "Unlocked")
                        onClose()
                    } else {
                        // A mismatch throws away the first entry and starts over from choosing a
                        // new PIN.
                        error.value = "The PINs don't match"
                        first.value = ""
                        mode.value = "set1"
                    }
                } else if (ParentalPin.matches(pin)) {
                    scope.launch { store?.setLocked(c, lock, stamp) }
                    note(if (lock) "Locked" else "Unlocked")
                    onClose()
                } else {
                    error.value = "Wrong PIN"
                }
            },
            onDismiss = onClose
        )
    }

    suspend fun loadChannels(
        loader: Loader,
        group: ChannelGroup,
        store: ChannelStore?,
        query: MutableState<String>,
        channels: MutableState<List<Channel>>,
        shown: MutableState<List<Channel>>,
        selected: MutableState<Channel?>,
        loading: MutableState<Boolean>,
        message: MutableState<String>
    ) {
        loader.run(
            Dispatchers.IO,
            Dispatchers.Main.immediate,
            { store?.channels(group, query.value).orEmpty() }
        ) { list ->
            applyChannels(channels, selected, shown, list)
            loading.value = false
            message.value = if (list.isEmpty()) "Nothing here" else ""
        }
    }

    @Composable
    fun ChannelLogo(url: String, size: Dp = 36.dp) {
        // A blank url draws nothing at all, not even the placeholder box, so it takes no space.
        if (url.isBlank()) return
        // Starts from the cached bitmap so a known logo shows at once; keyed on url so a new url
        // drops the old image.
        val image = remember(url) { mutableStateOf<ImageBitmap?>(ImageCache.cached(96, url)) }
        LaunchedEffect(url) {
            // A null result leaves whatever is already shown, either the cached bitmap or the
            // empty box.
            ImageCache.load(96, url)?.let { image.value = it }
        }
        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(6.dp))
                .background(Palette.surface.copy(alpha = 0.35f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            image.value?.let {
                Image(bitmap = it, contentDescription = null, modifier = Modifier.size(size), contentScale = ContentScale.Crop)
            }
        }
    }

    /** Stores the new list and also shows it when it still holds the selected channel. */
    fun applyChannels(
        channels: MutableState<List<Channel>>,
        selected: MutableState<Channel?>,
        shown: MutableState<List<Channel>>,
        list: List<Channel>
    ) {
        channels.value = list
        // With no selection, or when the selected id is missing from the new list, shown keeps its
        // old contents while channels is still replaced.
        if (selected.value != null && list.any { it.id == selected.value?.id }) {
            shown.value = list
        }
    }

    @Composable
    fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
        Text(
            text = text,
            modifier = Modifier
                .tvClickable(onClick)
                .focusOutline()
                .background(if (selected) Palette.chipSelected else Palette.chip, RoundedCornerShape(16.dp))
                .padding(horizontal = 13.dp, vertical = 9.dp),
            color = Color.White,
            fontSize = 13.sp,
            maxLines = 1
        )
    }

    suspend fun stepPlayerDefault(player: ExoPlayer, label: String, onStep: (Float) -> Unit) =
        stepPlayer(player, label, 25, 0.5f, onStep)

    @Composable
    fun Glyph(
        v: ImageVector,
        tint: Color,
        size: Dp,
        contentDescription: String? = null,
        modifier: Modifier = Modifier
    ) {
        Icon(
            imageVector = v,
            contentDescription = contentDescription,
            modifier = modifier.size(size),
            tint = tint
        )
    }
}
