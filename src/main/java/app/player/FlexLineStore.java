/*
 * Reads and writes two values per playlist id in the private "flex-line" preferences: a JSON
 * object under a "p" key and a plain long under a "t" key. Each save or removal is applied with
 * apply and then calls refreshState, so code reading refreshTrigger through getRefreshCount sees a
 * new value after the write. Loading does not touch the trigger.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.guide.LineFacts;

import org.json.JSONObject;

/**
 * Per-line {@link LineFacts} and timestamps kept in the "flex-line" shared preferences.
 * Every write bumps a state counter on the main thread so observers recompose.
 */
public abstract class FlexLineStore {

    /**
     * Starts at 0; within this class only refreshState changes it.
     */
    public static final J.i0_2 refreshTrigger = J.d_2.O(0);

    public static int getRefreshCount() {
        return refreshTrigger.e();
    }

    public static void refreshState() {
        Looper mainLooper = Looper.getMainLooper();
        // On the main thread the trigger is updated at once; from any other thread a
        // GuideReader(1) is posted to the main looper instead, and the update happens later.
        if (mainLooper.isCurrentThread()) {
            A.u_2.A(refreshTrigger, 1);
        } else {
            new Handler(mainLooper).post(new GuideReader(1));
        }
    }

    public static LineFacts loadFlexLine(Context ctx, long playlistId) {
        k4.h_2.e(ctx, "ctx");
        SharedPreferences prefs = ctx.getSharedPreferences("flex-line", 0);
        String key = "p" + playlistId;
        String raw = prefs.getString(key, null);
        if (raw != null) {
            Object value;
            try {
                // A malformed stored string does not throw here: the caught failure is turned into
                // a value by n_2.s, and if that value is a W3.i_2 the method returns null, as if
                // nothing were stored.
                value = new JSONObject(raw);
            } catch (Throwable th) {
                value = com.google.android.gms.internal.cast.n_2.s(th);
            }
            JSONObject obj = value instanceof W3.i_2 ? null : (JSONObject) value;
            if (obj != null) {
                // Missing fields fall back to the opt defaults: 0 for end, max and at, false for
                // trial, an empty string for status, and "provider" for from.
                long jOptLong = obj.optLong("end");
                boolean jOptBoolean = obj.optBoolean("trial");
                String strOptString = obj.optString("status");
                k4.h_2.d(strOptString, "optString(...)");
                int optMax = obj.optInt("max");
                String strFrom = obj.optString("from", "provider");
                k4.h_2.d(strFrom, "optString(...)");
                return new LineFacts(
                        jOptLong,
                        jOptBoolean,
                        strOptString,
                        optMax,
                        strFrom,
                        obj.optLong("at")
                );
            }
        }
        return null;
    }

    public static void saveFlexLine(Context ctx, long playlistId, LineFacts data) {
        try {
            k4.h_2.e(ctx, "ctx");
            SharedPreferences.Editor editor = ctx.getSharedPreferences("flex-line", 0).edit();
            // A null data removes the stored object rather than writing an empty one.
            if (data == null) {
                editor.remove("p" + playlistId);
            } else {
                String key = A.u_2.h(playlistId, "p");
                JSONObject obj = new JSONObject()
                        .put("end", data.end)
                        .put("trial", data.trial)
                        .put("status", data.status)
                        .put("max", data.max)
                        .put("from", data.from)
                        .put("at", data.at);
                editor.putString(key, obj.toString());
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a load right after this save already sees the new value.
            editor.apply();
            refreshState();
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException; that exception and any other
            // failure leave the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static void saveTimestamp(Context ctx, long playlistId, long at) {
        k4.h_2.e(ctx, "ctx");
        SharedPreferences.Editor editor = ctx.getSharedPreferences("flex-line", 0).edit();
        // A time of zero or below removes the entry, so loadTimestamp reports 0 again.
        if (at > 0) {
            editor.putLong(A.u_2.h(playlistId, "t"), at);
        } else {
            editor.remove("t" + playlistId);
        }
        editor.apply();
        refreshState();
    }

    /** Timestamp stored for the line, 0 if it has none. */
    public static long loadTimestamp(Context ctx, long playlistId) {
        k4.h_2.e(ctx, "ctx");
        SharedPreferences prefs = ctx.getSharedPreferences("flex-line", 0);
        return prefs.getLong(A.u_2.h(playlistId, "t"), 0L);
    }

    /** Rethrows a checked exception (such as a JSON error) without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
