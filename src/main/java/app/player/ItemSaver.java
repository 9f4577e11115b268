/*
 * Task that makes sure a reminder exists for one programme and then reschedules the reminder
 * alarms. b copies the captured repository, times, key, programme and context into a new instance
 * for a continuation. i runs m on that copy and returns W3.n_2.a, and m does the database work.
 */
package app.player;

import android.content.Context;

import java.util.HashSet;

import app.guide.PlayerDatabase;
import app.guide.Programme;

public final class ItemSaver extends c4.i_2 implements j4.e {
    public final PlayerDatabase $repo;
    public final long $ts;
    public final String $providerKey;
    public final long $start;
    public final Programme $prog;
    public final Context $ctx;

    public ItemSaver(PlayerDatabase playerDatabase, long j, String str, long j2, Programme programme, Context context, a4.d_2 continuation) {
        super(2, continuation);
        this.$repo = playerDatabase;
        this.$ts = j;
        this.$providerKey = str;
        this.$start = j2;
        this.$prog = programme;
        this.$ctx = context;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ItemSaver(this.$repo, this.$ts, this.$providerKey, this.$start, this.$prog, this.$ctx, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        ItemSaver saver = (ItemSaver) b((a4.d_2) obj2, scope);
        Object unit = W3.n_2.a;
        saver.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        PlayerDatabase repo = this.$repo;
        long ts = this.$ts;
        HashSet keys = repo.getRemindKeys(ts);
        String providerKey = this.$providerKey;
        // Reminders are matched as providerKey|start, so provider key "p" with start 5000 looks
        // for "p|5000". toggleReminder is only called when that key is absent, so an existing
        // reminder is left as it is.
        if (!keys.contains(providerKey + "|" + this.$start)) {
            repo.toggleReminder(ts, providerKey, this.$prog);
        }
        // Runs whether or not a reminder was added, so the alarms are rebuilt from the repository
        // every time.
        ReminderNotifier.rescheduleReminderAlarms(this.$ctx, repo);
        return W3.n_2.a;
    }
}
