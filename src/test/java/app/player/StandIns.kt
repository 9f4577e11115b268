package app.player

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.ContentSource
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** What the tests that play or fetch need from the machine: the stand-in servers and the decoders of their streams. */
object StandIns {
    /** The stand-in servers' base URL, as the app reads it (flex.host). */
    val base: String get() = System.getProperty("flex.host")

    /**
     * Starts `bash stubs/server.sh` on a free port, waits until it answers and points flex.host at it. With [log]
     * the server writes its request log (FLEX_SERVER_LOG) there; else its output is dropped.
     */
    fun startServer(log: File? = null): Process {
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "stubs/server.sh").exists()) root = root.parentFile
        val port = ServerSocket(0).use { it.localPort }
        val builder = ProcessBuilder("bash", "stubs/server.sh", port.toString()).directory(root).redirectErrorStream(true)
        if (log != null) builder.redirectOutput(log).environment()["FLEX_SERVER_LOG"] = "1"
        else builder.redirectOutput(ProcessBuilder.Redirect.DISCARD)
        val server = builder.start()
        val url = "http://127.0.0.1:$port"
        val deadline = System.currentTimeMillis() + 10_000L
        while (runCatching { (URL("$url/").openConnection() as HttpURLConnection).responseCode }.getOrNull() != 200) {
            check(System.currentTimeMillis() < deadline) { "the stand-in server did not start" }
            Thread.sleep(100L)
        }
        System.setProperty("flex.host", url)
        return server
    }

    /** A provider added with [source], its channel list loaded as the add and the list refresh load it (LoadPageJob). */
    @Suppress("UNCHECKED_CAST")
    fun importChannels(db: PlayerDatabase, name: String, source: ContentSource): Pair<Provider, List<Channel>> {
        val id = db.addProvider(name, source)
        val added = (db.listProviders() as List<Provider>).first { it.id == id }
        runBlocking { withContext(Dispatchers.IO, LoadPageJob(added, db, null) as suspend CoroutineScope.() -> Any?) }
        val p = (db.listProviders() as List<Provider>).first { it.id == id }
        return p to (db.listLive(id, null) as List<Channel>)
    }

    /** An Xtream line of the stand-in whose movies and series were downloaded as the app does it (DownloadManager). */
    @Suppress("UNCHECKED_CAST")
    fun lineWithCatalogue(context: Context, db: PlayerDatabase): Provider {
        val id = db.addProvider("Demo line", Xtream(base, "demo", "demo"))
        val p = (db.listProviders() as List<Provider>).first { it.id == id }
        assertEquals("Movies and series ready: 4 movies, 2 series", DownloadManager.INSTANCE.downloadNow(context, db, p))
        return p
    }

    /**
     * The movie player (PlayerScreen) on "Harbour Run", opened from the Movies tab of [lineWithCatalogue] with its
     * details in, then held still (the stand-in movie lasts seconds).
     */
    fun moviePlaying(db: PlayerDatabase): Pair<ActivityController<ComponentActivity>, ExoPlayer> {
        val p = lineWithCatalogue(RuntimeEnvironment.getApplication(), db)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            PlaybackUtils.VodBrowserContent(
                db, p, true, "m", true, "", j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, "", -1, null, null, J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity) { Screens.withText(activity, "Harbour Run") != null }
        Screens.tap(activity, "Harbour Run")
        // The movie's details (with its TMDB id, which tells the film apart in a subtitle search) are in before Play.
        Screens.settle(activity) { Screens.withText(activity, "\u25b6 Play") != null && Screens.withText(activity, "Director: Mia Sol") != null }
        Screens.tap(activity, "\u25b6 Play")
        Screens.settle(activity) { PlayerRegistry.players.any { it.playbackState == Player.STATE_READY } }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        player.pause()
        return controller to player
    }

    /** The full-screen live player (ChannelMenus.PlayerContent) on the first of [channels], its callbacks doing nothing, until it plays. */
    fun livePlaying(p: Provider, channels: List<Channel>): ComponentActivity {
        ComposeDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChannelMenus.PlayerContent(
                p, channels, 0, true, null, j4.c_2 { W3.n_2.a }, j4.e { _, _ -> W3.g(null, null) },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, j4.a_2 { W3.n_2.a },
                j4.c_2 { false }, j4.a_2 { W3.n_2.a }, j4.e { _, _ -> W3.n_2.a }, j4.c_2 { W3.n_2.a },
                j4.c_2 { W3.n_2.a }, j4.c_2 { W3.n_2.a }, J.r_2.of(currentComposer), 0, 0,
            )
        }
        Screens.settle(activity, 60_000L) { SharedPlayer.current()?.playbackState == Player.STATE_READY }
        return activity
    }

    /** The stand-in streams' decoders (H.264, AAC): Robolectric's MediaCodec shadow passes the buffers through. */
    fun addDecoders() {
        val avc = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
        val high = MediaCodecInfo.CodecProfileLevel().apply {
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel62
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.video.avc").setIsSoftwareOnly(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(false)
                .setProfileLevels(arrayOf(high)).setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                .build()).build())
        ShadowMediaCodec.addDecoder("test.video.avc", ShadowMediaCodec.CodecConfig(2 shl 20, 2 shl 20, ::passThrough))
        val aac = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC) }
        val lc = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.audio.aac").setIsSoftwareOnly(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setIsEncoder(false)
                .setProfileLevels(arrayOf(lc)).build()).build())
        ShadowMediaCodec.addDecoder("test.audio.aac", ShadowMediaCodec.CodecConfig(1 shl 16, 1 shl 16, ::pcmFrames))
    }

    private fun passThrough(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) {
        val n = minOf(input.remaining(), output.remaining())
        val slice = input.slice()
        slice.limit(n)
        output.put(slice)
        input.position(input.position() + n)
    }

    /** The sound decoder's output is whole 16-bit stereo PCM frames, as the audio sink reads it. */
    private fun pcmFrames(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) {
        val n = minOf(input.remaining(), output.remaining()) / 4 * 4
        output.put(ByteArray(n))
        input.position(input.limit())
    }

    /**
     * The set-up the playing tests share, as a rule: before each test the stand-in server is started (its request log
     * in [log] when [withLog]), the decoders added and the database opened ([db]); with [withScreens] the settings read
     * from "settings" and Compose revived for an activity's content; after it the server is stopped.
     */
    class Server(private val withLog: Boolean = false, private val withScreens: Boolean = false) : ExternalResource() {
        private lateinit var process: Process
        lateinit var log: File
        lateinit var db: PlayerDatabase

        override fun before() {
            if (withLog) log = File.createTempFile("server", ".log")
            process = startServer(if (withLog) log else null)
            addDecoders()
            db = PlayerDatabase.guard.getInstance(RuntimeEnvironment.getApplication())
            if (withScreens) {
                AppSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
                ComposeDispatcher.revive()
            }
        }

        override fun after() {
            process.destroy()
            process.waitFor()
            if (withLog) log.delete()
        }
    }
}
