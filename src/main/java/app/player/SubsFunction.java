package app.player;

import app.guide.ProviderId;
import app.guide.SubtitleHit;

import java.util.Locale;
import java.util.Map;

/** Single-argument helpers of the subtitle store (LanguagePrefs), chosen by kind. */
public final class SubsFunction implements j4.c_2 {
    public final int kind;

    public SubsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 10:
                // ASS text: only the dialogue lines count.
                return ((String) obj).startsWith("Dialogue:");
            case 11:
                // Hits matched by id sort first.
                return !((SubtitleHit) obj).matchedById;
            case 12:
                // Then the most downloaded.
                return -((SubtitleHit) obj).downloads;
            case 13:
                // Then in provider order.
                return ((SubtitleHit) obj).source.ordinal();
            case 14:
                // One byte as two lowercase hex digits.
                return String.format(Locale.ROOT, "%02x", (Byte) obj);
            case 15: {
                // A provider and the number of hits it gave, e.g. "OpenSubtitles 4".
                Map.Entry entry = (Map.Entry) obj;
                return ((ProviderId) entry.getKey()).label + " " + entry.getValue();
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
