package app.player

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

/**
 * A TV home row's movie or episode (job 23, its VOD half) against the stand-in server: MainActivity
 * opened with the row's intent (remind_pid, tvrow_vod) plays it on its tab. A class of its own: its
 * MainActivity runs in a JVM where no other screen ran.
 */
@RunWith(RobolectricTestRunner::class)
class VodTvRowTest {
    private lateinit var server: Process
    private lateinit var base: String
    private lateinit var db: PlayerDatabase
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "stubs/server.sh").exists()) root = root.parentFile
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("bash", "stubs/server.sh", port.toString()).directory(root)
            .redirectErrorStream(true).redirectOutput(File("/dev/null")).start()
        base = "http://127.0.0.1:$port"
        val deadline = System.currentTimeMillis() + 10_000L
        while (runCatching { (URL("$base/").openConnection() as HttpURLConnection).responseCode }.getOrNull() != 200) {
            check(System.currentTimeMillis() < deadline) { "the stand-in server did not start" }
            Thread.sleep(100L)
        }
        System.setProperty("flex.host", base)
        addDecoders()
        db = PlayerDatabase.guard.getInstance(context)
        AppSettings.prefs = context.getSharedPreferences("settings", 0)
        ComposeDispatcher.revive()
    }

    @After
    fun tearDown() {
        server.destroy()
        server.waitFor()
    }

    private fun addDecoders() {
        val avc = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
        val high = MediaCodecInfo.CodecProfileLevel().apply {
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
            level = MediaCodecInfo.CodecProfileLevel.AVCLevel62
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.video.avc").setIsSoftwareOnly(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(false)
                .setProfileLevels(arrayOf(high)).setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                .build()).build())
        ShadowMediaCodec.addDecoder("test.video.avc", ShadowMediaCodec.CodecConfig(2 shl 20, 2 shl 20) { i, o -> copy(i, o) })
        val aac = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC) }
        val lc = MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.audio.aac").setIsSoftwareOnly(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setIsEncoder(false)
                .setProfileLevels(arrayOf(lc)).build()).build())
        ShadowMediaCodec.addDecoder("test.audio.aac", ShadowMediaCodec.CodecConfig(1 shl 16, 1 shl 16) { i, o ->
            val n = minOf(i.remaining(), o.remaining()) / 4 * 4
            o.put(ByteArray(n))
            i.position(i.limit())
        })
    }

    private fun copy(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) {
        val n = minOf(input.remaining(), output.remaining())
        val slice = input.slice()
        slice.limit(n)
        output.put(slice)
        input.position(input.position() + n)
    }

    /** An Xtream line whose movies and series were downloaded as the app does it. */
    @Suppress("UNCHECKED_CAST")
    private fun lineWithCatalogue(): Provider {
        val id = db.addProvider("Demo line", Xtream(base, "demo", "demo"))
        val p = (db.listProviders() as List<Provider>).first { it.id == id }
        val outcome = DownloadManager.INSTANCE.downloadNow(context, db, p)
        assertEquals("Movies and series ready: 4 movies, 2 series", outcome)
        return p
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach(::collect) }
        fun visit(v: View) {
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity.window.decorView)
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    /** A TV row's movie (MainActivity opened with tvrow_vod, as the watch-next row's intent holds) plays on its tab. */
    @Test
    fun aTvRowClickPlaysItsMovie() {
        val p = lineWithCatalogue()
        val intent = android.content.Intent(context, org.jallero.player.MainActivity::class.java)
            .putExtra("remind_pid", p.id).putExtra("tvrow_vod", "m:2001")
        val controller = Robolectric.buildActivity(org.jallero.player.MainActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 60_000L
        while (PlayerRegistry.players.none { it.playbackState == Player.STATE_READY }) {
            check(System.currentTimeMillis() < deadline) { "nothing played: " + nodes(controller.get()).map(::text).filter { it.isNotEmpty() } }
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val player = PlayerRegistry.players.first { it.playbackState == Player.STATE_READY }
        assertEquals("$base/movie/demo/demo/2001.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(null, controller.get().vodRequestState.value)
        controller.pause().stop().destroy()
    }
}
