package app.player

/** Where a settings panel goes and how much of the screen it takes. */
data class PanelLayout(
    @JvmField val kind: PanelSide,
    @JvmField val width: Float,
    @JvmField val heightFraction: Float,
    @JvmField val minWidthDp: Int,
)
