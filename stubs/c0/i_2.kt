// Stand-in for androidx.compose.ui.graphics.AndroidPath (a Path) under the shrunk name c0.i_2 (a = its
// internalPath, e = moveTo, d = lineTo). AndroidPath is final: this is a Path that hands every member on to
// a real AndroidPath.
package c0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class i_2 private constructor(@JvmField val real: AndroidPath) : Path by real {
    constructor() : this(Path() as AndroidPath)

    @JvmField val a: android.graphics.Path = real.internalPath

    fun e(x: Float, y: Float) = real.moveTo(x, y)
    fun d(x: Float, y: Float) = real.lineTo(x, y)
}
