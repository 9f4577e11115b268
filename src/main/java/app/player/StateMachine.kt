/*
 * Packs many small UI callbacks into one invokable object: the constructor stores a kind number
 * and up to three captured values, and invoke() switches on that kind, casting the captured values
 * back to the types that branch needs. The branches cover button-mapping resets, a backup
 * self-test, a one-time device report, back-press exit, provider and screen selection, update and
 * message dialogs, favorites, link validation, reminder lead cycling, layout switching, timeshift
 * cleanup and subtitle actions. Callers must pair each kind with values of the matching types and
 * slot order, since a mismatch only fails as a ClassCastException when invoke() runs.
 */
package app.player

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.LanguageInfo
import app.guide.SubtitleHit
import app.guide.Provider
import app.ui.IntStates
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jallero.player.MainActivity
import org.json.JSONArray
import org.json.JSONObject

// Small UI actions bundled in one class; [state] selects which one runs.
class StateMachine : j4.a_2 {
    /**
     * Picks the branch in invoke(); values without a matching branch, including negatives, fall
     * through to the final else branch.
     */
    val state: Int
    /**
     * The three captured values are untyped, so their meaning depends entirely on state; the same
     * field holds different types in different branches.
     */
    val capturedL: Any?
    val capturedK: Any?
    val capturedM: Any?

    constructor(channels: MutableState<List<Channel>>, channel: Channel, onOpen: (List<Channel>, Int) -> Any?) {
        // This constructor always produces kind 16, which opens the channel list at the given
        // channel.
        state = 16
        capturedL = channels
        capturedK = channel
        capturedM = onOpen
    }

    /**
     * General form: first goes to capturedK and second to capturedL, so callers must order
     * arguments to match the casts in the chosen branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        state = kind
        capturedK = first
        capturedL = second
        capturedM = third
    }

    // Same as above, but the second and third values are stored the other way round.
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, reordered: Boolean) {
        state = kind
        capturedK = first
        capturedM = second
        capturedL = third
    }

    /**
     * Forwards the superclass call to invoke(), so both entry points run the same branch.
     */
    override fun d(): Any? = invoke()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch returns Unit except kind 1, which returns a Pair of pass flag and message.
        return when (state) {
            0 -> {
                val context = capturedK as Context
                val message = capturedL as MutableState<String?>
                val dialog = capturedM as MutableIntState
                // A fresh all-null array sized to the button list clears every assignment; loaded
                // is set and the cache dropped before saving so later reads use this empty
                // mapping.
                ButtonMapping.slots = arrayOfNulls<ProgramRef>(ButtonMapping.buttons.size)
                ButtonMapping.loaded = true
                ButtonMapping.cachedActions = null
                ButtonMapping.save(context)
                message.value = "All buttons are back to standard"
                IntStates.update(dialog, 1)
                Unit
            }

            1 -> {
                val providerId = (capturedM as Provider).id
                // The backup built here is not used further; the round-trip check below uses a
                // fixed sample instead.
                BackupCodec.createBackup(capturedK as PlayerDatabase, capturedL as PrefsStore, providerId)
                val sample = JSONObject().put("app", "demoplayer").put("v", 1).put("selftest", true)
                    .put("fav", JSONArray(listOf("selftest-1", "selftest-2")))
                    .put("vfav", JSONArray()).put("prefs", JSONObject().put("clock24", true))
                    .put("pass", "should-be-removed")
                val code = BackupCodec.uploadBackup(sample)
                val restored = BackupCodec.fetchBackup(code)
                val fav = restored.optJSONArray("fav")
                // The test passes only if both fav entries survive, prefs comes back, no
                // password-like key with a non-empty string value remains, and the code is six
                // characters long.
                val complete = fav != null && fav.length() == 2 && restored.optJSONObject("prefs") != null
                val leaked = Regex("(?i)\"(pass|password|pwd)\"\\s*:\\s*\"[^\"]+\"").containsMatchIn(restored.toString())
                Pair(
                    complete && !leaked && code.length == 6,
                    "Test backup made and read back by its code · the server removed the password field"
                )
            }

            2 -> {
                val activity = capturedL as MainActivity
                val rows = capturedM as List<*>
                var sent = true
                // The report is sent at most once per install: once a 2xx response marks it as
                // sent, later calls skip straight to the success message.
                if (!Analytics.isReportSent(activity)) {
                    // runCatching turns any failure, such as a missing lookup value, a cast error
                    // or a network exception, into false.
                    sent = runCatching {
                        val lookup = LookupFunction(4, rows)
                        val androidId = Settings.Secure.getString(activity.contentResolver, "android_id")
                        // Without an Android ID the report identifier falls back to "app-?".
                        val idSuffix = if (androidId != null) s4.j.z0(12, androidId) else "?"
                        val type = lookup("Type") as String
                        // Device type text picks the model tag: "Fire…" gives firetv, "Android
                        // TV…" gives androidtv, anything else phone.
                        val event = JSONObject().put("t", "app_device")
                            .put("at", System.currentTimeMillis()).put("n", lookup("Device"))
                            .put(
                                "m",
                                if (type.startsWith("Fire")) "firetv"
                                else if (type.startsWith("Android TV")) "androidtv" else "phone"
                            )
                        val android = lookup("Android")
                        val screen = lookup("Screen")
                        val h264 = lookup("H.264 video")
                        val hevc = lookup("H.265 / HEVC video")
                        val ac3 = lookup("Dolby AC-3 sound")
                        val eac3 = lookup("Dolby E-AC-3 sound")
                        val sound = Analytics.describeCodecSupport()
                        val report = event.put(
                            "r",
                            "android " + android + " | screen " + screen + " | h264 " + h264 + " | hevc " + hevc +
                                " | ac3 " + ac3 + " | eac3 " + eac3 + " | app-sound " + sound
                        )
                        // The dv field uses a separate rule, so only types starting with "Phone"
                        // count as phone and all others as tv.
                        val body = JSONObject().put("d", "app-$idSuffix").put("s", "app")
                            .put("dv", if (type.startsWith("Phone")) "phone" else "tv")
                            .put("v", "app-0.9.56").put("e", JSONArray().put(report))
                            .toString()
                        val connection = URL(Hosts.url("http://player.example/e.php")).openConnection() as HttpURLConnection
                        connection.requestMethod = "POST"
                        connection.doOutput = true
                        connection.connectTimeout = 8000
                        connection.readTimeout = 8000
                        connection.setRequestProperty("Content-Type", "text/plain")
                        // disconnect runs in finally so the connection is released even when
                        // writing the body or reading the status throws.
                        val responseCode = try {
                            connection.outputStream.use { it.write(body.toByteArray()) }
                            connection.responseCode
                        } finally {
                            connection.disconnect()
                        }
                        // Only 200–299 counts as success; a 304 or 500, for instance, leaves the
                        // report unsent and it is retried on a later call.
                        val ok = 200 <= responseCode && responseCode < 300
                        if (ok) Analytics.setReportSent(activity)
                        ok
                    }.getOrDefault(false)
                }
                (capturedK as MutableState<String?>).value =
                    if (sent) "Results sent automatically. Nothing else to do."
                    else "Couldn't send results (no internet?). Reopen the app to retry."
                Unit
            }

            3 -> {
                val db = capturedK as PlayerDatabase
                val allProviders = capturedL as MutableState<List<Provider>>
                // Reloads providers before checking the selection, so a provider removed since the
                // last load no longer counts.
                allProviders.value = db.listProviders() as List<Provider>
                val selectedId = capturedM as MutableState<Long?>
                if (allProviders.value.any { it.id == selectedId.value }) {
                    return Unit
                }
                // The selection is kept when still present; otherwise it becomes the id of the
                // value X3.n_2.s0 returns for the list, or null when that is null.
                val fallback: Provider? = X3.n_2.s0(allProviders.value) as Provider?
                selectedId.value = fallback?.id
                Unit
            }

            4 -> {
                val now = System.currentTimeMillis()
                val backPressedAt = capturedM as MutableLongState
                val last = backPressedAt.longValue
                // Two presses within 2000 ms exit: a press at 10000 stores 10000, a second at
                // 11500 gives elapsed 1500 and finishes the activity, while one at 13000 restarts
                // the window.
                if (last > 0L) {
                    val elapsed = now - last
                    // A negative elapsed time, as after a clock change, is treated like a first
                    // press instead of exiting.
                    if (0L <= elapsed && elapsed < 2001L) {
                        // Resetting to 0 before finishing means a stray extra press cannot count
                        // as a second press.
                        backPressedAt.longValue = 0L
                        (capturedK as MainActivity).finish()
                    } else {
                        backPressedAt.longValue = now
                        (capturedL as MutableState<String?>).value = "Press Back again to exit"
                    }
                } else {
                    backPressedAt.longValue = now
                    (capturedL as MutableState<String?>).value = "Press Back again to exit"
                }
                Unit
            }

            5 -> {
                (capturedK as () -> Any?)()
                // The callback runs first so the provider check sees its effects; an empty
                // provider list routes to login, otherwise home.
                val screen = if ((capturedM as PlayerDatabase).listProviders().isEmpty()) "login" else "home"
                (capturedL as MutableState<String?>).value = screen
                Unit
            }

            6 -> {
                (capturedK as PrefsStore).layout = "phone"
                (capturedL as MutableState<String?>).value = "phone"
                (capturedM as MutableState<String?>).value = "home"
                Unit
            }

            7 -> {
                (capturedL as MutableState<Any?>).value = null
                (capturedM as MutableState<Any?>).value = null
                (capturedK as () -> Any?)()
                Unit
            }

            8 -> {
                val update = capturedL as Release
                val now = System.currentTimeMillis()
                val context: Context = capturedK as MainActivity
                // Records the skipped release code and time so the update prompt can be deferred
                // for that release.
                context.applicationContext.getSharedPreferences("flex", 0).edit().putInt("upd_later_code", update.code)
                    .putLong("upd_later_at", now).apply()
                Analytics.sendAsync(context, "app_update", X3.C_2.f0("a" to "later", "r" to update.name) as Map<String, Any>)
                IntStates.update(capturedM as MutableIntState, 1)
                Unit
            }

            9 -> {
                val messageId = (capturedL as Message).id
                val context: Context = capturedK as MainActivity
                val prefs = context.applicationContext.getSharedPreferences("flex", 0)
                prefs.edit()
                    .putString("msg_seen", MessageStore.appendSeen(prefs.getString("msg_seen", null), messageId)).apply()
                IntStates.update(capturedM as MutableIntState, 1)
                Unit
            }

            10 -> {
                val activity = capturedK as MainActivity
                val dialog = capturedL as MutableIntState
                val onUpdate = capturedM as (Any?) -> Any?
                val update = UpdateChecker.check()
                val message = MessageStore.current
                activity.runOnUiThread(ActivityStateUpdater(activity, message, 1))
                activity.runOnUiThread(UpdateTask(update, activity, J.i0_2.of(dialog), object : j4.c_2 { override fun c(p1: Any?) = onUpdate(p1) }))
                Unit
            }

            11 -> {
                // Toggles the favorite state before the refresh action so the refresh reads the
                // new value.
                FavoritesRepository.toggleFavorite(FavoritesRepository.currentStore, (capturedK as Provider).id, (capturedL as Channel).id, null, null, 0)
                (capturedM as RefreshAction).invoke()
                Unit
            }

            12 -> {
                (capturedL as MutableState<Any?>).value = null
                (capturedM as MutableState<Channel?>).value = capturedK as Channel
                Unit
            }

            13 -> {
                val offset = capturedM as MutableFloatState
                // The swipe is committed when the offset exceeds 120 in either direction or the
                // tracked value is below -60; an offset of 100 with the value at -20 snaps back to
                // 0, while an offset of 80 with -70 commits.
                if (!(abs(offset.floatValue) > 120.0f) && !((capturedK as Ref.FloatRef).element < -60.0f)) {
                    offset.floatValue = 0.0f
                } else {
                    (capturedL as () -> Any?)()
                }
                Unit
            }

            14 -> {
                Analytics.sendAsync(capturedK as Context, capturedL as String, capturedM as Map<String, Any>)
                Unit
            }

            15 -> {
                val current = capturedL as MutableState<Section?>
                val target = capturedK as Section
                // Uses identity comparison; re-selecting the current section leaves the other
                // state untouched.
                if (current.value !== target) {
                    current.value = target
                    (capturedM as MutableState<Any?>).value = null
                }
                Unit
            }

            16 -> {
                val channels = capturedL as MutableState<List<Channel>>
                val channel = capturedK as Channel
                val index = channels.value.indexOfFirst { it.id == channel.id }
                val open = capturedM as (List<Channel>, Int) -> Any?
                if (index >= 0) {
                    open(channels.value, index)
                } else {
                    open(listOf(channel), 0)
                }
                Unit
            }

            17 -> {
                val input = (capturedL as MutableState<String>).value
                val links = Regex("[,\\n]\\s*(?=https?://)", RegexOption.IGNORE_CASE).split(input)
                    .map { s4.j.C0(s4.j.A0(it).toString(), ',') }
                    .filter { it.length > 0 }
                if (links.all { it.startsWith("http", ignoreCase = true) }) {
                    (capturedK as (String) -> Any?)(links.joinToString(", "))
                } else {
                    (capturedM as MutableState<String?>).value = "Every link must start with http:// or https://"
                }
                Unit
            }

            18 -> {
                val job = ClearSelectionCoroutine(capturedL as runtime.MutableState<Any?>, capturedM as runtime.MutableState<Any?>, null)
                (capturedK as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }

            19 -> {
                val leads = ReminderLabels.offsetOptions as List<Int>
                // Advances to the next lead option, wrapping around: with options [0, 5, 15] and a
                // current lead of 15, the index 2 becomes 3 % 3 = 0, giving 0; an unknown current
                // lead gives index -1 + 1 = 0.
                val next = leads[(leads.indexOf(AppSettings.getRemindLead()) + 1) % leads.size]
                AppSettings.prefs?.edit()?.let { editor ->
                    editor.putInt("remindLead", if (!leads.contains(next)) 0 else next)
                    editor.apply()
                }
                val revision = capturedM as MutableIntState
                // Bumping the revision counter lets observers of that state react to the changed
                // setting.
                revision.intValue = revision.intValue + 1
                // Reminders are rescheduled in a coroutine after the new lead is written, so the
                // job reads the updated value.
                val job = ReminderRescheduleJob(capturedL as PlayerDatabase, null)
                (capturedK as CoroutineScope).launch(block = job)
                Unit
            }

            20 -> {
                val confirming = capturedL as MutableState<Boolean>
                // Two-step confirmation: the first call only arms it, the second disarms it and
                // switches the layout to the other mode.
                if (!confirming.value) {
                    confirming.value = true
                } else {
                    confirming.value = false
                    val mode = if ((capturedM as PrefsStore).layout != "phone") "phone" else "tv"
                    (capturedK as (String) -> Any?)(mode)
                }
                Unit
            }

            21 -> {
                val empty = X3.w_2.j
                val provider = capturedK as Provider
                (capturedL as MutableState<Any?>).value = empty
                // The same empty value goes to the UI state and, via the settings edit, to the
                // stored state for this provider.
                AppSettings.edit(ChannelStateAction(provider.id, empty, 0))
                (capturedM as MutableState<String?>).value = ""
                Unit
            }

            22 -> {
                // Kinds 22 and 23 build the same task type with a mode flag of 0 for a language
                // choice and 1 for a subtitle hit.
                val task = GuideActionTask(capturedL as SubtitleController, capturedM as LanguageInfo, null, 0)
                (capturedK as (Any?) -> Any?)(task)
                Unit
            }

            23 -> {
                val task = GuideActionTask(capturedL as SubtitleController, capturedM as SubtitleHit, null, 1)
                (capturedK as (Any?) -> Any?)(task)
                Unit
            }

            24 -> {
                val controller = capturedK as SubtitleController
                val setting = capturedM as SubtitleRecord
                LanguagePrefs.saveItem(controller.mediaId, capturedL as String, setting)
                Unit
            }

            25 -> {
                (capturedK as Response).close()
                // The response is closed on every call, but the compareAndSet lets only the first
                // call decrement the three counters, so repeated calls cannot drive them below
                // their true values.
                if ((capturedL as AtomicBoolean).compareAndSet(false, true)) {
                    (capturedM as TimeshiftRecorder).totalRequests.decrementAndGet()
                    Timeshift.pausedCount.decrementAndGet()
                    Timeshift.startingCount.decrementAndGet()
                }
                Unit
            }

            26 -> {
                val label = capturedL as MutableState<Any?>
                jumpToNow(capturedK as MutableLongState, capturedM as MutableLongState, 9000000L, label as MutableState<Boolean>)
                Unit
            }

            27 -> {
                val providerId = (capturedM as Provider).id
                val channel = capturedK as Channel
                // Stores the state the favorite would move to: true when the channel is not yet a
                // favorite.
                val favoriteChange = !FavoritesRepository.INSTANCE.isFavorite(FavoritesRepository.currentStore, providerId, channel.id)
                (capturedL as MutableState<Any?>).value = Pair(channel, favoriteChange)
                Unit
            }

            else -> {
                (capturedL as MutableState<Boolean>).value = false
                // For any unmatched kind, the flag is cleared and loading is marked before the
                // refresh job launches.
                val controller = capturedK as SubtitleController
                controller.status.loading.value = true
                (capturedM as CoroutineScope).launch(block = GuideRefreshJob(controller, null))
                Unit
            }
        }
    }
}
