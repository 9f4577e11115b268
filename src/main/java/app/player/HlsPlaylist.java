/*
 * Holds the result of parsing an HLS playlist: variant pairs, segments, a target duration and five
 * flags. equals, hashCode and toString all cover the same eight fields. getFormatLabel reduces
 * them to a single label by a fixed priority.
 */
package app.player;

import java.util.ArrayList;

/** Summary of a parsed HLS playlist. */
public final class HlsPlaylist {
    public final ArrayList<Segment> segments;
    /**
     * Each entry is a pair of strings. More than one entry makes getFormatLabel report variants
     * whatever the flags say.
     */
    public final ArrayList<kotlin.Pair<String, String>> variants;
    public final boolean fmp4;
    public final boolean encrypted;

    public final long targetDurationMs;
    public final boolean ended;
    public final boolean media;
    public final boolean byterange;


    /**
     * Variants come before segments here, the reverse of the field order, so callers must pass the
     * lists in this order. The raw ArrayList parameters are not checked.
     */
    public HlsPlaylist(ArrayList variants, ArrayList segments, long targetDurationMs, boolean encrypted, boolean fmp4, boolean ended, boolean media, boolean byterange) {
        this.variants = variants;
        this.segments = segments;
        this.targetDurationMs = targetDurationMs;
        this.encrypted = encrypted;
        this.fmp4 = fmp4;
        this.ended = ended;
        this.media = media;
        this.byterange = byterange;
    }

    /**
     * The first test that holds wins, in this order: more than one variant, then media, byterange,
     * encrypted and fmp4. For example, one variant with media false, byterange true and encrypted
     * true gives "hls-byterange". With no flag set and at most one variant, the result is an empty
     * string. The ended flag is never consulted.
     */
    public final String getFormatLabel() {
        return variants.size() > 1 ? "hls-variants" : media ? "hls-media" : byterange ? "hls-byterange" : encrypted ? "hls-encrypted" : fmp4 ? "hls-fmp4" : "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HlsPlaylist)) {
            return false;
        }
        HlsPlaylist other = (HlsPlaylist) obj;
        ArrayList otherVariants = other.variants;
        // List equality is positional, so the same segments in another order make two playlists
        // unequal.
        if (!this.variants.equals(otherVariants)) {
            return false;
        }
        if (!this.segments.equals(other.segments)) {
            return false;
        }
        if (this.targetDurationMs != other.targetDurationMs) {
            return false;
        }
        if (this.encrypted != other.encrypted) {
            return false;
        }
        if (this.fmp4 != other.fmp4) {
            return false;
        }
        if (this.ended != other.ended) {
            return false;
        }
        if (this.media != other.media) {
            return false;
        }
        return this.byterange == other.byterange;
    }

    @Override
    public final int hashCode() {
        // Starts from (variants hash * 31 + segments hash) * 31, then passes targetDurationMs,
        // encrypted, fmp4, ended and media to J1.v helpers with 31 each time, and adds byterange's
        // hash last.
        return Boolean.hashCode(this.byterange) + J1.v.d(J1.v.d(J1.v.d(J1.v.d(J1.v.c((this.segments.hashCode() + (this.variants.hashCode() * 31)) * 31, 31, this.targetDurationMs), 31, this.encrypted), 31, this.fmp4), 31, this.ended), 31, this.media);
    }

    @Override
    public final String toString() {
        return "Pl(variants=" + this.variants + ", segs=" + this.segments + ", targetMs=" + this.targetDurationMs + ", encrypted=" + this.encrypted + ", fmp4=" + this.fmp4 + ", ended=" + this.ended + ", media=" + this.media + ", byterange=" + this.byterange + ")";
    }


}
