package app.player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Icons drawn from the app's vector images (VectorIcons). */
object IconViews {
    /** [image] tinted [tint] (a packed colour) at [size] dp; [description] is read out by screen readers. */
    @JvmStatic
    @Composable
    fun vectorIcon(image: i0.e, tint: Long, size: Float, modifier: Modifier? = null, description: String? = null) {
        Icon(image.real, description, (modifier ?: Modifier).size(size.dp), Color(tint.toULong()))
    }
}
