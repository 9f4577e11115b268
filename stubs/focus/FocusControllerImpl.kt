// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (the FocusManager) under the invented name
// focus.FocusControllerImpl (moveFocus = moveFocus, the direction as its int): the last of the a0.j / a0.g
// chain, which a0.j.of hands out.
package focus

import androidx.compose.ui.focus.FocusManager

class FocusControllerImpl internal constructor(real: FocusManager) : a0.g(real) {
    fun moveFocus(direction: Int): Boolean = d(direction)
}
