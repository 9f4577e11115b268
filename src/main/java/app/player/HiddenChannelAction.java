/*
 * Two-argument callback whose fields owner, pid, timestamp and next change meaning with caseIndex.
 * Case 0 keeps or replaces a (key, time) pair. It returns the given pair while that pair matches
 * owner and is younger than timestamp; otherwise it marks next and returns a fresh pair. Other
 * cases add or remove a hidden-channel row for provider pid through PlayerDatabase, then forward
 * the id and flag to next when next is set.
 */
package app.player;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.guide.PlayerDatabase;

public final class HiddenChannelAction implements j4.e {

    public final int caseIndex;
    public final Object owner;
    public final long pid;
    public final long timestamp;
    public final Object next;

    public HiddenChannelAction(Object owner, long pid, long timestamp, Object next, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.pid = pid;
        this.timestamp = timestamp;
        this.next = next;
    }

    @Override
    public final Object i(Object key, Object value) {
        switch (this.caseIndex) {
            case 0:
                k4.h_2.e((String) key, "<unused var>");
                W3.g pair = (W3.g) value;
                String ownerKey = (String) this.owner;
                long now = this.pid;
                // In this case pid acts as the current time and timestamp as a maximum age. With
                // pid 10000, a stored time of 4000 and timestamp 5000, the age is 6000, which is
                // at least 5000, so the pair is replaced. A null pair or a key other than owner
                // also replaces it, and field j of next is set to true.
                if (pair == null || !k4.h_2.a(pair.j, ownerKey) || now - ((Number) pair.k).longValue() >= this.timestamp) {
                    ((k4.n_2) this.next).j = true;
                    pair = new W3.g(ownerKey, Long.valueOf(now));
                }
                return pair;
            default:
                String channelId = (String) key;
                Boolean hidden = (Boolean) value;
                boolean isHidden = hidden;
                k4.h_2.e(channelId, "id");
                PlayerDatabase playerDatabase = (PlayerDatabase) this.owner;
                long providerId = this.pid;
                long at = this.timestamp;
                // Hiding inserts a hidech row with pid, chid and at. Conflict mode 5 is
                // SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a constraint is
                // replaced rather than failing the insert.
                if (isHidden) {
                    playerDatabase.getClass();
                    SQLiteDatabase writableDatabase = playerDatabase.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("pid", Long.valueOf(providerId));
                    contentValues.put("chid", channelId);
                    contentValues.put("at", Long.valueOf(at));
                    writableDatabase.insertWithOnConflict("hidech", null, contentValues, 5);
                } else {
                    // Unhiding hands the same provider id, time and channel id to removeHidden.
                    playerDatabase.removeHidden(providerId, at, channelId);
                }
                j4.e listener = (j4.e) this.next;
                // next is optional in this case; it receives the original Boolean only after the
                // database write or removal has run.
                if (listener != null) {
                    listener.i(channelId, hidden);
                }
                return W3.n_2.a;
        }
    }
}
