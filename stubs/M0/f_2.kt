// Stand-in for androidx.compose.ui.text.style.TextAlign under its shrunk name M0.f_2. TextAlign is a final value
// class: of(value) gives the real TextAlign (boxed, as the Text calls take it) with that packed value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start,
// 6 End); a TextAlign's hashCode is its packed value.
package M0

import androidx.compose.ui.text.style.TextAlign

object f_2 {
    @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
}
