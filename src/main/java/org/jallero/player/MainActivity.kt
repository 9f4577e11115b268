/*
 * Runs the player's single activity. onCreate installs a crash handler, starts app-wide singletons
 * and a shared database, builds a table of the device's decoders, starts many background threads
 * and hands the boot result and table to Compose. Key events go first to KeyHandler2's listener,
 * which can claim a key for its whole press through a shared set of suppressed key codes, then to
 * GuideManager, the shared handler queue, the view tree and panel shortcuts. onStop pauses playing
 * players into PlayerRegistry.paused under the registry lock, and onStart resumes them under the
 * same lock. onLowMemory and onTrimMemory free caches and players in steps by memory level.
 */
package org.jallero.player

import F1.E_2
import O2.c_2
import android.app.UiModeManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.guide.BackgroundTask
import app.guide.PlayerDatabase
import app.player.AppDefaults
import app.player.AppSettings
import app.player.BitmapCache
import app.player.BootTask
import app.player.CacheRegistry
import app.player.CrashReportHandler
import app.player.CrashReporter
import app.player.DefaultValueProvider
import app.player.DeferredInitTask
import app.player.DemoSetupTask
import app.player.FileExportTask
import app.player.GenerationTask
import app.player.GuideLogic
import app.player.GuideManager
import app.player.GuideScreens
import app.player.KeyHandler2
import app.player.MessageStore
import app.player.PanelMode
import app.player.ParentalLockStore
import app.player.PictureInPictureHelper
import app.player.PinPrompt
import app.player.PlaybackAction
import app.player.PlayerContent
import app.player.PlayerRegistry
import app.player.Analytics
import app.player.PrefsStore
import app.player.Release
import app.player.ReminderNotifier
import app.player.Row
import app.player.DatabaseTask
import app.player.ScreenTimeoutTask
import app.player.SharedState
import app.player.SleepTimer
import app.player.SpeechLookup
import app.player.StartupWatchdog
import app.player.StateMachine
import app.player.AsyncReceiver
import app.player.Timeshift
import app.player.UpdateCache
import app.player.UpdateClient
import app.player.UpdateScreen
import app.player.UsageTracker
import app.player.WatchNextManager
import app.player.newBackgroundThread
import app.player.panelKeyHandler
import app.startup.BootTimeout
import app.util.Receivers
import java.io.File
import java.util.concurrent.TimeUnit
import state.Logger2

class MainActivity : ComponentActivity() {

    /**
     * When non-null at onStop, its two parts go to WatchNextManager.updateChannel as channel id
     * and position.
     */
    var pendingStopInfo: Pair<Long, String>? = null

    /**
     * Holds the same state object the boot threads write, so onDestroy can tell by identity
     * whether StartupWatchdog's pending callback belongs to this activity.
     */
    var bootState: MutableState<Any?>? = null

    /**
     * Set by handleIntentExtras from the remind_pid, remind_ch and remind_start extras; being
     * Compose state, each new value recomposes its readers.
     */
    val reminderState = mutableStateOf<Triple<Long, String, Long>?>(null)

    /**
     * Pairs the remind_pid id with the tvrow_vod string from the launching intent.
     */
    val vodRequestState = mutableStateOf<Pair<Long, String>?>(null)

    /**
     * Posted 30 s after each updateKeepScreenOn call and removed in onStop.
     */
    val screenTimeoutTask = ScreenTimeoutTask(this, 1)

    /**
     * Registered in onCreate for time and time-zone changes and unregistered in onDestroy.
     */
    val timeChangeReceiver = AsyncReceiver()

    /**
     * Counts onStart calls for the life of this activity instance.
     */
    val startCount = mutableIntStateOf(0)

    /**
     * Keeps a cached release only if its code is above 90, the build code shown in the "App
     * version" row, so a release equal to or older than the running build gives null.
     */
    @JvmField val availableUpdate = mutableStateOf(UpdateCache.latest?.takeIf { it.code > 90 })

    @JvmField val cachedVersionState = mutableStateOf(MessageStore.current)

    /**
     * Dispatch order: listener suppression, GuideManager.onSyncState, playerCache, queue or cache
     * handlers on first presses, the view tree, then panel shortcuts; the first step that consumes
     * the event stops the rest.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A key whose down event was consumed also swallows its repeats and its up event.
        if (event.action == KeyEvent.ACTION_UP) {
            // remove returns true only if the code was present, so the up event is swallowed once
            // and the key is released for its next press.
            val wasSuppressed = synchronized(KeyHandler2.suppressedKeys) {
                KeyHandler2.suppressedKeys.remove(event.keyCode)
            }
            if (wasSuppressed) {
                // The listener still gets the up event of a press it claimed.
                KeyHandler2.keyListener?.invoke(event)
                return true
            }
        } else if (event.action == KeyEvent.ACTION_DOWN) {
            var handledLong = false
            val listener = KeyHandler2.keyListener

            // Repeats never ask the listener to decide. Repeats of a claimed key go to it. Other
            // repeats are swallowed while a listener is set, KeyHandler2.enabled holds and the key
            // is not a volume key, so volume repeats still reach the system.
            if (event.repeatCount > 0) {
                val suppressed = synchronized(KeyHandler2.suppressedKeys) {
                    KeyHandler2.suppressedKeys.contains(event.keyCode)
                }
                if (suppressed) {
                    listener?.invoke(event)
                    handledLong = true
                } else if (listener != null && KeyHandler2.enabled && !KeyHandler2.isVolumeKey(event.keyCode)) {
                    handledLong = true
                }
            } else {
                // Only an explicit true claims the key; its code is added so the repeats and up
                // event of this press are held back.
                if (listener != null && listener(event) == true) {
                    synchronized(KeyHandler2.suppressedKeys) {
                        KeyHandler2.suppressedKeys.add(event.keyCode)
                    }
                    handledLong = true
                } else {
                    // An unclaimed first press drops any stale entry, such as one left by an up
                    // event that never came, so this press's up event is not swallowed.
                    synchronized(KeyHandler2.suppressedKeys) {
                        KeyHandler2.suppressedKeys.remove(event.keyCode)
                    }
                }
            }

            if (handledLong) {
                return true
            }
        }

        // Passes how long the key has been held in ms; an up event 800 ms after its down passes
        // 800.
        val consumed = GuideManager.onSyncState(
            event.keyCode,
            event.action,
            event.repeatCount,
            event.eventTime - event.downTime
        )
        if (consumed) return true

        // Sees every event that gets this far, down or up; its result does not affect dispatch.
        SharedState.playerCache?.c(event)

        // Only first presses run a handler: the newest entry of sharedQueue, else primaryCache,
        // else secondaryCache once SharedState.initialized. Dispatch still goes on to the view
        // tree afterward.
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            val topHandler = SharedState.sharedQueue.lastOrNull()
            if (topHandler != null) {
                topHandler()
            } else {
                val primary = SharedState.primaryCache
                if (primary == null) {
                    if (SharedState.initialized) {
                        SharedState.secondaryCache?.invoke()
                    }
                } else {
                    primary.invoke()
                }
            }
        }

        if (super.dispatchKeyEvent(event)) return true

        if (event.action == KeyEvent.ACTION_DOWN) {
            // Falls through to false when the key maps to PanelMode.NONE or the panel handler
            // returns anything but true.
            val panel = GuideLogic.keyToMenu(event.keyCode, event.repeatCount)
            if (panel != PanelMode.NONE && panelKeyHandler?.invoke(panel) == true) {
                return true
            }
        }

        return false
    }

    /**
     * Does nothing before the activity is started. The keep-on flag follows
     * PlayerRegistry.isAnyPlaying, and removing before posting leaves one pending timeout that
     * fires 30 s after the latest call.
     */
    fun updateKeepScreenOn() {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            val anyPlaying = PlayerRegistry.isAnyPlaying()
            if (anyPlaying) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            window.decorView.removeCallbacks(screenTimeoutTask)
            window.decorView.postDelayed(screenTimeoutTask, 30000L)
        }
    }

    /**
     * Called from onCreate and onNewIntent. A missing remind_pid reads as -1, which blocks both
     * updates. With remind_pid 42 and tvrow_vod "x" but no remind_ch, only vodRequestState
     * changes, to (42, "x").
     */
    fun handleIntentExtras(intent: Intent?) {
        val reminderId = intent?.getLongExtra("remind_pid", -1L) ?: -1L
        val channelName = intent?.getStringExtra("remind_ch")
        if (reminderId >= 0 && channelName != null) {
            val startTime = intent?.getLongExtra("remind_start", 0L) ?: 0L
            reminderState.value = Triple(reminderId, channelName, startTime)
        }

        val vodId = intent?.getStringExtra("tvrow_vod")
        if (reminderId >= 0 && vodId != null) {
            vodRequestState.value = Pair(reminderId, vodId)
        }
    }

    /**
     * The crash handler is installed before the rest of setup, so later failures here are caught
     * by it and written to last-crash.txt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GuideManager.logDir = filesDir

        val crashFile = File(filesDir, "last-crash.txt")
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Skips wrapping again when the activity is recreated, so handlers do not stack up.
        if (previousHandler !is CrashReportHandler) {
            Thread.setDefaultUncaughtExceptionHandler(
                CrashReportHandler(previousHandler, crashFile)
            )
        }
        ParentalLockStore.init(this)
        AppSettings.init(this)
        UsageTracker.init(this)
        Timeshift.initStorage(this)
        SpeechLookup.startSpeechLookup(this)
        // This one database instance is passed to every background task started below.
        val db = PlayerDatabase.guard.getInstance(this)
        newBackgroundThread(
            action = DatabaseTask(this, db, 1)
        ).start()
        PlayerDatabase.FILL_EXEC.schedule(BackgroundTask(db, 5, 0), 0L, TimeUnit.MILLISECONDS)
        val uiMode = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val isTv = uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isFireTv = packageManager.hasSystemFeature("amazon.hardware.fire_tv")
        // Encoders are dropped, so every support check below looks only at decoders.
        val allDecoders = MediaCodecList(MediaCodecList.ALL_CODECS)
            .codecInfos.filterTo(ArrayList()) { !it.isEncoder }
        val metrics = resources.displayMetrics
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        // The Fire TV feature is tested first, so such a device reads "Fire TV" even when its UI
        // mode is television.
        val deviceType = when {
            isFireTv -> "Fire TV"
            isTv -> "Android TV / Google TV"
            else -> "Phone or tablet"
        }
        val androidVersion = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        val resolution = "${metrics.widthPixels} × ${metrics.heightPixels}"

        val hardwareHevc = UpdateScreen.supportsMimeType(
            "video/hevc",
            allDecoders,
            true,
        )
        val anyHevc = UpdateScreen.supportsMimeType(
            "video/hevc",
            allDecoders,
            false,
        )
        // hardwareHevc wins, then anyHevc, then "No".
        val hevcStatus = when {
            hardwareHevc -> "Yes (hardware)"
            anyHevc -> "Software only"
            else -> "No"
        }
        val ac3Status = if (
            UpdateScreen.supportsMimeType(
                "audio/ac3",
                allDecoders,
                false,
            )
        ) "Built in" else "App will add it"
        val eac3Status = if (
            UpdateScreen.supportsMimeType(
                "audio/eac3",
                allDecoders,
                false,
            )
        ) "Built in" else "App will add it"

        // The same list goes to PlayerContent and to the StateMachine thread. The H.264 row's ok
        // matches its value. The HEVC row's ok uses only the hardware check, so a software-only
        // decoder shows "Software only" with ok false.
        val hardwareActivityRows =
            listOf(
                Row(
                    "Device",
                    deviceName,
                ),
                Row(
                    "Type",
                    deviceType,
                ),
                Row(
                    "Android",
                    androidVersion,
                    ok = true,
                ),
                Row(
                    "Screen",
                    resolution,
                ),
                Row(
                    "H.264 video",
                    if (
                        UpdateScreen.supportsMimeType(
                            "video/avc",
                            allDecoders,
                            false,
                        )
                    ) "Yes" else "No",
                    ok =
                        UpdateScreen.supportsMimeType(
                            "video/avc",
                            allDecoders,
                            false,
                        ),
                ),
                Row(
                    "H.265 / HEVC video",
                    hevcStatus,
                    ok =
                        UpdateScreen.supportsMimeType(
                            "video/hevc",
                            allDecoders,
                            true,
                        ),
                ),
                Row(
                    "Dolby AC-3 sound",
                    ac3Status,
                ),
                Row(
                    "Dolby E-AC-3 sound",
                    eac3Status,
                ),
                Row(
                    "App version",
                    "0.9.56 (90)",
                ),
            )
        // Starts at "Checking this device…" and is shared by PlayerContent and the StateMachine
        // thread.
        val updateBusy = mutableStateOf("Checking this device…")
        val pendingVersionName = mutableStateOf("")
        // Runs only with demo mode on and no providers. join blocks the main thread for up to 45
        // s, and any throwable, including an interrupt during join, is ignored so startup goes on.
        if (Analytics.isDemoEnabled(this) && db.listProviders()
                .isEmpty()
        ) {
            try {
                newBackgroundThread(
                    action = DemoSetupTask(db, this)
                ).apply { start() }.join(45000L)
            } catch (_: Throwable) {
            }
        }
        val backupPrefsOnly = PrefsStore(this)
        handleIntentExtras(intent)
        // Unlike the demo setup above, this runs on every onCreate and is not waited for.
        newBackgroundThread(
            action = DemoSetupTask(this, db)
        ).start()
        WatchNextManager.INSTANCE.scheduleRefresh(this, 1500L)
        Receivers.register(this, timeChangeReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        })
        // The same loader goes to the boot thread and to BootTimeout.
        val bootLoader = DatabaseTask(db, 2)
        val bootResult = mutableStateOf<Any?>(null)
        newBackgroundThread(
            "flex-boot",
            action = BootTask(bootLoader, 0, bootResult)::run
        ).start()
        // BootTimeout is built from the same result and loader, and the "flex-boot-wait" thread
        // runs against the same result.
        val bootTimeout = BootTimeout(bootResult, 3, bootLoader)
        StartupWatchdog.cachedResult = W3.g(bootResult, bootTimeout)
        newBackgroundThread(
            "flex-boot-wait",
            true,
            BootTask(bootResult, bootTimeout)::run
        ).start()
        // Assigned before setContent so onDestroy can match it against the watchdog's pending
        // entry.
        bootState = bootResult
        setContent {
            PlayerContent(
                bootState = bootResult,
                db = db,
                context = this,
                backupPrefsOnly = backupPrefsOnly,
                pendingVersionName = pendingVersionName,
                hardwareActivityRows = hardwareActivityRows,
                updateBusy = updateBusy,
            )
        }

        // These threads are started after setContent.
        newBackgroundThread(
            action = DatabaseTask(db, 3)
        ).start()
        newBackgroundThread(
            action = CrashReporter(
                this,
                0,
            )
        ).start()
        newBackgroundThread(
            action = CrashReporter(
                this,
                1,
            )
        ).start()
        newBackgroundThread(
            action = DatabaseTask(
                this,
                db,
                0
            )
        ).start()

        // Gets updateBusy and the decoder table, the same objects the UI reads.
        newBackgroundThread(
            action = StateMachine(
                updateBusy,
                this,
                hardwareActivityRows,
                2,
            )
        ).start()
    }

    /**
     * The watchdog callback is removed only if its j field is this activity's boot state, so a
     * newer activity's watchdog is left alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        bootState?.let { holder ->
            val pending = StartupWatchdog.cachedResult
            if (pending != null && pending.j === holder) {
                (StartupWatchdog.lazyHolder.value as android.os.Handler)
                    .removeCallbacks(
                        pending.k as Runnable
                    )
                StartupWatchdog.cachedResult = null
            }
        }
        // Timeshift storage is released only when the activity is finishing.
        if (isFinishing) Timeshift.releaseAll()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that and any other failure is ignored.
            unregisterReceiver(
                timeChangeReceiver
            )
        } catch (_: Throwable) {
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()

        BitmapCache.cache.evictAll()

        // Stores a point two minutes ahead on the elapsedRealtime clock.
        CacheRegistry.totalBytes = SystemClock.elapsedRealtime() + 120_000L
        CacheRegistry.releaseAll()

        // Players are paused only while the registry is suspended, which onStop sets and onStart
        // clears.
        if (PlayerRegistry.suspended) {
            PlayerRegistry.pauseAll(false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentExtras(intent)
    }

    override fun onPause() {
        super.onPause()
        // With onResume setting it true, this flag holds only between resume and pause.
        ReminderNotifier.initialized = false
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(
            isInPictureInPictureMode,
            newConfig,
        )
        PictureInPictureHelper.enabledState.value = isInPictureInPictureMode
        // Each entry into picture-in-picture adds one "pip" count.
        if (isInPictureInPictureMode) UsageTracker.INSTANCE.count("pip")
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        if (requestCode == 7) {
            // A denial or an empty result array, which Android gives when the request is
            // interrupted, bumps the counter so its observers react.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ReminderNotifier.reminderCountFlow.intValue += 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lookup restarts only when the last result is false, not null. compareAndSet lets one
        // resume start the thread while a run is already marked.
        if (SpeechLookup.lookupResult.value == false && SpeechLookup.lookupRunning
                .compareAndSet(false, true)
        ) {
            SpeechLookup.lookupStarted.set(true)
            val appContext: Context = applicationContext
            val lookupGen: Int = SpeechLookup.lookupGeneration.get()
            newBackgroundThread(
                "speech-lookup",
                action = DeferredInitTask(
                    appContext,
                    lookupGen,
                    1,
                )
            ).start()
        }
        // onStop replaces this listener with DefaultValueProvider(13).
        PlayerRegistry.listener = CrashReporter(this, 2)
        updateKeepScreenOn()
        ReminderNotifier.initialized = true
        // Clears the flag startUpdateDownload sets before opening settings, so returning from
        // settings resets it.
        PictureInPictureHelper.initialized = false
        PictureInPictureHelper.enabledState.value = isInPictureInPictureMode
    }

    override fun onStart() {
        super.onStart()
        startCount.intValue += 1
        // Undoes onStop's pause (ReleasePlayersTask's resume without its saved-state restore): the
        // registry plays again, the 45 s tasks of the stop are outdated, and every paused player
        // that is not idle plays on.
        synchronized(PlayerRegistry.all) {
            PlayerRegistry.suspended = false
            PlayerRegistry.counter++
            Timeshift.resumeAll()
            PlayerRegistry.paused.forEach { player ->
                runCatching { if ((player as E_2).c() != 1) player.f(true) }
            }
            PlayerRegistry.paused.clear()
        }
        // trySend does not suspend; if the channel cannot take the signal at once, it is dropped.
        ReminderNotifier.reminderEvents.trySend(Unit)
        val last = GuideManager.lastRunMillis
        val now = System.currentTimeMillis()
        // Fresh means a run within the last 6 hours (21,600,000 ms) that is not in the future.
        // With last at 1,000,000 and now at 22,600,000, the gap is not below the limit, so a run
        // starts; a zero or future stamp also forces one.
        val freshEnough = last > 0 && now >= last && now - last < 6L * 60L * 60L * 1000L
        if (!freshEnough) {
            // The stamp is written before the thread starts, so a quick second onStart within the
            // window starts no second run.
            GuideManager.lastRunMillis = System.currentTimeMillis()
            val runNow = GuideManager.lastRunMillis
            newBackgroundThread(
                action = PlaybackAction(
                    runNow,
                    this,
                    4,
                )
            ).start()
        }
    }

    override fun onStop() {
        super.onStop()

        pendingStopInfo?.let { (channelId, position) ->
            WatchNextManager.updateChannel(
                this,
                channelId,
                position
            )
        }
        WatchNextManager.lastPair?.let {
            WatchNextManager.updateVod(
                this,
                it.first,
                it.second
            )
        }

        // Reset to 0 on every stop.
        PinPrompt.lastPinTime = 0L

        // Flushes only after 60 s since the last send. With lastSendTime 100,000 and clock 150,000
        // the gap is 50,000 and nothing is sent.
        val idleMs = (UsageTracker.clock.invoke() as Long) - UsageTracker.lastSendTime
        if (idleMs >= 60_000L) UsageTracker.INSTANCE.flush()

        // Read before clearing, since the locks are gone afterward. The revision moves only if
        // something was actually cleared, so readers are not woken for nothing.
        val hadFadeLocks = ParentalLockStore.getLockedKeySet().isNotEmpty() || ParentalLockStore.isAutoLockActive()
        ParentalLockStore.cancelAutoLock()
        ParentalLockStore.updateLockedKeys(emptySet())
        if (hadFadeLocks) ParentalLockStore.revision.intValue += 1

        PlayerRegistry.listener = DefaultValueProvider(13)
        // Uses the same lock as onStart, so a stop and a start cannot interleave their pause and
        // resume. A failing player is skipped without stopping the loop.
        synchronized(PlayerRegistry.all) {
            PlayerRegistry.suspended = true
            PlayerRegistry.all.forEach { player ->
                try {
                    val impl = player as E_2
                    if (impl.l()) {
                        impl.f(false)
                        PlayerRegistry.paused.add(impl)
                    }
                } catch (_: Throwable) { }
            }
        }

        // Each stop raises the generation, and the task posted 45 s later carries the value from
        // its own stop.
        val gen = ++Timeshift.generation
        try {
            Timeshift.slowLimiter.value
                .postDelayed(GenerationTask(gen, 1), 45_000L)
        } catch (_: Throwable) { }

        // The pending screen timeout is dropped with the keep-on flag, so neither outlives the
        // stop.
        window.decorView.removeCallbacks(screenTimeoutTask)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Levels rise from RUNNING_LOW through UI_HIDDEN and BACKGROUND to COMPLETE. At UI_HIDDEN
        // and above every registered map is cleared; at RUNNING_LOW up to UI_HIDDEN only bitmaps
        // are evicted.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            BitmapCache.cache.evictAll()
            // Live maps are copied under the lock and cleared outside it; references whose target
            // is gone give null and are skipped.
            val maps = synchronized(CacheRegistry.cacheMaps) {
                CacheRegistry.cacheMaps.mapNotNull { (it as java.lang.ref.Reference<*>).get() as MutableMap<*, *>? }
            }
            maps.forEach { map ->
                map.clear()
            }
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            BitmapCache.cache.evictAll()
        }

        // Leaves out UI_HIDDEN alone, so just hiding the UI does not set the two-minute mark;
        // BACKGROUND and above do.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            CacheRegistry.totalBytes = SystemClock.elapsedRealtime() + 120_000L
            CacheRegistry.releaseAll()
        }

        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            PlayerRegistry.pauseAll(false)
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // While suspended, posts a task that carries the registry counter at this moment to
            // the main handler 45 s later.
            synchronized(PlayerRegistry.all) {
                if (PlayerRegistry.suspended) {
                    val gen = PlayerRegistry.counter
                    (PlayerRegistry.mainHandler.value as android.os.Handler)
                        .postDelayed(
                            GenerationTask(gen, 0),
                            45_000L,
                        )
                }
            }
        }

        // Runs for UI_HIDDEN too, which the two-minute step above skips.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            CacheRegistry.releaseAll()
        }

        // Only at COMPLETE: connections are copied under their lock. For each timeshifting player
        // a media item is built from the session URL, applied and saved in savedItems under the
        // registry lock. Storage is released after all of them, and a failing player is skipped.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            synchronized(Timeshift.connections) {
                Timeshift.connections.entries.map { Pair(it.key, it.value) }
            }.forEach { (player, sess) ->
                val ep = player as? E_2 ?: return@forEach
                try {
                    if (!Timeshift.isTimeshifting(ep)) return@forEach
                    val item = GuideScreens.buildMediaItem(sess.url, false)
                    synchronized(
                        PlayerRegistry.all
                    ) {
                        (ep as E_2).z0()
                        (ep as c_2).b0(item)
                        PlayerRegistry.savedItems.put(
                            ep,
                            item
                        )
                    }
                } catch (_: Throwable) {
                }
            }
            Timeshift.releaseAll()
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key while the sleep timer is active sets its active state to false.
        if (SleepTimer.isActive()) SleepTimer.activeState.value = false
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // The flag is read and cleared at once, so a value set by startUpdateDownload counts for
        // one leave only.
        val leavingForSettings = PictureInPictureHelper.initialized
        PictureInPictureHelper.initialized = false
        val prefs = getSharedPreferences(
            "flex",
            0
        )
        getSharedPreferences("flex-picture", 0)
        // A missing layout reads as "", so only a stored "phone" counts as the phone layout.
        val phoneLayout = prefs.getString("layout", "").orEmpty() == "phone"

        if (
            GuideLogic.shouldShowOverlay(
                phoneLayout,
                AppSettings.isPipLeave(),
                AppSettings.getBoolean("pipHomeTv", false),
                PictureInPictureHelper.enabledFlag,
                AppDefaults.getFirstValue() != null,
                leavingForSettings,
            )
        ) {
            PictureInPictureHelper.enterPictureInPicture(this)
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0

        /**
         * On API 26+ without install permission, it opens this package's unknown-sources screen
         * and only sets the message, so the user must press Update again. Otherwise compareAndSet
         * lets one download run at a time, and presses while one runs do nothing.
         */
        @JvmStatic
        fun startUpdateDownload(activity: MainActivity, gd: Release?, state: Logger2<String>) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26 && !activity.packageManager.canRequestPackageInstalls()) {
                var opened = true
                if (sdk >= 26) {
                    // Set before the settings screen opens so onUserLeaveHint sees
                    // leavingForSettings, and cleared again if the screen could not be started.
                    PictureInPictureHelper.initialized = true
                    opened = runCatching {
                        activity.startActivity(
                            Intent(
                                "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                Uri.parse("package:" + activity.packageName)
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }.isSuccess
                    if (!opened) {
                        PictureInPictureHelper.initialized = false
                    }
                }
                state.value = if (opened) {
                    "Allow \"Player\" to install updates, then press Update again."
                } else {
                    "Turn on \"Install unknown apps\" for Flex Player in the device's Settings \u203a Apps, then press Update again."
                }
            } else if (UpdateClient.inProgress.compareAndSet(false, true)) {
                // The state shows 0% before FileExportTask starts, and the task gets the same
                // state object.
                state.value = "Downloading 0%"
                val task = newBackgroundThread(
                    action = FileExportTask(
                        activity,
                        gd,
                        state,
                        0
                    )
                )
                task.start()
            }
        }
    }
}
