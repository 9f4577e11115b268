// Stand-in for androidx.compose.ui.focus.FocusOwner (a FocusManager; internal, so this holds it as its
// public FocusManager side) under the shrunk name a0.g: the same wrapper as a0.j (one chain of subclasses).
package a0

import androidx.compose.ui.focus.FocusManager

open class g protected constructor(real: FocusManager) : j(real)
