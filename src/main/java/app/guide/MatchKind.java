package app.guide;

// What kind of evidence made us decide two names are the same station.
public enum MatchKind {
    /**
     * Reordering constants changes their ordinals and compareTo order.
     */
    PICK,
    TVG_ID,
    TVG_KEY,
    EXACT,
    COMPACT,
    WORDS,
    FEED,
    LOOSE,
    GENERIC,
    CALLSIGN
}
