package app.guide

import app.player.LanguageCodes
import java.util.Locale

/**
 * Derives a language code from catalog names: the name itself is looked up first, then the
 * first group of a [tagPattern] match in it.
 */
object LanguageNames {

    /** Language words mapped to their codes; anything else goes to [LanguageCodes]. */
    val aliases = mapOf(
        "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "", "" to "", "" to "", "" to "",
        "" to "", "" to "",
    )

    /** A language tag inside a name; its first group is looked up. */
    val tagPattern = Regex("")

    /**
     * Reads a language out of [name], or null when nothing recognisable is there.
     *
     * The whole name is tried first; only then the tag found by [tagPattern].
     */
    fun extractLanguage(name: String?): String? {
        val trimmed = (name ?: "").trim()
        // Skip anything before the first letter, digit or opening bracket.
        val startAt = trimmed.indexOfFirst {
            it.isLetterOrDigit() || it == '[' || it == '('
        }
        val body = if (startAt < 0) "" else trimmed.substring(startAt)
        if (body.isEmpty()) return null

        lookupLanguage(body)?.let { return it }

        // A match without the tag group names no tag.
        val tag = tagPattern.find(body)?.groupValues?.getOrNull(1)
        if (tag != null) lookupLanguage(tag)?.let { return it }

        return null
    }

    /**
     * The human label for a code in the device language. It falls back to the code itself,
     * upper-cased, when the locale has no name for it.
     */
    fun displayName(code: String): String {
        val locale = Locale(code)
        var name = locale.displayLanguage
        if (name.isBlank()) name = code.uppercase(Locale.ROOT)
        return name.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    /** The language of [streamName], else the language of [subtitleName]. */
    @JvmStatic fun resolveLanguage(streamName: String?, subtitleName: String?): String? =
        extractLanguage(streamName) ?: extractLanguage(subtitleName)

    fun lookupLanguage(raw: String): String? {
        val word = raw.trim().lowercase(Locale.ROOT)
        if (word.isEmpty()) return null
        aliases[word]?.let { return it }
        return LanguageCodes.findCanonicalCode(word)
    }
}
