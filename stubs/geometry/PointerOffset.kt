// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under the invented name geometry.PointerOffset: the
// last of the geometry.OffsetKt chain, which OffsetKt.of hands out.
package geometry

class PointerOffset internal constructor(value: Long) : OffsetKt(value)
