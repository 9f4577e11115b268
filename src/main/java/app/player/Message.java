/*
 * Holds a message with an id, English and French text and an optional until value; equals compares
 * all four fields.
 */
package app.player;

public final class Message {
    public final String id;
    public final String en;
    public final String fr;
    public final Long until;

    public Message(String id, String en, String fr, Long until) {
        k4.h_2.e(en, "en");
        k4.h_2.e(fr, "fr");
        this.id = id;
        this.en = en;
        this.fr = fr;
        this.until = until;
    }

    /**
     * Builds a changed copy: id is always taken from message, and each set mask bit keeps the old
     * field instead of the argument, bit 2 for en, 4 for fr, 8 for until. With mask 6, en and fr
     * stay as they were and until comes from the argument.
     */
    public static Message copy(Message message, String en, String fr, Long until, int mask) {
        String id = message.id;
        if ((mask & 2) != 0) {
            en = message.en;
        }
        if ((mask & 4) != 0) {
            fr = message.fr;
        }
        Long newUntil = (mask & 8) != 0 ? message.until : until;
        k4.h_2.e(en, "en");
        k4.h_2.e(fr, "fr");
        return new Message(id, en, fr, newUntil);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message other = (Message) o;
        String otherId = other.id;
        if (!k4.h_2.a(this.id, otherId)) {
            return false;
        }
        if (!k4.h_2.a(en, other.en)) {
            return false;
        }
        if (!k4.h_2.a(fr, other.fr)) {
            return false;
        }
        if (!k4.h_2.a(until, other.until)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode() * 31;
        int enHash = A.u_2.a(en, h, 31);
        int frHash = A.u_2.a(fr, enHash, 31);
        Long untilValue = this.until;
        // A null until adds 0, so it hashes the same as an until of 0L.
        return frHash + (untilValue == null ? 0 : untilValue.hashCode());
    }

    @Override
    public final String toString() {
        return "Msg(id=" + id + ", en=" + en + ", fr=" + fr + ", until=" + until + ")";
    }
}
