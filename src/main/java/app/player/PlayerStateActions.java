/*
 * Holds two-argument callbacks picked by kind, with first, second and third carrying the captured
 * objects. Kind 0 forwards an index and a programme to a captured Function4 together with the
 * provider and a list. Kind 1 finds the programme airing at a given time on a channel and the one
 * that starts after it. Kind 2 stores reminder keys and a status message. Any other kind seeks the
 * player by a step that grows with the repeat count and shows a position label. The three-argument
 * constructor fixes kind 1 with the key function, the database and the provider, while the other
 * constructor stores its fields in argument order.
 */
package app.player;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import app.text.ProgramTitleKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateActions implements Function2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    public PlayerStateActions(Function1 channelKey, PlayerDatabase database, Provider provider) {
        kind = 1;
        this.first = channelKey;
        this.third = database;
        this.second = provider;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Integer index = (Integer) o;
                    index.intValue();
                    Programme program = (Programme) o1;
                    ((Function4) first).invoke((Provider) second, (List) third, index, program);
                    return unit;
                }
            case 1:
                {
                    Channel channel = (Channel) o;
                    // time is in milliseconds, the same unit as the programme start and end fields
                    // and the 21600000 ms window.
                    long time = (Long) o1;
                    Intrinsics.checkNotNullParameter(channel, "c");
                    String key = (String) ((Function1) first).invoke(channel);
                    Object next = null;
                    // A null key from the captured function yields a pair of two nulls without
                    // querying the database.
                    if (key != null) {
                        Provider provider = (Provider) second;
                        // Six hours either side of the given time
                        ArrayList programs = ((PlayerDatabase) third).programsInRange(provider.id, time - 21600000L,
                                time + 21600000L, key);
                        // The list is walked backwards from the end, stopping at the last
                        // programme where start <= time < end. For a time of 500, a programme from
                        // 400 to 600 matches, while one from 300 to 500 does not, because end must
                        // exceed time.
                        ListIterator iterator = programs.listIterator(programs.size());
                        Object current;
                        Programme program;
                        do {
                            if (!iterator.hasPrevious()) {
                                current = null;
                                break;
                            }
                            current = iterator.previous();
                            program = (Programme) current;
                        } while (program.start > time || program.end <= time);
                        // next is the first programme in list order that starts after time. It is
                        // found whether or not a current programme was found, and either one can
                        // be null.
                        for (Object item : programs) {
                            if (((Programme) item).start > time) {
                                next = item;
                                break;
                            }
                        }
                        return new Pair(current, next);
                    }
                    return new Pair(null, null);
                }
            case 2:
                {
                    boolean reminderSet = (Boolean) o;
                    Set set = (Set) o1;
                    Intrinsics.checkNotNullParameter(set, "keys");
                    ((J.e0_2) second).setValue(set);
                    // The key set is stored first. The message then joins a prefix chosen by
                    // reminderSet with the programme's title.
                    String message = J1.v.w(reminderSet ? "\ud83d\udd14 Reminder set: " : "Reminder cancelled: ",
                            ProgramTitleKt.programTitle((Programme) first));
                    ((J.e0_2) third).setValue(message);
                    return unit;
                }
            default:
                {
                    int direction = (Integer) o;
                    int repeats = (Integer) o1;
                    SharedPreferences prefs = AppSettings.prefs;
                    long stepMs = AppSettings.getSkipSecs() * 1000L;
                    // The step grows every four repeats, up to six times the base step
                    int multiplier = repeats / 4 + 1;
                    // For example, a 10 second skip with 9 repeats gives a multiplier of 3 and a
                    // step of 30000 ms. From 20 repeats on, the step stays at 60000 ms.
                    long step = (multiplier > 6 ? 6 : multiplier) * stepMs;
                    F1.E_2 playerImpl = (F1.E_2) (ExoPlayer) first;
                    long duration = playerImpl.B();
                    // The target comes from the direction, the current position, the step and the
                    // duration. The bound passed to seekToSyncFrame is converted from microseconds
                    // to milliseconds by dividing by 1000.
                    long target = ChannelMenus.computeClampedOffset(direction, playerImpl.K(), step, duration);
                    GuideKt.seekToSyncFrame(playerImpl, target, ((PlayerSession) second).getCache().computeMaxBufferUs() / 1000);
                    // The total is appended only when the duration is positive, so a zero or
                    // negative duration shows just the target.
                    String label = (direction > 0 ? "\u25b6\u25b6" : "\u25c0\u25c0") + " " + CategoryStore.formatDuration(target)
                            + (duration > 0L ? " / ".concat(CategoryStore.formatDuration(duration)) : "");
                    ((J.e0_2) third).setValue(label);
                    return unit;
                }
        }
    }

    public PlayerStateActions(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
