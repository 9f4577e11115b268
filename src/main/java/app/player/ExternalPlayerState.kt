package app.player

/** Remembers that playback was handed to an outside player app. */
object ExternalPlayerState {
    @JvmField
    @Volatile
    var launched = false
}
