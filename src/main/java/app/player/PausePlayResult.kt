package app.player

/** Outcome of pausing a channel and pressing play: stopped, back on, tries, time taken, last error shown. */
data class PausePlayResult(val stopped: Boolean, val back: Boolean, val tries: Int, val millis: Long, val error: String)
