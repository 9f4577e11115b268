/*
 * Checks that turning on software decoding makes the live player open a software H.264 decoder
 * even though a hardware one is registered first. A hardware AVC codec is added to the shadow
 * codec list with a shadow decoder, and StandIns.addDecoders registers more. With soft decoding
 * set, the player prepares a stream from the local server. The main looper is idled until the
 * analytics listener records a decoder name or thirty seconds pass.
 */
package app.player

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.analytics.AnalyticsListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Settings2RunTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Settings › Playback › Picture decoder: Software makes the live player open the software H.264 decoder before a hardware one listed first. */
    @Test
    fun softwareDecodingReachesThePlayer() {
        val avc = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("hw.video.avc").setIsHardwareAccelerated(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc).setIsEncoder(false)
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        // The shadow decoder copies each input buffer to its output unchanged.
        ShadowMediaCodec.addDecoder("hw.video.avc", ShadowMediaCodec.CodecConfig(2 shl 20, 2 shl 20) { input, output -> output.put(input) })
        StandIns.addDecoders()
        val server = StandIns.startServer()
        // AppSettings gets its preferences before setSoftDec, so the setting has a store to be
        // written to before createPlayer runs.
        AppSettings.prefs = context.getSharedPreferences("settings", 0)
        AppSettings.setSoftDec(true)
        val player = createPlayer(context, PlayerSession(context))
        var decoder = ""
        player.addAnalyticsListener(object : AnalyticsListener {
            // Keeps the name of the video decoder the player initialised; while it stays empty,
            // the wait loop keeps going.
            override fun onVideoDecoderInitialized(t: AnalyticsListener.EventTime, name: String, at: Long, took: Long) { decoder = name }
        })
        player.setMediaItem(MediaItem.fromUri(StandIns.base + "/play/101.ts"))
        player.prepare()
        val deadline = System.currentTimeMillis() + 30_000L
        while (decoder.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        // The player and server are stopped before the assertion, so a failed check does not leave
        // them running.
        player.release()
        server.destroy()
        assertEquals("test.video.avc", decoder)
    }
}
