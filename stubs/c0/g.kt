// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under the shrunk name c0.g (a = the Bitmap).
// AndroidImageBitmap is final with an internal field: this is an ImageBitmap handing every member on to the
// real one made by asImageBitmap().
package c0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class g(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
