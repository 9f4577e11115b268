package app.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Reminder
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

@Composable
internal fun BoxScope.ReminderCard(
    reminder: Reminder,
    title: String,
    compact: Boolean,
    onThisChannel: Boolean,
    nowMillis: Long,
    elapsedMs: Long,
    totalMs: Long,
    canWatch: Boolean,
    canDismiss: Boolean,
    onWatch: () -> Unit,
    onDismiss: () -> Unit,
    switching: Boolean,
) {
    // Horizontal swipe offset, reset for every new reminder.
    val dragX = remember(reminder) { mutableFloatStateOf(0f) }
    // Screen sizes are in dp. A square screen counts as portrait here.
    val cfg = LocalConfiguration.current
    // In landscape the card sits in the top-right corner, further down.
    val landscape = !compact && cfg.screenWidthDp > cfg.screenHeightDp
    // Whole seconds left, rounded up and never below zero.
    val secondsLeft = ((elapsedMs + 999) / 1000).coerceAtLeast(0L)
    // The offset comes before background and border, so the whole drawn card follows the finger.
    // The inner padding comes after pointerInput, so the padded area also catches drags.
    Column(
        modifier = Modifier
            .align(if (!compact && !landscape) Alignment.TopCenter else Alignment.TopEnd)
            .safeDrawingPadding()
            .padding(
                start = if (compact) 24.dp else 10.dp,
                top = if (compact) 24.dp else if (landscape) 96.dp else 10.dp,
                end = if (compact) 24.dp else 10.dp,
            )
            .then(
                when {
                    // Compact cards use a fixed width. Portrait cards stretch to fill the width
                    // but are capped at 520 dp.
                    compact -> Modifier.width(440.dp)
                    !landscape -> Modifier.widthIn(max = 520.dp).fillMaxWidth()
                    else -> Modifier.width(340.dp)
                },
            )
            .offset { IntOffset(dragX.floatValue.roundToInt(), 0) }
            .testTag("remCorner")
            .semantics { liveRegion = LiveRegionMode.Polite }
            .background(Color(0xF2191D20), RoundedCornerShape(16.dp))
            .border(2.dp, ThemeColors.HIGHLIGHT, RoundedCornerShape(16.dp))
            .then(
                if (compact) Modifier
                else Modifier.pointerInput(reminder) {
                    // Any finished horizontal drag dismisses the card, however short it was; only
                    // a cancelled drag snaps the offset back to zero. Keying pointerInput on the
                    // reminder restarts the detector for each new reminder.
                    detectHorizontalDragGestures(
                        onDragEnd = { onDismiss() },
                        onDragCancel = { dragX.floatValue = 0f },
                    ) { _, delta -> dragX.floatValue += delta }
                },
            )
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The start time follows the 24-hour setting and the default locale, for example
            // "21:05" versus "9:05 PM".
            Text(
                "\uD83D\uDD14  ${ReminderLabels.startLabel(reminder.start, nowMillis)} · " +
                    SimpleDateFormat(if (AppSettings.isClock24()) "HH:mm" else "h:mm a", Locale.getDefault())
                        .format(Date(reminder.start)) +
                    if (onThisChannel) " on this channel" else "",
                modifier = Modifier.weight(1f),
                color = ThemeColors.HIGHLIGHT,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The close button exists only in the non-compact layout; compact cards are dismissed
            // with BACK.
            if (!compact) Box(
                SettingsComponents.focusOutline(
                    Modifier.testTag("remClose")
                        .semantics { contentDescription = "Close" }
                        .remoteClickable { onDismiss() },
                ),
                contentAlignment = Alignment.Center,
            ) {
                Text("\u2715", color = Color.White, fontSize = 20.sp)
            }
        }
        Text(
            title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = if (compact) 24.sp else 20.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The channel line is left out entirely when the reminder has no channel name.
        if (reminder.channel.isNotEmpty()) {
            Text(
                reminder.channel,
                color = ThemeColors.SECONDARY,
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (compact) {
            if (canWatch || canDismiss) Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (canWatch) {
                    KeyCap("OK")
                    // On this channel there is nothing to switch to, so OK just closes the card.
                    Text(if (!onThisChannel) "Watch it" else "Close", color = Color.White, fontSize = 16.sp)
                    Spacer(Modifier.width(10.dp))
                }
                if (canDismiss && !(onThisChannel && canWatch)) {
                    // Hidden when OK already closes the card on this channel.
                    KeyCap("BACK")
                    Text(if (switching) "Stay" else "Dismiss", color = Color.White, fontSize = 16.sp)
                }
            }
            // The switching countdown with both keys is shown only when both OK and BACK work;
            // otherwise the fallback hint below still reports the countdown.
            if (switching && canWatch && canDismiss) Text(
                "Switching in $secondsLeft s · OK now · Back stay",
                modifier = Modifier.testTag("remHint"),
                color = ThemeColors.HIGHLIGHT,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            else Text(
                // Explains which keys work right now.
                buildString {
                    append(
                        when {
                            // The order matters: when neither key works, the open-menu message
                            // wins over the paused one.
                            !canDismiss -> "Close the open menu first, then OK = watch it"
                            !canWatch -> "Paused: OK plays on · ▲ ▼ change channel"
                            else -> "▲ ▼ still change channel"
                        },
                    )
                    append(if (switching) " · switching in " else " · closes in ")
                    append(secondsLeft)
                    append(" s")
                },
                modifier = Modifier.testTag("remHint"),
                color = ThemeColors.SECONDARY,
                fontSize = 13.sp,
            )
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The same button closes the card when the reminder is for the current channel and
                // watches it otherwise.
                SettingsComponents.labelButton(
                    text = if (onThisChannel) "Close" else "▶  Watch it",
                    modifier = Modifier.testTag("remWatch"),
                    onClick = { onWatch() },
                )
                Text(
                    if (switching) "Switching in $secondsLeft s · tap to watch now · ✕ to stay"
                    else "swipe away to dismiss · closes in $secondsLeft s",
                    modifier = Modifier.weight(1f).testTag("remHint"),
                    color = if (switching) ThemeColors.HIGHLIGHT else ThemeColors.SECONDARY,
                    fontSize = 13.sp,
                )
            }
        }
        Box(
            Modifier.fillMaxWidth()
            .height(3.dp)
            .background(ThemeColors.BACKGROUND, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The float fraction is clamped so elapsed time past the total still shows a full bar.
            // For example, 4000 of 10000 ms fills 0.4 of the width.
            Box(
                Modifier
                    .fillMaxWidth(
                        (elapsedMs.toFloat() / totalMs).coerceIn(0f, 1f),
                    )
                    .fillMaxHeight()
                    .background(ThemeColors.HIGHLIGHT, RoundedCornerShape(2.dp)),
            )
        }
    }
}

/**
 * NonCancellable lets the search run to completion even if the caller's scope is cancelled; the
 * caller still suspends until it finishes.
 */
internal suspend fun runSearchOffMain(
    context: Context,
    database: PlayerDatabase,
    nowMillis: Long,
    query: String,
    programme: Programme,
) = withContext(ProbeLauncher.ioDispatcher + NonCancellable) {
    GuideSearch.run(context, database, nowMillis, query, programme)
}
