/*
 * Shared Compose building blocks for settings and list screens, built to be driven by a D-pad as
 * well as by touch. A layout switch lets a string setting force TV or phone layout, and isTvMode
 * reads it, so provideLayoutType must wrap any content that asks. Buttons and cards keep their own
 * remembered focus flag, set from onFocusChanged, and use it to choose borders, backgrounds and
 * text colors. The text field hosts a platform EditText in an AndroidView and keeps it in step
 * with Compose state in both directions. Smaller helpers retry a focus request, gather visible
 * EditTexts from a view tree and build the EditText background.
 */
@file:JvmName("SettingsComponents")
package app.player
import app.player.theme.ThemeColors

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@JvmField
val minTouchTarget = 48f

// Layout override: true = TV, false = phone, null = detect from the configuration
val layoutTypeLocal = staticCompositionLocalOf<Boolean?> { null }

/**
 * Multiplies by the screen density and truncates toward zero instead of rounding. For example, 8
 * at density 2.75 gives 22.0, so 22, but 2 at density 1.33 gives 2.66, so 2.
 */
fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

@Composable
fun isTvMode(): Boolean {
    // A non-null override from provideLayoutType wins; null falls through to detection from the
    // configuration.
    val override = layoutTypeLocal.current
    // The mask keeps only the device-type bits of uiMode, so the night-mode bits cannot stop a
    // television from matching.
    return override ?: ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION)
}

@Composable
fun provideLayoutType(layout: String, content: @Composable () -> Unit) {
    // Only the exact lowercase strings "tv" and "phone" force a layout. Any other value, including
    // "TV" or an empty string, gives null and brings back detection.
    val isTv = when (layout) { "tv" -> true; "phone" -> false; else -> null }
    CompositionLocalProvider(layoutTypeLocal provides isTv) { content() }
}

@Composable
fun labelButton(
    label: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    primary: Boolean = true,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Only drives the border color; it mirrors whatever onFocusChanged last reported.
    var focused by remember { mutableStateOf(false) }
    val fr = focusRequester
    // The optional requester is attached ahead of onFocusChanged and the click handling, so a
    // caller can move focus onto this same node. The semantics are cleared last.
    val m = modifier
        .then(if (fr != null) Modifier.focusRequester(fr) else Modifier)
        .onFocusChanged {
            focused = it.isFocused
        }
        .tvClickable {
            // A disabled button still takes focus and clicks, so the D-pad can land on it, but the
            // click is dropped here.
            if (enabled) onClick()
        }
        .asSemanticsClearedModifier()
    // The accent border shows when the button is focused or selected. For the fill, disabled takes
    // precedence over primary: a disabled primary button gets SURFACE, not HIGHLIGHT.
    Box(
        modifier = m
            .border(
                3.dp,
                if (!focused && !selected) Color.Transparent else ThemeColors.ACCENT,
                androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
            )
            .background(
                color = if (!enabled) ThemeColors.SURFACE else if (primary) ThemeColors.HIGHLIGHT else ThemeColors.BACKGROUND,
                shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 18.dp, vertical = 11.dp),
    ) {
        Text(
            label,
            color = if (enabled) Color.White else ThemeColors.SECONDARY,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}

@Composable
fun emptyWatchState(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
) {
    // Placeholder shown when there is nothing to list, centered with padding above and below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 36.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text("⟲", color = ThemeColors.ACCENT.copy(alpha = 0.7f), fontSize = 46.sp)
        Text("Nothing watched yet", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Normal)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A small chip with a translucent white fill and a stronger translucent border; it is
            // a Text, not a button.
            Text(
                "Watch 10s",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                modifier = androidx.compose.ui.Modifier
                    .background(Color(0x22FFFFFF), RoundedCornerShape(6.dp))
                    .border(1.dp, Color(0x55FFFFFF), RoundedCornerShape(6.dp))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            )
            Text(
                "Shows you watch appear here for 7 days",
                color = ThemeColors.SECONDARY,
                fontSize = 14.sp,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun settingsTextField(
    label: String,
    value: String,
    onChange: (String) -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    password: Boolean = false,
    inputType: Int = 1,
    hint: String = "",
    focusRequester: FocusRequester? = null,
    imeNext: Boolean = false,
    onSubmit: (() -> Unit)? = null,
) {
    // The hint is folded into the EditText placeholder only. For example, label "Port" with hint
    // "8080" gives "Port (e.g. 8080)", while the Text above still shows just "Port".
    val displayLabel = if (hint.isNotEmpty()) "$label (e.g. $hint)" else label
    val focusManager = LocalFocusManager.current
    // Attached to the whole column, so bringing it into view also shows the label, not just the
    // input box.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // Local to this field. The toggle button flips it, and the update block turns it into an input
    // type.
    var revealed by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (password) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, modifier = Modifier.weight(1f), color = ThemeColors.SECONDARY, fontSize = 14.sp)
                val passwordLabel = if (revealed) "🙈 Hide" else "👁 Show"
                revealToggleButton(passwordLabel) { revealed = !revealed }
            }
        } else {
            Text(label, color = ThemeColors.SECONDARY, fontSize = 14.sp)
        }
        // The factory runs once per view. The value set there is only the starting text, and later
        // values come in through update. The listeners keep the onChange, onSubmit and imeNext of
        // the composition that created the view, because update does not replace them.
        AndroidView(
            factory = { context ->
                val editText = EditText(context)
                editText.setSingleLine(true)
                editText.inputType =
                    if (password) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else inputType
                editText.imeOptions = if (imeNext) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
                editText.hint = displayLabel
                editText.setText(value)
                editText.background = createRoundedBackground(context, false)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Fires for every edit, including the setText calls in update, and always
                    // reports the full text, using an empty string when the Editable is null.
                    override fun afterTextChanged(s: Editable?) {
                        onChange(s?.toString() ?: "")
                    }
                })
                editText.setOnFocusChangeListener { _, hasFocus ->
                    editText.background = createRoundedBackground(context, hasFocus)
                    // Keep the focused field visible above the keyboard
                    if (hasFocus) scope.launch { bringIntoViewRequester.bringIntoView() }
                }
                editText.setOnEditorActionListener { _, _, _ ->
                    if (imeNext) {
                        // Moves Compose focus to the next focusable below, which is how
                        // IME_ACTION_NEXT chains one field to the next.
                        focusManager.moveFocus(FocusDirection.Down)
                    } else {
                        // When onSubmit is null, nothing runs, but the action is still consumed
                        // below.
                        onSubmit?.invoke()
                    }
                    // Returning true marks the action as handled, so the platform does not also
                    // run its own default handling for Next or Done.
                    true
                }
                editText
            },
            modifier = Modifier
                .fillMaxWidth()
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
            update = { editText ->
                editText.hint = displayLabel
                if (editText.text.toString() != value) {
                    // Text is only replaced when it differs. A user edit goes to onChange, the new
                    // value comes back equal, and the text is not reset, so the cursor is not
                    // thrown to the start and the loop stops.
                    editText.setText(value)
                }
                if (password) {
                    // Switches between the hidden and visible password variations. The type passed
                    // in as inputType plays no part in password fields.
                    val variation = if (revealed) {
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    val type = InputType.TYPE_CLASS_TEXT or variation
                    // The check keeps each recomposition from moving the cursor. The type is only
                    // written, and the cursor put back at the end of the text, when revealed
                    // actually changed.
                    if (editText.inputType != type) {
                        editText.inputType = type
                        editText.setSelection(editText.text.length)
                    }
                }
            },
        )
    }
}

/**
 * Walks the view tree depth-first and appends matching EditTexts to dest in tree order. Groups are
 * always searched, but children of a hidden group fail isShown, because isShown also checks
 * ancestors.
 */
internal fun collectEditTexts(dest: ArrayList<EditText>, view: View) {
    if (view is EditText && view.isShown && view.isEnabled) {
        dest.add(view)
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectEditTexts(dest, view.getChildAt(i))
        }
    }
}

/**
 * Builds a new drawable on every call. The EditText's focus listener swaps in one with an accent
 * stroke when focused and a SURFACE stroke otherwise.
 */
fun createRoundedBackground(context: Context, focused: Boolean): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.cornerRadius = dp(context, 8).toFloat()
    val argb = ThemeColors.BACKGROUND_ARGB
    drawable.setColor(ThemeColors.BACKGROUND.toArgb())
    drawable.setStroke(dp(context, 2), (if (focused) ThemeColors.ACCENT else ThemeColors.SURFACE).toArgb())
    return drawable
}

@Composable
@JvmName("settingsCard")
fun settingsCard(
    title: String,
    modifier: androidx.compose.ui.Modifier,
    leading: String = "",
    trailing: String = "",
    selected: Boolean = false,
    icon: String? = null,
    subtitle: String = "",
    progress: Float = -1f,
    leadingFontSize: Int = 14,
    titleMaxLines: Int = 1,
    subtitleMaxLines: Int = 1,
    detail: String = "",
    detailColor: Color = ThemeColors.SECONDARY,
    onFocus: () -> Unit = {},
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // onFocus runs only when focus arrives, never when it leaves.
                focused = it.isFocused
                if (it.isFocused) onFocus()
            }
            .dpadCombinedClickable(onLongClick, onClick)
            .background(
                color = if (focused) ThemeColors.HIGHLIGHT else if (selected) ThemeColors.SELECTED else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The minimum width of 30 dp keeps titles lined up across rows whose leading text differs
        // in length.
        if (leading.isNotEmpty()) {
            Text(
                leading,
                modifier = Modifier.widthIn(min = 30.dp).padding(end = 12.dp),
                color = if (focused) Color.White else ThemeColors.SECONDARY,
                fontSize = leadingFontSize.sp,
                maxLines = 1,
            )
        }
        if (icon != null) {
            Box(modifier = Modifier.size(36.dp)) {
                GuideActions.ChannelLogo(icon)
            }
            Spacer(Modifier.width(12.dp))
        }
        // Weight lets this column take the space left over, so the trailing text stays at the
        // right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = if (!focused && !selected) ThemeColors.TEXT else Color.White,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines,
            )
            if (subtitle.isNotEmpty()) {
                Text(
                    subtitle,
                    modifier = if (subtitleMaxLines > 1) Modifier.padding(top = 2.dp) else Modifier,
                    color = if (focused) Color(0xFFD7F3F0) else ThemeColors.SECONDARY,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = subtitleMaxLines,
                )
            }
            if (detail.isNotEmpty()) {
                Text(
                    detail,
                    color = if (focused && detailColor == ThemeColors.SECONDARY) Color(0xFFD7F3F0) else detailColor,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // A negative progress hides the bar
            if (progress >= 0f) {
                Box(
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .fillMaxWidth(0.6f)
                        .height(3.dp)
                        .background(ThemeColors.SURFACE, RoundedCornerShape(2.dp))
                ) {
                    // The fill is a fraction of the track, which is itself 60% of the column. So
                    // progress 0.5 fills 30% of the column width, and values above 1, such as 1.4,
                    // are clamped to a full track.
                    Box(
                        Modifier
                            .fillMaxWidth(progress.coerceIn(0f, 1f))
                            .fillMaxHeight()
                            .background(if (focused) Color.White else ThemeColors.ACCENT, RoundedCornerShape(2.dp))
                    )
                }
            }
        }
        if (trailing.isNotEmpty()) {
            Text(
                trailing,
                color = if (focused) Color.White else ThemeColors.SECONDARY,
                fontSize = 13.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun revealToggleButton(label: String, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    // Uses tvClickable like labelButton, so it gets focus and D-pad handling, and it shows its own
    // focus highlight behind the label.
    Text(
        label,
        color = if (focused) Color.White else ThemeColors.ACCENT,
        fontSize = 14.sp,
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .tvClickable(onClick)
            .background(if (focused) ThemeColors.HIGHLIGHT else Color.Transparent, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    )
}

// Focus may not be attachable yet right after composition, so retry a few times
internal suspend fun retryInvoke(focusRequester: FocusRequester) {
    // Up to 20 attempts 50 ms apart, about one second in all. Any throw counts as not ready. If
    // every attempt fails, the function returns without an error.
    repeat(20) {
        if (runCatching { focusRequester.requestFocus() }.isSuccess) return
        delay(50)
    }
}

fun androidx.compose.ui.Modifier.asSemanticsClearedModifier(): androidx.compose.ui.Modifier =
    composed {
        // Declares click and long-click semantics actions with no label and no action on this
        // node.
        semantics {
            onClick(label = null, action = null)
            onLongClick(label = null, action = null)
        }
    }

/** The focus outline of a D-pad target (focusOutline), for the Java dialogs that hold modifiers as V.l_2. */
fun withFocusBorder(modifier: androidx.compose.ui.Modifier): V.l_2 = V.l_2.of(V.l_2.un(modifier).focusOutline())
