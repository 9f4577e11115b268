/*
 * Immutable row of seven values (pid, chid, channel, start, end, title and at), with equals and
 * hashCode covering all seven in declaration order.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRow {
    public final long pid;

    public final String chid;

    public final String channel;
    public final long start;
    public final long end;

    public final String title;
    public final long at;

    public HistoryRow(long pid, String chid, String channel, long start, long end, String title, long at) {
        this.pid = pid;
        this.chid = chid;
        this.channel = channel;
        this.start = start;
        this.end = end;
        this.title = title;
        this.at = at;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryRow)) {
            return false;
        }
        HistoryRow historyRow = (HistoryRow) other;
        return this.pid == historyRow.pid && Intrinsics.areEqual(this.chid, historyRow.chid) && Intrinsics.areEqual(this.channel, historyRow.channel) && this.start == historyRow.start && this.end == historyRow.end && Intrinsics.areEqual(this.title, historyRow.title) && this.at == historyRow.at;
    }

    public int hashCode() {
        // chid, channel and title are dereferenced, so hashCode requires them to be non-null even
        // though equals accepts null. The long fields are folded in with Long.hashCode.
        return (((((((((((Long.hashCode(this.pid) * 31) + this.chid.hashCode()) * 31) + this.channel.hashCode()) * 31) + Long.hashCode(this.start)) * 31) + Long.hashCode(this.end)) * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.at);
    }

    public String toString() {
        // The printed prefix is Hist rather than the class name, so a text search for HistoryRow
        // will not match this output.
        return "Hist(pid=" + this.pid + ", chid=" + this.chid + ", channel=" + this.channel + ", start=" + this.start + ", end=" + this.end + ", title=" + this.title + ", at=" + this.at + ")";
    }
}
