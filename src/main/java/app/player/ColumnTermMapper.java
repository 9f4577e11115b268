package app.player;

/**
 * Turns one search term into its SQL piece over {@code column}, chosen by {@code kind}; the term
 * itself is bound as a {@code ?} argument by the caller (see PlayerDatabase.buildBigramQuery).
 */
public final class ColumnTermMapper implements j4.c_2 {
    public final int kind;
    public final String column;

    public ColumnTermMapper(int kind, String column) {
        this.kind = kind;
        this.column = column;
    }

    @Override
    public final Object c(Object obj) {
        k4.h_2.e((String) obj, "it");
        switch (this.kind) {
            case 8:
                // One alternative of the OR group.
                return this.column + " LIKE ?";
            case 9:
                // A short token every match must contain; joined with "" after the OR group.
                return " AND " + this.column + " LIKE ?";
            default:
                // A 0/1 term of the ranking sum: the number of pairs that match.
                return "(" + this.column + " LIKE ?)";
        }
    }
}
