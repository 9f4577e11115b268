/*
 * Animates the given value back to zero with a 180 ms tween, suspending until the animation
 * finishes or is cancelled.
 */
package app.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scrollReset(
    flingScopeHolder: Animatable<Float, AnimationVector1D>
) {
    flingScopeHolder.animateTo(0f, tween(180))
}
