package app.player

import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import android.net.Uri

/**
 * Made-up playback failures for the self test: each [Case] is a failure as the player reports it
 * (null source: a picture that keeps freezing), the kind of problem the error card must name and
 * words its text must hold. [check] builds the card the app would show and checks it, and that none
 * of the provider's secrets show.
 */
object FakeFailures {
    /** The secrets the made-up failures carry: the user, the password, a token and the client address. */
    val secrets = listOf("selftestuser", "S3cretPass77", "ab12cd34ef56ab78cd90", "203.0.113.9")

    /** A 4K HEVC picture track, the format a picture-decoder failure names. */
    @JvmField
    val videoFormat: y1.o_2? = y1.o_2.of(
        Format.Builder().setSampleMimeType("video/hevc").setWidth(3840).setHeight(2160).setFrameRate(25f).build()
    )

    /** The player's failure for an HTTP answer [code] whose page says [body]. */
    @JvmStatic
    fun httpFailure(code: Int, body: String): F1.o_2 {
        val dataSpec = DataSpec(Uri.parse("http://fake-provider.example.net/live/selftestuser/S3cretPass77/1.ts"))
        val cause = HttpDataSource.InvalidResponseCodeException(
            code, "HTTP $code", null, emptyMap(), dataSpec, body.toByteArray(Charsets.UTF_8)
        )
        return F1.o_2(ExoPlaybackException.createForSource(cause, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS))
    }

    /** The card for [case] names its kind, holds its words and shows none of the secrets. */
    fun check(case: Case): Boolean {
        val source: F1.o_2? = case.source
        val collected = if (source != null) {
            PlaybackErrors.collectFailureInfo(source, videoFormat, case.net, false, 0)
        } else {
            ErrFacts(0, "", 0, false, false, false, false, false, true, false, "", 0, 0, 0f, case.net, false, false, 0)
        }
        val facts = ErrFacts.copy(
            collected, 0, 0, false, false, false, false, false, case.freeze || collected.freeze, false, 0, 0, 0f,
            case.net, case.account, case.played, collected.xtream, collected.early, 0x10000 or 0x40000 or 0x100000,
        )
        val card = PlaybackErrors.buildErrorInfo(facts, case.what, "Fake provider", secrets, 0)
        val shown = listOf(card.title, card.action, card.details, card.code).joinToString(" ")
        return card.kind == case.kind &&
            shown.contains(case.words, ignoreCase = true) &&
            secrets.none { shown.contains(it) }
    }
}
