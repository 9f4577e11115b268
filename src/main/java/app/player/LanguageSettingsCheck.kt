package app.player

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.Provider
import kotlinx.coroutines.delay

/**
 * "Language settings work": checks language matching on fixed codes and labels, then plays the
 * first channel and checks that its sound in the preferred language is offered and chosen.
 */
internal suspend fun checkLanguageSettings(tracks: List<Channel>, player: ExoPlayer, settings: Provider): SelfResult? {
    // Failures from the label-matching checks collect here; any entry fails the whole test.
    val failures = arrayListOf<String>()
    // Dutch as (code, label) pairs: codes in common spellings and language names used as labels
    val labelCases = listOf<Pair<String?, String?>>(
        "nl" to null, "nld" to null, "dut" to null, "nl-NL" to null,
        null to "Dutch", null to "Nederlands", "NL_be" to null, null to "DUTCH (AC3)",
    )
    // Each case must match "nl" by its code alone or by its label alone.
    labelCases.forEach { (code, label) ->
        SelfTestChecks.addLineUnless("nl: ${code ?: label}", failures, LanguageCodes.matchesLanguage("nl", code, label))
    }
    // French dubs are labelled VF/VFF/VFQ/VFI rather than tagged fr
    listOf("VF", "VFF", "VFQ 5.1", "VFI", "Français").forEach { label ->
        SelfTestChecks.addLineUnless("fr: $label", failures, LanguageCodes.matchesLanguage("fr", null, label))
    }
    // VO ("original audio") must never be taken for any language
    SelfTestChecks.addLineUnless("VO taken for a language", failures,
        !LanguageCodes.matchesLanguage("fr", "vo", "VO") && !LanguageCodes.matchesLanguage("en", null, "VO"))
    // ISO 639-2 codes and native language names
    SelfTestChecks.addLineUnless("ISO 639-2 / native names", failures,
        LanguageCodes.matchesLanguage("de", "ger", null) &&
            LanguageCodes.matchesLanguage("en", "eng", null) &&
            LanguageCodes.matchesLanguage("zh", null, "中文"))
    // An unrelated code or label must not match
    SelfTestChecks.addLineUnless("a wrong language matched", failures,
        !LanguageCodes.matchesLanguage("nl", "de", "Deutsch") &&
            !LanguageCodes.matchesLanguage("en", "fra", "French"))
    // A language word in the label overrules the track's code, and a bare variant word like
    // "Hi-Fi" is no language
    SelfTestChecks.addLineUnless("a label word overruled the track's language", failures,
        !LanguageCodes.matchesLanguage("uk", "en", "English (UK)") &&
            !LanguageCodes.matchesLanguage("hi", "en", "English SDH (HI)") &&
            !LanguageCodes.matchesLanguage("hi", null, "Hi-Fi"))
    // The Settings languages list must offer these languages
    SelfTestChecks.addLineUnless("languages missing from Settings", failures,
        (AppSettings.languages as List<core.Pair>).map { it.first }.containsAll(listOf(
            "nl", "pl", "ro", "sv", "da", "no", "fi", "cs", "hu", "uk",
            "sq", "sr", "hr", "bg", "he", "zh", "ja", "ko", "vi", "tl", "bn", "ta", "so"
        )))
    // This keeps the label failures, and playback findings are added after them, so either kind
    // fails the test.
    val problems = failures.toMutableList()
    var detail = ""
    val audioLang = AppSettings.getAudioLang()
    val probeChannel = tracks.firstOrNull()
    // With no preferred language or no channel, playback is skipped and only the label checks
    // decide the result.
    if (audioLang.isEmpty() || probeChannel == null) {
        detail = "no preferred sound language set"
    } else {
        (player as F1.E_2).z0()
        // Preferences are applied before loading so the check sees the selection real playback
        // would make.
        applyTrackPreferences(player) // same choke point as real playback
        val url = ChannelMenus.buildStreamUrl(settings, probeChannel, false)
        // A non-null result counts as the channel not playing. That is reported in the detail text
        // but is not a problem.
        val error = loadMedia(player, url, 12000L)
        if (error != null) {
            detail = "${probeChannel.name} didn't play"
        } else {
            delay(1500) // let selection settle
            TrackSelectionHelper(0).describeSelection(player as y1.M_2, "selftest", audioLang, "")
            delay(500)
            val groups = player.currentTracks.groups
            // Scan every audio group, not only the first one
            val audio = groups.filter { it.type == C.TRACK_TYPE_AUDIO }
            // True if any audio track in any group matches the preferred language, selected or
            // not.
            val audioPresent = audio.any { g ->
                (0 until g.length).any {
                    LanguageCodes.matchesLanguage(audioLang, g.getTrackFormat(it).language, g.getTrackFormat(it).label)
                }
            }
            // Only a track that is both selected and in the preferred language counts. A selected
            // track in another language doesn't.
            val audioChosen = audio.any { g ->
                (0 until g.length).any {
                    g.isTrackSelected(it) &&
                        LanguageCodes.matchesLanguage(audioLang, g.getTrackFormat(it).language, g.getTrackFormat(it).label)
                }
            }
            when {
                // A channel that lacks the language can't test the choice, so this is not a
                // failure.
                !audioPresent ->
                    detail = "${probeChannel.name} offers no ${AppSettings.mapLangCode(audioLang)} sound"
                audioChosen ->
                    detail = "${probeChannel.name}: ${AppSettings.mapLangCode(audioLang)} sound chosen"
                else -> problems.add(
                    "${probeChannel.name}: ${AppSettings.mapLangCode(audioLang)} offered but not chosen")
            }
        }
        (player as F1.E_2).z0()
    }
    // On success, the text lists the fixed cases plus the playback detail.
    val ok = problems.isEmpty()
    return GuideManager.buildNoticeDefaults(
        "lang_names", ok,
        if (ok) "nl / nld / dut / nl-NL / Dutch / Nederlands · VF / VFQ → French · VO isn't a language · $detail"
        else "Problem: ${problems.joinToString(" · ")}",
        null, problems.joinToString(" | "), 8
    )
}

/**
 * Applies the user's sound and subtitle languages (Settings) to the player's track selection
 * before a load, dropping overrides an earlier selection left; an empty setting means no
 * preference.
 */
internal fun applyTrackPreferences(player: ExoPlayer) {
    val audio = AppSettings.getAudioLang()
    val sub = AppSettings.getSubLang()
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
        .clearOverridesOfType(C.TRACK_TYPE_TEXT)
        .setPreferredAudioLanguage(audio.ifEmpty { null })
        .setPreferredTextLanguage(sub.ifEmpty { null })
        .build()
}
