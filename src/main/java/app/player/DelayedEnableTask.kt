package app.player

internal suspend fun delayedEnableTask(enabled: Boolean): Any? {
    // The sound-sync check, 3 s per wait; its clock is the one ClockSyncRenderer stamps
    // SoundSyncPrefs.lastReadTime with (System.nanoTime in ms).
    return SelfTestChecks.checkSoundSync(enabled, 3000L) { System.nanoTime() / 1000000 }
}
