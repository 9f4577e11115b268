// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the invented name
// interaction.InteractionTracker (new InteractionTracker() = MutableInteractionSource()): it hands every
// member on to the real source.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionTracker private constructor(@JvmField val real: MutableInteractionSource) :
    MutableInteractionSource by real {
    constructor() : this(MutableInteractionSource())

    override fun equals(other: Any?): Boolean = real == (if (other is InteractionTracker) other.real else other)
    override fun hashCode(): Int = real.hashCode()
}
