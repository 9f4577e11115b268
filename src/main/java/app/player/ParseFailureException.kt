package app.player

/** A stream the timeshift recorder cannot record (not TS, or an HLS form it does not handle); no retry follows. */
class ParseFailureException(message: String) : Exception(message)
