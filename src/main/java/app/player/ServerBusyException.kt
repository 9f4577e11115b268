package app.player

/**
 * The backup server is busy (HTTP 429 or 503): the call may be tried again later, unlike other
 * failures.
 */
class ServerBusyException(message: String) : Exception(message)
