package app.player;

import android.content.SharedPreferences;

/** Writes or removes the {@code starFail_} record for one key; a count of zero or less removes it.
 *  Format: `timestampMs|count`. */
public final class StarFailWriter implements j4.c_2 {
    public final int $switchKind;
    public final long $when;
    public final String $which;

    public StarFailWriter(String str, long j, int i) {
        this.$switchKind = i;
        this.$which = str;
        this.$when = j;
    }

    @Override
    public final Object c(Object obj) {
        SharedPreferences.Editor putting = (SharedPreferences.Editor) obj;
        k4.h_2.e(putting, "$this$put");
        int i = this.$switchKind;
        String str = this.$which;
        // The switch kind doubles as the failure count, and zero or below removes the record.
        if (i <= 0) {
            putting.remove("starFail_" + str);
        } else {
            // For example, when = 5000 and count = 2 stores "5000|2".
            putting.putString(J1.v.w("starFail_", str), this.$when + "|" + i);
        }
        return W3.n_2.a;
    }
}
