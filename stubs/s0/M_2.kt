// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under the shrunk name s0.M_2: a
// holder of the real scope (field a). Statics d = place, f = placeRelative, g = placeRelativeWithLayer,
// each (scope, placeable, x, y) with the rest defaulted (Kotlin for the defaults).
package s0

import androidx.compose.ui.layout.Placeable

class M_2 private constructor(@JvmField val a: Placeable.PlacementScope) {
    override fun equals(other: Any?): Boolean = a == (if (other is M_2) other.a else other)
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic fun of(scope: Placeable.PlacementScope): M_2 = M_2(scope)

        @JvmStatic fun d(scope: M_2, placeable: N_2, x: Int, y: Int) = with(scope.a) { placeable.a.place(x, y) }

        @JvmStatic fun f(scope: M_2, placeable: N_2, x: Int, y: Int) = with(scope.a) { placeable.a.placeRelative(x, y) }

        @JvmStatic fun g(scope: M_2, placeable: N_2, x: Int, y: Int) =
            with(scope.a) { placeable.a.placeRelativeWithLayer(x, y) }
    }
}
