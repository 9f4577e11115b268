package app.player

import app.refresh.RefreshTrigger

/** Asks for a playlist reload through [trigger]. */
fun fireRefresh(trigger: RefreshTrigger) = trigger.fire()
