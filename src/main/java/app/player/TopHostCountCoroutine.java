/*
 * Runs one query over a provider's live rows and reduces their icon URLs to a pair of the row
 * count and the most common host name. b creates a fresh instance bound to the same provider and
 * database helper, and i builds one through b and returns the result of its m directly. The cursor
 * goes to z1.c_2.n on both the normal and the failing path, with the thrown error or with null.
 */
package app.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TopHostCountCoroutine extends c4.i_2 implements j4.e {
    public final PlayerDatabase dbHelper;
    public final Provider profile;

    public TopHostCountCoroutine(Provider profile, PlayerDatabase dbHelper, a4.d_2 continuation) {
        super(2, continuation);
        this.dbHelper = dbHelper;
        this.profile = profile;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        PlayerDatabase dbHelper1 = dbHelper;
        return new TopHostCountCoroutine(this.profile, dbHelper1, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        t4.v typedScope = (t4.v) scope;
        return ((TopHostCountCoroutine) b((a4.d_2) continuation, typedScope)).m(W3.n_2.a);
    }

    // Counts the profile's live icons with an http URL and finds the host used most often.
    @Override
    public final Object m(Object value) {
        com.google.android.gms.internal.cast.n_2.V(value);
        String[] ss = new String[1];
        long id = this.profile.id;
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        ss[0] = String.valueOf(id);
        // SQLite's LIKE ignores ASCII case, so icons starting with HTTP also match; ss[0] carries
        // the provider id as a string for the ? placeholder.
        Cursor cursor = readableDatabase.rawQuery("SELECT icon FROM live WHERE pid=? AND icon LIKE 'http%'", ss);
        W3.g pair;
        try {
            HashMap map = new HashMap<>();
            int count = 0;
            while (cursor.moveToNext()) {
                // count takes in every returned row, whatever host it is later tallied under.
                count++;
                Object host;
                try {
                    host = new URL(cursor.getString(0)).getHost();
                } catch (Throwable error) {
                    host = com.google.android.gms.internal.cast.n_2.s(error);
                }
                // When the URL constructor throws, the error goes through n_2.s, and a result of
                // type W3.i_2 is tallied under "?".
                if (host instanceof W3.i_2) {
                    host = "?";
                }
                String hostName = (String) host;
                Integer integer = (Integer) map.get(hostName);
                int intValue;
                if (integer != null) {
                    intValue = integer;
                } else {
                    intValue = 0;
                }
                intValue++;
                map.put(hostName, intValue);
            }
            Integer total = count;
            Iterator iterator = ((Iterable) map.entrySet()).iterator();
            Object maxEntry;
            if (!iterator.hasNext()) {
                maxEntry = null;
            } else {
                maxEntry = iterator.next();
                if (iterator.hasNext()) {
                    int intValue = ((Number) ((Map.Entry) maxEntry).getValue()).intValue();
                    do {
                        Object nextEntry = iterator.next();
                        int intValue1 = ((Number) ((Map.Entry) nextEntry).getValue()).intValue();
                        // Strict less-than keeps the first entry reached on a tie, and HashMap
                        // iteration order decides which that is: with counts a=3, b=5, c=5, either
                        // b or c may win.
                        if (intValue < intValue1) {
                            maxEntry = nextEntry;
                            intValue = intValue1;
                        }
                    } while (iterator.hasNext());
                }
            }
            Map.Entry entry = (Map.Entry) maxEntry;
            String key;
            // No rows means an empty map, so the pair carries 0 and an empty host.
            if (entry == null || (key = (String) entry.getKey()) == null) {
                key = "";
            }
            pair = new W3.g(total, key);
        } catch (Throwable error) {
            try {
                // The error is rethrown once the finally block has passed it with the cursor to n.
                throw error;
            } finally {
                z1.c_2.n(cursor, error);
            }
        }
        z1.c_2.n(cursor, null);
        return pair;
    }
}
