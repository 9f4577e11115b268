/*
 * Packs two player callbacks into one Function0, picked by the constructor that built it: the one
 * taking the provider first sets index 1, the other sets index 0. scope, player and source are
 * stored as Object because each constructor puts different types there, and invoke casts them back
 * for its branch. Branch 0 starts playback through GuideActions.playFrom unless a busy flag is
 * pending. Branch 1 steps the provider's time shift to the next offset, saves it and launches a
 * GuideUpdateTask when none is marked busy.
 */
package app.player;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import lazylist.internal.LazyListUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerAction2 implements Function0 {
    public final int index;
    public final Provider playlist;
    public final int mode;
    public final J.e0_2 state;
    public final Object scope;
    public final J.e0_2 busy;
    /**
     * Holds an ExoPlayer for index 0 and a Function0 for index 1; source likewise holds a j4.f_2
     * or a PlayerDatabase.
     */
    public final Object player;
    public final J.e0_2 flag;
    public final Object source;

    public PlayerAction2(Provider playlist, int mode, J.i0_2 state, CoroutineScope scope, J.e0_2 busy, Function0 player, J.e0_2 flag, PlayerDatabase source) {
        index = 1;
        this.playlist = playlist;
        this.mode = mode;
        this.state = state;
        this.scope = scope;
        this.player = player;
        this.busy = busy;
        this.flag = flag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object player = this.player;
        Object source = this.source;
        switch (index) {
            case 0:
                {
                    J.e0_2 busy = this.busy;
                    // A pending busy flag swallows one call: it is reset to false and playback is
                    // not started.
                    if ((Boolean) busy.getValue()) {
                        busy.setValue(Boolean.FALSE);
                    } else {
                        J.e0_2 flag = this.flag;
                        J.e0_2 state = this.state;
                        ExoPlayer exoPlayer = (ExoPlayer) player;
                        j4.f_2 callback = (j4.f_2) source;
                        J.e0_2 scopeState = (J.e0_2) scope;
                        GuideActions.INSTANCE.playFrom(mode, flag, state, exoPlayer, this.playlist, (kotlin.jvm.functions.Function3) callback, scopeState);
                    }
                    return unit;
                }
            default:
                {
                    // cycles through the shift offsets 0..6, -6..-1
                    Integer[] integers = new Integer[13];
                    integers[0] = 0;
                    integers[1] = 1;
                    integers[2] = 2;
                    integers[3] = 3;
                    integers[4] = 4;
                    integers[5] = 5;
                    integers[6] = 6;
                    integers[7] = -6;
                    Integer integer = -5;
                    Integer integer1 = -4;
                    Integer integer2 = -3;
                    Integer integer3 = -2;
                    Integer integer4 = -1;
                    integers[8] = integer;
                    integers[9] = integer1;
                    integers[10] = integer2;
                    integers[11] = integer3;
                    integers[12] = integer4;
                    List list = X3.o_2.X(integers);
                    SharedPreferences prefs = AppSettings.prefs;
                    Provider playlist = this.playlist;
                    int indexOf = list.indexOf(mode);
                    // Steps from the stored mode to the next offset, wrapping around. Mode 6 sits
                    // at position 6, so the next offset is -6 at position 7. Mode -1 sits at
                    // position 12, and (12 + 1) % 13 = 0 gives offset 0. A mode not in the list
                    // gives indexOf -1, which is treated as 0, so the next offset is 1.
                    int intValue = ((Number) list.get(((indexOf < 0 ? 0 : indexOf) + 1) % list.size())).intValue();
                    AppSettings.setShift(playlist.id, intValue);
                    J.i0_2 state = (J.i0_2) this.state;
                    LazyListUtils.setCursorValue(1, state, state);
                    PlayerDatabase repo = (PlayerDatabase) source;
                    J.e0_2 busy = this.busy;
                    // busy is set to true before the task is launched, so a second call made while
                    // it is set starts no second task; the task receives the same busy holder.
                    if (!PlaybackUtils.readBoolState(busy)) {
                        busy.setValue(Boolean.TRUE);
                        GuideUpdateTask task = new GuideUpdateTask((Function0) player, flag, repo, playlist, busy, null);
                        t4.w_2.q((CoroutineScope) scope, null, 0, task, 3);
                    }
                    return unit;
                }
        }
    }

    /**
     * Fills the fields for the playback branch; here state and scope hold J.e0_2 values and source
     * holds a j4.f_2.
     */
    public PlayerAction2(J.e0_2 busy, int mode, J.e0_2 flag, J.e0_2 state, ExoPlayer player, Provider playlist, j4.f_2 source, J.e0_2 scope) {
        index = 0;
        this.busy = busy;
        this.mode = mode;
        this.flag = flag;
        this.state = state;
        this.player = player;
        this.playlist = playlist;
        this.source = source;
        this.scope = scope;
    }

}
