/*
 * Keeps a ProgState's scheduled reminder in step with the database. It waits out the active flag,
 * loads reminders and hides self-test entries that are no longer pending. Each pass prunes the
 * shared store's key sets to the visible items, clears a vanished or ended current item and fills
 * an empty slot with the first due reminder. It then waits and reloads.
 */
package app.player

import J.e0_2
import app.guide.PlayerDatabase
import app.guide.Reminder

suspend fun ItemExpiryRefresher(
    scheduledItem: ProgState,
    isActive: e0_2<Boolean>,
    itemsFlow: PlayerDatabase,
    isCurrentlyPlaying: e0_2<Boolean>
) {
    // Loops on reminder events while the active flag is true, so the first load starts only once
    // it turns false.
    while (isActive.value) {
        ReminderNotifier.reminderEvents.c()
    }
    var allItems = awaitSequence(t4.E_2.b, RefreshTask(itemsFlow, null)) as List<Reminder>
    while (true) {
        val visibleItems =
            allItems.filter { !ReminderNotifier.isSelfTestReminder(it) || UpdateScreen.toKey(it) in SelfTestScheduler.pendingKeys }
        val now = System.currentTimeMillis()
        val reminderState = scheduledItem.store
        val prefs = AppSettings.prefs
        // The lead setting is multiplied by 60,000, so a setting of 5 gives 300,000 ms.
        val remindLeadMs = AppSettings.getRemindLead() * 60_000L
        val playing = isCurrentlyPlaying.value
        val visibleKeys = visibleItems.mapTo(HashSet()) { UpdateScreen.toKey(it) }
        val notifiedKeys = reminderState.initialized
        val preNotifiedKeys = reminderState.preNotifiedKeys
        val skippedKeys = reminderState.skippedKeys
        // The first pass only sets the flag and hands the keys to X3.t_2.f0, and the per-item lead
        // check below runs on later passes.
        if (!notifiedKeys) {
            reminderState.initialized = true
            X3.t_2.f0(visibleKeys, skippedKeys)
        } else {
            // Newly seen items whose lead window has already started count as pre-notified.
            for (item in visibleItems) {
                val key = UpdateScreen.toKey(item)
                // add is true only for a key not yet held, so each item is checked once while it
                // stays visible.
                if (skippedKeys.add(key)) {
                    val leadOption = ReminderLabels.offsetOptions
                    val eligibleStart = item.start
                    // With a 300,000 lead and start 1,000,000, a now of 800,000 falls in
                    // 700,000..<1,000,000 and marks the key, but a now of 1,000,000 does not.
                    if (now in (eligibleStart - remindLeadMs)..<eligibleStart) {
                        preNotifiedKeys.add(key)
                    }
                }
            }
        }
        skippedKeys.retainAll(visibleKeys)
        preNotifiedKeys.retainAll(visibleKeys)
        val expandedKeys = reminderState.expandedKeys
        expandedKeys.retainAll(visibleKeys)
        val endedKeys = reminderState.keys
        endedKeys.retainAll(visibleKeys)

        val upcoming =
            visibleItems.filter { UpdateScreen.toKey(it) !in endedKeys && it.end > now }
        val nextUpcoming = upcoming.firstOrNull { item ->
            val key = UpdateScreen.toKey(item)
            val leadOption = ReminderLabels.offsetOptions
            // A pre-notified item is due at its start and any other at its start minus the lead,
            // and while playing an expanded item is never picked.
            val eligibleStart = if (key in preNotifiedKeys) item.start else item.start - remindLeadMs
            !(eligibleStart > now || (playing && key in expandedKeys))
        }
        // Only positive gaps to upcoming due times are used, with 30,000 taken if the inner call
        // gives null.
        val nextDelay =
            a.a_2.t(
                X3.n_2.y0(
                    upcoming
                        .map { item ->
                            val key = UpdateScreen.toKey(item)
                            val leadOption = ReminderLabels.offsetOptions
                            val eligibleStart = if (key in preNotifiedKeys) item.start else item.start - remindLeadMs
                            eligibleStart - now
                        }
                        .filter { it > 0 }
                ) ?: 30_000L,
                200L,
                30_000L
            )
        // Clears the slot when the list is empty, no visible item has the same key, or the key is
        // marked ended.
        val activeItem = scheduledItem.item.value as Reminder?
        if (activeItem != null && (visibleItems.isEmpty() || visibleItems.none {
                UpdateScreen.toKey(
                    it
                ) == UpdateScreen.toKey(activeItem)
            } || UpdateScreen.toKey(activeItem) in endedKeys)
        ) scheduledItem.setItem(null)
        // The slot is read again so a clear made just above is refilled in the same pass.
        if (scheduledItem.item.value == null) nextUpcoming?.let { scheduledItem.setItem(it) }
        // Wake up at the next due time or on a reminder event, whichever comes first.
        t4.w_2.A(nextDelay) { ReminderNotifier.reminderEvents.c() }
        while (isActive.value) {
            ReminderNotifier.reminderEvents.c()
        }
        allItems = awaitSequence(t4.E_2.b, RefreshTask(itemsFlow, null)) as List<Reminder>
    }
}
