package app.player;

/**
 * A row picked in a two-part list: onRowSelected shows first + second as the label and passes the
 * row on.
 */
public final class RowSelection {
    public final String first;
    public final String second;

    public RowSelection(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
