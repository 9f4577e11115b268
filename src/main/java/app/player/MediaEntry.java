/*
 * Holds one media item as a value with five required strings and three long counters, and defines
 * equality, hashing and a text form over all eight fields. The short constructor fills the rest
 * with defaults before it delegates to the full one.
 */
package app.player;

import hashing.HashMath;
import strings.StringHash;

public final class MediaEntry {
    public final String id;
    public final String kind;
    public final String image;
    public final String intentUri;
    public final String title;

    public final long pos;
    public final long dur;
    public final long at;

    public MediaEntry(long pos, long dur, long at, String id, String kind, String title, String image, String intentUri) {
        // Each String argument goes through k4.h_2.e together with its parameter name before any
        // field is set.
        k4.h_2.e(id, "id");
        k4.h_2.e(kind, "kind");
        k4.h_2.e(title, "title");
        k4.h_2.e(image, "image");
        k4.h_2.e(intentUri, "intentUri");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.image = image;
        this.intentUri = intentUri;
        this.pos = pos;
        this.dur = dur;
        this.at = at;
    }

    public MediaEntry(String id, String title, String image, String intentUri, long at, int defaults) {
        // Sets pos and dur to 0 and kind to "l"; bit 0x80 of defaults replaces at with 0, so
        // defaults 0x80 with at 500 stores 0, while defaults 0 stores 500.
        this(0L, 0L, (defaults & 0x80) != 0 ? 0L : at, id, "l", title, image, intentUri);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaEntry)) {
            return false;
        }
        MediaEntry entry = (MediaEntry) other;
        if (!k4.h_2.a(this.id, entry.id)) {
            return false;
        }
        if (!k4.h_2.a(kind, entry.kind)) {
            return false;
        }
        if (!k4.h_2.a(title, entry.title)) {
            return false;
        }
        if (!k4.h_2.a(image, entry.image)) {
            return false;
        }
        if (!k4.h_2.a(intentUri, entry.intentUri)) {
            return false;
        }
        if (pos != entry.pos) {
            return false;
        }
        if (dur != entry.dur) {
            return false;
        }
        return at == entry.at;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, each step mixing the running hash
        // with the next field and multiplier 31, and adds at last via Long.hashCode, so equal
        // entries hash alike.
        int idHash = this.id.hashCode() * 31;
        int kindHash = StringHash.mixString(kind, idHash, 31);
        int titleHash = StringHash.mixString(this.title, kindHash, 31);
        int imageHash = StringHash.mixString(image, titleHash, 31);
        int result = HashMath.mixLong(HashMath.mixLong(StringHash.mixString(intentUri, imageHash, 31), 31, pos), 31, dur);
        return Long.hashCode(at) + result;
    }

    @Override
    public final String toString() {
        return "Entry(id=" + id + ", kind=" + kind + ", title=" + title + ", image=" + image + ", intentUri=" + intentUri + ", pos=" + pos
                + ", dur=" + dur + ", at=" + at + ")";
    }
}
