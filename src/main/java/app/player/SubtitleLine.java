/*
 * Immutable value holding a text line, an ExpiryState tone and a known flag, with equals and
 * hashCode based on all three fields. withText copies a line with new text, and duration maps the
 * tone to one of three ThemeColors constants.
 */
package app.player;

public final class SubtitleLine {

    public final String text;
    public final ExpiryState tone;
    public final boolean known;

    public SubtitleLine(String text, ExpiryState expiryState, boolean z5) {
        k4.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.tone = expiryState;
        this.known = z5;
    }
    /**
     * Keeps tone and known from the source line and replaces only the text. A null new text fails
     * the check before anything is built.
     */
    public static SubtitleLine withText(SubtitleLine subtitleLine, String str) {
        ExpiryState expiryState = subtitleLine.tone;
        k4.Intrinsics.checkNotNullParameter(str, "text");
        return new SubtitleLine(str, expiryState, subtitleLine.known);
    }
    /**
     * Returns the ThemeColors constant for the tone's ordinal: 0 gives SECONDARY, 1 gives MUTED, 2
     * gives error. Any other ordinal throws F1.K_2.
     */
    public final long duration() {
        int iOrdinal = this.tone.ordinal();
        if (iOrdinal == 0) {
            int i5 = ThemeColors.defaultMode;
            return ThemeColors.SECONDARY;
        }
        if (iOrdinal == 1) {
            int i6 = ThemeColors.defaultMode;
            return ThemeColors.MUTED;
        }
        if (iOrdinal == 2) {
            int i7 = ThemeColors.defaultMode;
            return ThemeColors.error;
        }
        throw new F1.K_2(0);
    }
    public final boolean getKnown() {
        return this.known;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleLine)) {
            return false;
        }
        SubtitleLine subtitleLine = (SubtitleLine) obj;
        if (!k4.Intrinsics.areEqual(this.text, subtitleLine.text)) {
            return false;
        }
        if (this.tone != subtitleLine.tone) {
            return false;
        }
        return this.known == subtitleLine.known;
    }
    public final int hashCode() {
        // Combines the fields with multiplier 31 as (text hash * 31 + tone hash) * 31 + known
        // hash, so lines that are equal under equals hash the same.
        return Boolean.hashCode(this.known) + ((this.tone.hashCode() + (this.text.hashCode() * 31)) * 31);
    }
    public final String toString() {
        // The printed label reads LineLine rather than the class name.
        return "LineLine(text=" + this.text + ", tone=" + this.tone + ", known=" + this.known + ')';
    }
}
