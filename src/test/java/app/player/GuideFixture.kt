package app.player

import android.app.Application
import app.guide.Channel
import app.guide.M3u
import app.guide.PlayerDatabase
import app.guide.ProviderSync
import app.guide.SubtitleGroup
import org.jallero.player.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The set-up the guide's tests through MainActivity share: a provider of given channels, their shows, the activity. */
object GuideFixture {
    /** The parental lock and the settings read afresh (their statics outlive a test); the application. */
    fun freshSettings(): Application {
        val ctx = RuntimeEnvironment.getApplication()
        ParentalLockStore.prefs = null
        ParentalLockStore.init(ctx)
        AppSettings.prefs = null
        return ctx
    }

    /**
     * Compose revived, the settings fresh, the TV layout picked and its tips already seen, and a provider "Home" (an M3U line) whose
     * [channels] are in group g1 "Entertainment"; its id.
     */
    fun provider(vararg channels: Channel): Long {
        ComposeDispatcher.revive()
        val ctx = freshSettings()
        ctx.getSharedPreferences("flex", 0).edit().putString("layout", "tv").putBoolean("tipsTv", true).commit()
        val db = PlayerDatabase.guard.getInstance(ctx)
        val pid = db.addProvider("Home", M3u("http://127.0.0.1:9/list.m3u"))
        ProviderSync(db, pid).syncProvider(arrayListOf(*channels), listOf(SubtitleGroup("g1", "Entertainment", 0)))
        return pid
    }

    /** One-hour shows [hours] hours from the current hour in each of [channels]' guides, titled [title] (channel id, k). */
    fun programmes(pid: Long, channels: List<Channel>, hours: IntRange, title: (String, Int) -> String) {
        val w = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication()).writableDatabase
        val hour = 3600000L
        val base = System.currentTimeMillis() / hour * hour
        for (c in channels) {
            w.execSQL("INSERT OR REPLACE INTO chguide(pid, chid, gid) VALUES(?, ?, ?)", arrayOf<Any>(pid, c.id, c.epg))
            for (k in hours) {
                w.execSQL(
                    "INSERT INTO prog(pid, gid, s, e, t, d) VALUES(?, ?, ?, ?, ?, ?)",
                    arrayOf<Any>(pid, c.epg, base + k * hour, base + (k + 1) * hour, title(c.id, k), ""),
                )
            }
        }
    }

    /** MainActivity set up and given the window focus, as the user finds it. */
    fun open(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.windowFocusChanged(true)
        return controller.get()
    }
}
