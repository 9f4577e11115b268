/*
 * Compose UI pieces for a TV-style player screen: an episode row card and a selectable text label.
 * EpisodeCard turns an Episode plus playback state into a focusable row that shows the number, an
 * optional poster, the title, a meta line and the plot. Its key handler and click modifier share
 * three remembered flags, so an OK or Enter press ends in exactly one outcome, a click or a
 * mark-seen. Mark-seen mode is on only when focusEnabled is false and onMarkSeen is non-null, and
 * that same test also decides whether the card shows a check button.
 */
package app.player
import app.player.theme.ThemeColors

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.Episode
import kotlin.math.max

/**
 * Being lateinit, reading this before something assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var SPEEDS: List<Any?>

lateinit var ENTRIES: List<Any?>


// ── Episode card ─────────────────────────────────────────────────────────────

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EpisodeCard(
    episode: Episode,
    resumePositionMs: Long,
    watched: Boolean,
    focusRequester: FocusRequester?,
    requestStableFocus: Boolean = false,
    focusEnabled: Boolean,
    onMarkSeen: (() -> Unit)?,
    onClick: () -> Unit
) {
    // cardFocused drives the card's background and border colours; cardPressed and pointerHandled
    // are shared by the key handler, so they persist across key events.
    var cardFocused by remember { mutableStateOf(false) }
    var cardPressed by remember { mutableStateOf(false) }
    var pointerHandled by remember { mutableStateOf(false) }
    // OK / Enter clicks on release; holding it down marks the episode as seen
    val focusKeyHandler: (KeyEvent) -> Boolean = remember(focusEnabled, onMarkSeen, onClick) {
        { event ->
            if (event.key != Key.DirectionCenter && event.key != Key.Enter) {
                // Any other key is not consumed, so D-pad navigation still moves focus.
                false
            } else if (event.type == KeyEventType.KeyDown) {
                // The first KeyDown of a press only arms the click. Repeats come from holding the
                // key, and only the first repeat fires onMarkSeen, because pointerHandled blocks
                // the rest.
                if (event.nativeKeyEvent.repeatCount == 0) {
                    cardPressed = true
                    pointerHandled = false
                } else if (!focusEnabled && onMarkSeen != null && !pointerHandled) {
                    pointerHandled = true
                    onMarkSeen()
                }
                // Both KeyDown and KeyUp for OK/Enter are consumed, so the modifiers after this
                // handler do not also see them.
                true
            } else if (event.type == KeyEventType.KeyUp) {
                // A press that became a mark-seen has pointerHandled set, so its release does not
                // also click. A release without a matching first KeyDown, for example when focus
                // arrived mid-press, does nothing.
                if (cardPressed && !pointerHandled) onClick()
                cardPressed = false
                pointerHandled = false
                true
            } else {
                false
            }
        }
    }
    // In mark-seen mode, long-pressing with a pointer or touch also marks the episode seen, with
    // no press indication. Otherwise the card uses plain tvClickable.
    val clickModifier = if (!focusEnabled && onMarkSeen != null) {
        Modifier.combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onLongClick = onMarkSeen,
            onClick = onClick
        )
    } else {
        Modifier.tvClickable(onClick)
    }

    // Modifier order matters: the key handler sits before the click modifier, and background and
    // border come before padding, so they cover the whole card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("ep-${episode.id}")
            .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
            .onFocusChanged {
                // Only direct focus counts here (isFocused, not hasFocus).
                cardFocused = it.isFocused
            }
            .onKeyEvent(focusKeyHandler)
            .then(clickModifier)
            .background(if (cardFocused) ThemeColors.DIVIDER else ThemeColors.BACKGROUND, RoundedCornerShape(10.dp))
            .border(2.dp, if (cardFocused) ThemeColors.HIGHLIGHT else Color.Transparent, RoundedCornerShape(10.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Episode number and thumbnail
        Text(
            text = "${episode.number}",
            color = ThemeColors.SECONDARY,
            fontSize = 15.sp,
            modifier = Modifier.widthIn(min = 26.dp)
        )
        // The poster is left out entirely when the image string is empty, so the text column moves
        // left.
        if (episode.image.isNotEmpty()) {
            PosterImage(
                episode.image,
                "",
                modifier = Modifier.width(120.dp).aspectRatio(16f / 9f),
                targetPx = 160
            )
        }

        Column(
            modifier = Modifier.weight(1f)
        ) {
            // For example, durationSecs 2700 gives "45 min", and durationSecs 30 gives 30/60 = 0,
            // raised to "1 min". A resume position takes precedence over the watched mark, so a
            // resumed episode never shows "✓ Watched". Parts are joined with " · ", and an empty
            // list gives "".
            val meta = buildList {
                if (episode.durationSecs > 0) add("${max(1, episode.durationSecs / 60)} min")
                if (resumePositionMs > 0L) add("▶ ${CategoryStore.formatDuration(resumePositionMs)}")
                else if (watched) add("✓ Watched")
            }.joinToString(" · ")

            // With requestStableFocus the title and meta share one line and the plot is cut to one
            // line. Otherwise they stack, with smaller text and up to two plot lines.
            if (requestStableFocus) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = episode.title,
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f)
                    )
                    // The meta text uses the highlight colour only while there is a resume
                    // position.
                    if (meta.isNotEmpty()) {
                        Text(
                            text = meta,
                            color = if (resumePositionMs > 0L) ThemeColors.HIGHLIGHT else ThemeColors.SECONDARY,
                            fontSize = 15.sp,
                            modifier = Modifier.padding(start = 12.dp)
                        )
                    }
                }
                if (episode.plot.isNotEmpty()) {
                    Text(
                        text = episode.plot,
                        color = Color(0xFFAEB6BC),
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            } else {
                Text(
                    text = episode.title,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (meta.isNotEmpty()) {
                    Text(
                        text = meta,
                        color = if (resumePositionMs > 0L) ThemeColors.HIGHLIGHT else ThemeColors.SECONDARY,
                        fontSize = 13.sp
                    )
                }
                if (episode.plot.isNotEmpty()) {
                    Text(
                        text = episode.plot,
                        color = ThemeColors.SECONDARY,
                        fontSize = 13.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        // The check button cannot take focus, so D-pad users reach mark-seen only by holding OK on
        // the card. Its fill and border swap with the watched state.
        if (!focusEnabled && onMarkSeen != null) {
            Box(
                modifier = Modifier
                    .testTag("seen-${episode.id}")
                    .focusProperties { canFocus = false }
                    .tvClickable {
                        // This calls the same onMarkSeen as the long-press paths, and whether it
                        // toggles or only sets the state is decided by the caller.
                        onMarkSeen()
                    }
                    .focusOutline()
                    .height(40.dp)
                    .background(
                        if (watched) Color(0xE60E6E6A) else Color.Transparent,
                        RoundedCornerShape(20.dp)
                    )
                    .border(
                        1.5.dp,
                        if (watched) Color.Transparent else ThemeColors.SURFACE,
                        RoundedCornerShape(20.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "✓",
                    color = if (watched) Color.White else ThemeColors.SECONDARY,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

// ── Reused components ────────────────────────────────────────────────────────

@Composable
fun SelectableLabel(text: String, selected: Boolean, onClick: () -> Unit) {
    // A selected label gets white text and the divider background. The padding comes after the
    // background, so the rounded fill covers the padded area.
    Text(
        text = text,
        color = if (selected) Color.White else ThemeColors.TEXT,
        fontSize = 14.sp,
        maxLines = 1,
        modifier = Modifier
            .tvClickable(onClick)
            .focusOutline()
            .background(if (selected) ThemeColors.DIVIDER else ThemeColors.BACKGROUND, RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 8.dp)
    )
}
