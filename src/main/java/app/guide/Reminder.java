/*
 * Holds one reminder: a pid, a chid, start and end values, a title and a channel that may be null,
 * with value equality over all six fields.
 */
package app.guide;

public final class Reminder {

    public final long pid;
    public final String chid;
    public final long start;
    public final long end;
    public final String title;
    public final String channel;

    /**
     * chid and title are passed to k4.h_2.e with their names; pid, start, end and channel are
     * stored as given.
     */
    public Reminder(long pid, long start, long end, String chid, String title, String channel) {
        k4.h_2.e(chid, "chid");
        k4.h_2.e(title, "title");
        this.pid = pid;
        this.chid = chid;
        this.start = start;
        this.end = end;
        this.title = title;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) obj;
        if (!(this.pid == reminder.pid && k4.h_2.a(this.chid, reminder.chid) && this.start == reminder.start && this.end == reminder.end && k4.h_2.a(this.title, reminder.title) && k4.h_2.a(this.channel, reminder.channel))) {
            return false;
        }
        return true;
    }

    /**
     * Folds pid, chid, start, end and title with multiplier 31 in that order, then adds the
     * channel hash.
     */
    @Override
    public final int hashCode() {
        // channel is not checked in the constructor, so a null channel hashes as 0.
        return (this.channel == null ? 0 : this.channel.hashCode()) + A.u_2.a(this.title, J1.v.c(J1.v.c(A.u_2.a(this.chid, Long.hashCode(this.pid) * 31, 31), 31, this.start), 31, this.end), 31);
    }

    @Override
    public final String toString() {
        return "Reminder(pid=" + this.pid + ", chid=" + this.chid + ", start=" + this.start + ", end=" + this.end + ", title=" + this.title + ", channel=" + this.channel + ")";
    }
}
