/*
 * Writes one zap gap into a SharedPreferences editor under the key zapGap_<id> as step|time; for
 * example, id 42, step 3 and time 1700 give zapGap_42 = 3|1700. It does not commit.
 */
package app.player;

import android.content.SharedPreferences;

public final class ZapGapSaver implements j4.c_2 {
    public final long id;
    public final ZapGap zapGap;
    public final long time;

    public ZapGapSaver(long id, ZapGap zapGap, long time) {
        this.id = id;
        this.zapGap = zapGap;
        this.time = time;
    }

    @Override
    public final Object c(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        long key = this.id;
        ZapGap gap = this.zapGap;
        editor.putString("zapGap_" + key, gap.step + "|" + this.time);
        return W3.n_2.a;
    }
}
