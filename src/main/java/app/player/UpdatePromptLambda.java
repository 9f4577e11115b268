/*
 * Records that an update prompt was shown for a Release and reports it to Analytics, throttled
 * through SharedPreferences. m reads the last shown code and time from the "flex" file. When the
 * release code differs, or the last record is missing, in the future or at least a day old, it
 * stores the new code and time and then sends the event.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import org.jallero.player.MainActivity;

public final class UpdatePromptLambda extends c4.i_2 implements j4.e {
    public final MainActivity activity;
    public final Release info;

    public UpdatePromptLambda(MainActivity activity, Release release, a4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.info = release;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new UpdatePromptLambda(this.activity, this.info, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final t4.v coroutineScope = (t4.v) obj;
        final UpdatePromptLambda lambda = (UpdatePromptLambda) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        final long now;
        final Context context;
        final SharedPreferences sharedPreferences;
        int shownCode;
        long shownAt;
        com.google.android.gms.internal.cast.n_2.V(obj);
        final Release release = this.info;
        now = System.currentTimeMillis();
        context = this.activity;
        k4.h_2.e(context, "ctx");
        sharedPreferences = context.getApplicationContext().getSharedPreferences("flex", 0);
        shownCode = sharedPreferences.getInt("upd_shown_code", 0);
        shownAt = sharedPreferences.getLong("upd_shown_at", 0L);
        int code = release.code;
        // Report the prompt once per release code and at most once a day
        if((code != shownCode) || (shownAt <= 0) || (now < shownAt) || (now - shownAt >= 86400000L)) {
            // The record is written before the event is sent. apply updates the in-memory
            // preferences at once and writes to disk in the background, so a quick second run
            // already sees this code and time.
            final SharedPreferences.Editor editor = sharedPreferences.edit().putInt("upd_shown_code", code).putLong("upd_shown_at", now);
            editor.apply();
            final Analytics analytics = Analytics.INSTANCE;
            final W3.g[] pairs = new W3.g[2];
            pairs[0] = new W3.g("a", "shown");
            final String name = release.name;
            pairs[1] = new W3.g("r", name);
            // The "app_update" event carries two pairs: "a" set to "shown" and "r" set to the
            // release name.
            Analytics.sendAsync(context, "app_update", X3.C_2.f0(pairs));
        }
        return W3.n_2.a;
    }
}
