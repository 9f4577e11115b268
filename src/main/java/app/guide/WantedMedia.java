/*
 * Describes a media item being looked up: a kind, a name, a year, a tmdbId, season and episode
 * numbers, and whether the id is confirmed. The name is also split through
 * SubtitleApi.splitTitleAndYear, and the result is read by getParsedTitle and getParsedAlias.
 * getPaddedTmdbId reduces the id to its digits. Equality ignores the split, since it follows from
 * name.
 */
package app.guide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WantedMedia {
    public final int episode;
    public final boolean idConfirmed;
    public final String kind;
    public final W3.k_2 parsed;
    public final int season;
    public final String tmdbId;
    public final String year;
    public final String name;

    /**
     * kind is not null-checked and may be null. hashCode maps a null kind to 0, and isEpisode then
     * returns false because Intrinsics.areEqual handles null.
     */
    public WantedMedia(String kind, String name, String year, String tmdbId, int season, int episode, boolean idConfirmed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(tmdbId, "tmdbId");
        this.kind = kind;
        this.name = name;
        this.year = year;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episode = episode;
        this.idConfirmed = idConfirmed;
        // The split is supplied as a function over this.name rather than computed inline. It reads
        // the name field, which is already assigned above.
        this.parsed = a.a_2.J(new Function0<W3.g>() {
            @Override
            public W3.g invoke() {
                return W3.g.of(SubtitleApi.splitTitleAndYear(WantedMedia.this.name));
            }
        });
    }

    // Bits of defaults reset season (16), episode (32) and idConfirmed (64).
    public WantedMedia(String kind, String name, String year, String tmdbId, int season, int episode, boolean idConfirmed, int defaults) {
        // Worked case: defaults 48 (16|32) gives season 0 and episode 0 while idConfirmed keeps
        // the passed value. Bits other than 16, 32 and 64 are ignored here.
        this(kind, name, year, tmdbId, (defaults & 16) != 0 ? 0 : season, (defaults & 32) != 0 ? 0 : episode, (defaults & 64) != 0 ? false : idConfirmed);
    }

    public final String getParsedAlias() {
        return (String) ((W3.g) this.parsed.getValue()).k;
    }

    public final String getParsedTitle() {
        return (String) ((W3.g) this.parsed.getValue()).j;
    }

    public final String getPaddedTmdbId() {
        try {
            StringBuilder builder = new StringBuilder();
            CharSequence id = this.tmdbId;
            int length = id.length();
            // Character.isDigit also accepts non-ASCII decimal digits, so those are kept too. For
            // example, m-0042 gives 0042, and an id with no digits gives empty text.
            for (int i = 0; i < length; i++) {
                char c = id.charAt(i);
                if (Character.isDigit(c)) {
                    builder.append(c);
                }
            }
            String digits = builder.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            return s4.j.E0(s4.j.y0(10, digits), '0');
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean isEpisode() {
        return Intrinsics.areEqual(this.kind, "e");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WantedMedia)) {
            return false;
        }
        WantedMedia wantedMedia = (WantedMedia) other;
        return Intrinsics.areEqual(this.kind, wantedMedia.kind) && Intrinsics.areEqual(this.name, wantedMedia.name) && Intrinsics.areEqual(this.year, wantedMedia.year) && Intrinsics.areEqual(this.tmdbId, wantedMedia.tmdbId) && this.season == wantedMedia.season && this.episode == wantedMedia.episode && this.idConfirmed == wantedMedia.idConfirmed;
    }

    @Override
    public final int hashCode() {
        return ((((((((((((this.kind == null ? 0 : this.kind.hashCode()) * 31) + this.name.hashCode()) * 31) + this.year.hashCode()) * 31) + this.tmdbId.hashCode()) * 31) + this.season) * 31) + this.episode) * 31) + Boolean.hashCode(this.idConfirmed);
    }

    @Override
    public final String toString() {
        return "Want(kind=" + this.kind + ", name=" + this.name + ", year=" + this.year + ", tmdbId=" + this.tmdbId + ", season=" + this.season + ", episode=" + this.episode + ", idConfirmed=" + this.idConfirmed + ")";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
