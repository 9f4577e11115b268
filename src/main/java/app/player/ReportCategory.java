/*
 * A fixed set of report categories, each carrying a text label.
 */
package app.player;

public enum ReportCategory {
    ACCOUNT("account"),
    MAXCONN("maxconn"),
    OFFLINE("offline"),
    SERVER("server"),
    FORMAT("format"),
    NETWORK("network"),
    BLOCKED("blocked"),
    FREEZE("freeze"),
    OTHER("other");

    /**
     * Each label is the constant's name in lower case, e.g. MAXCONN holds "maxconn".
     */
    public final String label;

    ReportCategory(String str) {
        this.label = str;
    }
}
