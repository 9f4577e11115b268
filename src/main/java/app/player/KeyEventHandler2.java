/*
 * Handles the confirm keys on the player screen and tells a short press from a long press through
 * the pending flag. A press is taken up only when one is already pending or the screen is idle: a
 * focused item exists and no overlay, menu, dialog or other listed state is active. The first
 * event of a press sets pending. A repeat count of 3 or more clears it and dispatches HOLD_OK
 * through PlayerScreen.handleRemoteAction, while the other event branch, reached with pending
 * still set, clears it and plays or opens the focused item. Most other fields are only passed
 * through to those PlayerScreen calls.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Provider;

import java.util.List;

public final class KeyEventHandler2 implements j4.c_2 {
    public final j4.c_2 action;
    public final j4.a_2 callback2;
    public final SessionTimer callbacks;
    public final Context context;
    public final J.i0_2 current;
    public final J.e0_2 data;
    public final J.e0_2 data2;
    public final J.e0_2 event;
    public final J.e0_2 event2;
    public final J.e0_2 event3;
    public final J.e0_2 event4;
    public final J.e0_2 event5;
    public final J.e0_2 event6;
    public final J.e0_2 event7;
    public final J.e0_2 flag;
    public final J.e0_2 flag2;
    public final J.e0_2 flag3;
    public final J.e0_2 flag4;
    /**
     * A fresh press is taken up only while e() of this state is negative.
     */
    public final J.i0_2 index;
    public final J.i0_2 index2;
    public final J.i0_2 index3;
    public final J.i0_2 index4;
    public final J.i0_2 index5;
    public final J.i0_2 index6;
    public final J.i0_2 index7;
    public final J.i0_2 index8;
    public final J.i0_2 index9;
    public final J.i0_2 index10;
    public final J.i0_2 index11;
    public final J.i0_2 index12;
    public final J.e0_2 isLoading;
    public final boolean isLive;
    public final List items;
    public final j4.e key;
    public final J.j0_2 longState;
    public final J.j0_2 longState2;
    public final J.j0_2 longState3;
    public final ResultStateHolder navController;
    public final J.e0_2 observer;
    public final boolean option;
    /**
     * True from the first event of a confirm press until that press either fires HOLD_OK or
     * reaches the release branch. While it is true the idle checks are skipped, so a press in
     * progress is tracked to its end.
     */
    public final J.e0_2 pending;
    /**
     * Only passed to the long-press dispatch; the short press uses secondaryPlayer instead.
     */
    public final ExoPlayer player;
    public final PlaybackStats2 playerStats;
    public final J.e0_2 position;
    public final J.i0_2 position2;
    /**
     * Holds the focused item, read as FocusedItem on release; it must be non-null for a new press
     * to be taken up.
     */
    public final J.e0_2 prefs;
    public final J.e0_2 prefs2;
    public final Provider provider;
    public final t4.v scope;
    /**
     * Used only on the short-press path, as the player handed to playSelected.
     */
    public final ExoPlayer secondaryPlayer;
    public final AppSettings settings;
    public final j4.a_2 state;
    public final J.i0_2 state10;
    public final j4.c_2 state2;
    public final J.i0_2 state3;
    public final J.e0_2 state4;
    public final J.i0_2 state5;
    public final J.e0_2 state6;
    public final J.i0_2 state7;
    public final J.i0_2 state8;
    public final j4.c_2 state9;
    public final J.e0_2 stats;
    public final J.e0_2 value;

    /**
     * Stores each argument unchanged, but the fields don't follow parameter order (mutableState
     * becomes pending, mutableState2 prefs, mutableState3 position), so go by the assignments
     * below when adding or moving an argument.
     */
    public KeyEventHandler2(J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.i0_2 intState, List list, Provider provider, j4.c_2 consumer, Context context, j4.a_2 callback, J.i0_2 intState2, J.i0_2 intState3, J.e0_2 mutableState9, J.e0_2 mutableState10, j4.c_2 consumer2, J.i0_2 intState4, J.i0_2 intState5, J.i0_2 intState6, j4.e function2, J.i0_2 intState7, J.j0_2 mutableLongState, J.e0_2 mutableState11, J.e0_2 mutableState12, J.e0_2 mutableState13, J.e0_2 mutableState14, ResultStateHolder navController, J.i0_2 intState8, J.e0_2 mutableState15, J.e0_2 mutableState16, J.i0_2 intState9, SessionTimer callbacks, J.j0_2 mutableLongState2, J.i0_2 intState10, J.e0_2 mutableState17, J.e0_2 mutableState18, J.i0_2 intState11, J.i0_2 intState12, j4.c_2 consumer3, boolean isLive, ExoPlayer exoPlayer, J.i0_2 intState13, boolean option, J.e0_2 mutableState19, PlaybackStats2 playerStats, J.e0_2 mutableState20, J.j0_2 mutableLongState3, t4.v coroutineScope, J.i0_2 intState14, J.i0_2 intState15, J.e0_2 mutableState21, AppSettings appSettings, J.e0_2 mutableState22, J.i0_2 intState16, J.i0_2 intState17, j4.a_2 callback2, J.e0_2 mutableState23, J.i0_2 intState18, J.i0_2 intState19, ExoPlayer exoPlayer2) {
        this.pending = mutableState;
        this.prefs = mutableState2;
        this.position = mutableState3;
        this.isLoading = mutableState4;
        this.observer = mutableState5;
        this.state6 = mutableState6;
        this.stats = mutableState7;
        this.data = mutableState8;
        this.index = intState;
        this.items = list;
        this.provider = provider;
        this.state2 = consumer;
        this.context = context;
        this.state = callback;
        this.index2 = intState2;
        this.position2 = intState3;
        this.value = mutableState9;
        this.state4 = mutableState10;
        this.state9 = consumer2;
        this.current = intState4;
        this.state7 = intState5;
        this.state3 = intState6;
        this.key = function2;
        this.state5 = intState7;
        this.longState = mutableLongState;
        this.flag = mutableState11;
        this.flag2 = mutableState12;
        this.flag3 = mutableState13;
        this.flag4 = mutableState14;
        this.navController = navController;
        this.state10 = intState8;
        this.event = mutableState15;
        this.event2 = mutableState16;
        this.index3 = intState9;
        this.callbacks = callbacks;
        this.longState2 = mutableLongState2;
        this.index4 = intState10;
        this.event3 = mutableState17;
        this.event4 = mutableState18;
        this.index5 = intState11;
        this.index6 = intState12;
        this.action = consumer3;
        this.isLive = isLive;
        this.player = exoPlayer;
        this.state8 = intState13;
        this.option = option;
        this.data2 = mutableState19;
        this.playerStats = playerStats;
        this.prefs2 = mutableState20;
        this.longState3 = mutableLongState3;
        this.scope = coroutineScope;
        this.index7 = intState14;
        this.index8 = intState15;
        this.event5 = mutableState21;
        this.settings = appSettings;
        this.event6 = mutableState22;
        this.index9 = intState16;
        this.index10 = intState17;
        this.callback2 = callback2;
        this.event7 = mutableState23;
        this.index11 = intState18;
        this.index12 = intState19;
        this.secondaryPlayer = exoPlayer2;
    }

    /**
     * Unwraps the KeyEvent from the m0.b_2 and returns Boolean true when the event is consumed,
     * false for any other key or when the screen is busy and no press is pending.
     */
    @Override
    public final Object c(Object obj) {
        KeyEvent keyEvent = ((m0.b_2) obj).a;
        k4.h_2.e(keyEvent, "e");
        int keyCode = keyEvent.getKeyCode();
        boolean handled = false;
        // DPAD_CENTER or ENTER
        if (keyCode == 23 || keyCode == 66) {
            boolean pressed = (Boolean) this.pending.getValue();
            // Java precedence groups this as pressed || (all the idle checks), so once pending is
            // set none of the checks can stop the press from finishing. Otherwise every check must
            // pass: a focused item, position and data null, no overlay, menu or dialog, state6
            // false and index.e() negative.
            if (pressed || this.prefs.getValue() != null && this.position.getValue() == null
                    && !PlayerScreen.isOverlayShown(this.isLoading) && !PlayerScreen.isMenuShown(this.observer)
                    && !(Boolean) this.state6.getValue() && !PlayerScreen.isDialogShown(this.stats)
                    && this.data.getValue() == null && this.index.e() < 0) {
                // D(E(event), 2) selects this branch and D(E(event), 1) the second one; an event
                // matching neither is still consumed below without any state change.
                boolean keyDown = a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2);
                if (keyDown) {
                    // Repeat count 0 starts a press, and counts 1 and 2 do nothing, so a hold must
                    // reach a repeat count of 3 before HOLD_OK fires.
                    if (keyEvent.getRepeatCount() == 0) {
                        this.pending.setValue(Boolean.TRUE);
                    } else if ((Boolean) this.pending.getValue() && keyEvent.getRepeatCount() >= 3) {
                        // key held long enough: treat as a long press
                        this.pending.setValue(Boolean.FALSE);
                        // Pending is cleared before the dispatch, so later repeats (4, 5, …) and
                        // the eventual second-branch event all find it false and do nothing.
                        // Trace: repeat 0 sets pending, 1 and 2 pass, 3 fires HOLD_OK once, and
                        // the release then opens nothing.
                        RemoteAction remoteAction = RemoteAction.HOLD_OK;
                        PlayerScreen.handleRemoteAction(this.data, this.state6, this.items, this.provider, this.state2,
                                this.context, this.state, this.index2, this.position2, this.value, this.state4,
                                this.state9, this.current, this.state7, this.state3, this.key, this.state5,
                                this.observer, this.longState, this.flag, this.flag2, this.flag3, this.flag4,
                                this.navController, this.state10, this.event, this.event2, this.index3, this.prefs,
                                this.callbacks, this.longState2, this.index4, this.event3, this.event4, this.index5,
                                this.index6, this.action, this.isLive, this.player, this.isLoading, this.state8,
                                this.option, this.data2, this.playerStats, this.prefs2, this.longState3, this.scope,
                                this.index7, this.index8, this.event5, this.settings, this.stats, this.event6,
                                this.index9, this.index10, this.index, this.position, this.callback2, this.event7,
                                this.index11, this.index12, remoteAction);
                    }
                } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1) && (Boolean) this.pending.getValue()) {
                    // key released after a short press
                    this.pending.setValue(Boolean.FALSE);
                    // Read again here rather than taken from the gate, because a press tracked
                    // through pending can get here after the focused item became null.
                    FocusedItem selected = (FocusedItem) this.prefs.getValue();
                    // A playable item is played on secondaryPlayer; anything else, a null item
                    // included, is opened with false as the last argument.
                    if (selected != null && selected.playable) {
                        PlayerScreen.playSelected(this.secondaryPlayer, this.prefs, this.state4, this.items,
                                this.callbacks, this.index4, this.event3, this.event4, this.state10, this.event,
                                this.event2, this.flag, this.value, this.flag4, this.longState, this.longState2,
                                this.index6, this.state8, this.state3);
                    } else {
                        PlayerScreen.openSelected(this.items, this.callbacks, this.prefs, this.index4, this.event3,
                                this.event4, this.state10, this.event, this.event2, this.flag, this.value, this.flag4,
                                this.longState, this.longState2, this.index6, this.state8, this.state3, false);
                    }
                }
                // Set for every event that passed the gate, whichever branch ran or if none did,
                // so the confirm key is consumed while the screen is idle or a press is pending.
                handled = true;
            }
        }
        return handled;
    }
}
