package app.guide;

/**
 * One prog row read by the title-index fill in BackgroundTask: its rowid, the provider id (pid),
 * the raw title (null read as "") and the normalized title nt, null while not yet filled.
 */
public final class ProgramRow {
    public final long rowId;
    public final long programId;
    public final String title;
    public final String normalizedTitle;

    public ProgramRow(long rowId, long programId, String title, String normalizedTitle) {
        this.rowId = rowId;
        this.programId = programId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
    }
}
