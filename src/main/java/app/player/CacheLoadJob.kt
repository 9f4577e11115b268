/*
 * Fills the shared bitmap state from BitmapCache.load(96, cacheKey), skipping the load once a
 * bitmap is present.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

class CacheLoadJob(
    private val cacheKey: String,
    private val bitmap: MutableState<ImageBitmap?>,
) {
    suspend fun run() {
        if (bitmap.value == null) {
            bitmap.value = BitmapCache.load(96, cacheKey)
        }
    }
}
