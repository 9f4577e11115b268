package app.player

import java.util.concurrent.ConcurrentHashMap

/** The update and message cards shown in this run of the app, by key, so each shows once. */
object NudgeState {
    @JvmField
    val shownKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
