package app.guide;

/**
 * One row found by a name search over live, vod or ser (see GuideDatabase.appendTitleMatches).
 * primaryKey and secondaryKey are the two sort columns the search selected ("-added, ord" for
 * newest first, otherwise "ord, 0"); results with the same match rank are ordered by them,
 * smallest first.
 */
public final class NameHit {
    public final long primaryKey;
    public final long secondaryKey;
    public final String id;
    public final String name;

    public NameHit(long primaryKey, long secondaryKey, String id, String name) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.id = id;
        this.name = name;
    }
}
