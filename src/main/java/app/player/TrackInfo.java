package app.player;

import androidx.media3.extractor.text.Subtitle;

/**
 * A parsed internet subtitle: its cues (LanguagePrefs.parseTrack) and the format it was read
 * as ("srt", "vtt" or "ass").
 */
public final class TrackInfo {
    public final Subtitle subtitle;
    public final String format;

    public TrackInfo(Subtitle subtitle, String format) {
        this.subtitle = subtitle;
        this.format = format;
    }
}
