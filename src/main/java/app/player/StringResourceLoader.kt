/*
 * Fills an empty bitmap state from BitmapCache, first with the primary text and then with the
 * fallback text if it is still empty.
 */
package app.player

import J.e0_2
import androidx.compose.ui.graphics.ImageBitmap

suspend fun StringResourceLoader(
    primaryText: String,
    resourceId: Int,
    fallbackText: String,
    valueState: e0_2<ImageBitmap?>
) {
    if (valueState.value == null && !s4.j.j0(primaryText)) {
        valueState.value = BitmapCache.load(resourceId, primaryText)
    }
    if (valueState.value == null && !s4.j.j0(fallbackText)) {
        valueState.value = BitmapCache.load(resourceId, fallbackText)
    }
}
