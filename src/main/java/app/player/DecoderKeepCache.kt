/*
 * Remembers a decoder choice per key and lets several players share it. bind maps a player to a
 * key, and setFlag and clearKeep act on whatever key that player is bound to. Lookups fall back to
 * the saved setting when nothing is kept. Both maps are WeakHashMaps, so entries go once their
 * keys are unreachable, and every map access is synchronized on this object. The string helpers
 * build the prompt and confirmation texts for the decoder choice.
 */
package app.player

import java.util.WeakHashMap

object DecoderKeepCache {
    // key -> decoder choice kept for every player bound to that key
    @JvmField
    val keepFlags = WeakHashMap<Any?, Boolean>()

    // player -> key it is bound to
    @JvmField
    val playerKeys = WeakHashMap<Any?, Any?>()

    fun isRecoverableCodecError(i: Int, mime: String, softwareOnly: Boolean, containerMode: Boolean): Boolean {
        if (i !in 4001..4005) return false
        return (mime.startsWith("video/") || mime.isEmpty() && containerMode) &&
            (!softwareOnly || i != 4003)
    }

    /**
     * The decoder named is the opposite of softwareOnly: (false, true) gives "Keep the software
     * decoder for all movies".
     */
    fun keepForAllLabel(softwareOnly: Boolean, isContainer: Boolean): String =
        "Keep the " +
            (if (!softwareOnly) "software" else "hardware") +
            " decoder for all " +
            (if (isContainer) "movies" else "channels")

    /**
     * Lowercases the first letter of the label, so z = true gives "OK try the hardware decoder ·
     * hold OK: …".
     */
    fun channelHint(z: Boolean): String {
        val label = tryDecoderLabel(z)
        val labelTail = label.replaceFirstChar { it.lowercase() }
        return "OK $labelTail · hold OK: keep it for all channels · ▶ last channel · ▲▼ other channels"
    }

    fun movieHint(z: Boolean): String {
        val label = tryDecoderLabel(z)
        val labelTail = label.replaceFirstChar { it.lowercase() }
        return "OK $labelTail · hold OK: keep it for all movies"
    }

    fun tryDecoderLabel(z: Boolean): String {
        val label = if (z) "hardware" else "software"
        return "Try the $label decoder"
    }

    /**
     * z = true gives "Software decoder kept for everything · …", the reverse mapping from
     * tryDecoderLabel.
     */
    fun keptEverywhereLabel(z: Boolean): String {
        val label = if (z) "software" else "hardware"
        val labelHead = label.replaceFirstChar { it.uppercase() }
        return "$labelHead decoder kept for everything · saved in Settings › Playback"
    }

    fun bind(player: Any?, key: Any?) {
        synchronized(this) { playerKeys[player] = key }
    }

    /**
     * Does nothing if the player was never bound. Removing the key's flag affects every player
     * bound to the same key.
     */
    fun clearKeep(player: Any) {
        synchronized(this) {
            val bound = playerKeys[player]
            if (bound != null) keepFlags.remove(bound)
        }
    }

    /** Forgets which key [player] is bound to (its player was released). */
    fun removePlayer(player: Any?) {
        synchronized(this) { playerKeys.remove(player) }
    }

    /**
     * An unbound or null player ends up as flagForKey(null), which yields the settings fallback.
     */
    fun flagForPlayer(player: Any?): Boolean {
        val flag = synchronized(this) {
            if (player != null) playerKeys[player] else null
        }
        return flagForKey(flag)
    }

    // falls back to the saved setting when nothing is kept for the key
    fun flagForKey(key: Any?): Boolean {
        val flag = synchronized(this) {
            if (key != null) keepFlags[key] else null
        }
        // True means hardware (see setFlag's keepHardware), so the default is hardware unless
        // software decoding is set.
        return flag ?: !AppSettings.isSoftDec()
    }

    /**
     * Does nothing for an unbound player. Otherwise the choice applies to all players sharing its
     * key.
     */
    fun setFlag(player: Any, keepHardware: Boolean) {
        synchronized(this) {
            val bound = playerKeys[player]
            if (bound != null) keepFlags[bound] = keepHardware
        }
    }
}
