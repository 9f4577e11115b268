/*
 * Handles remote-control key events for a settings option list and returns TRUE on every path that
 * does not throw. Back or Escape on event type 1 hides the list through hideAndFocus; on type 2
 * the options are built from the player, subtitle, window and state handles, and the key code
 * picks the step: Menu closes, Up and Down move the focused position kept in indexState, Left and
 * Right adjust or close through the label's setting action, and Enter or center runs the focused
 * option's action.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import k4.Intrinsics;

import java.util.List;

public final class PlayerKeyHandler implements j4.c_2 {
    public final J.e0_2 backAction;
    public final J.e0_2 exitAction;
    public final J.i0_2 sectionState;
    public final ExoPlayer player;
    public final SubtitleController playbackState;
    public final Context context;
    public final VodPlayData menuState;
    public final J.e0_2 focusAction;
    public final J.i0_2 selectAction;
    public final J.i0_2 listState;
    public final PrefsStore navigator;
    public final Window window;
    public final J.e0_2 confirmAction;
    public final J.h0_2 itemQueue;
    public final t4.v trackSelector;
    public final J.e0_2 dismissAction;
    public final J.e0_2 resetAction;
    public final J.i0_2 indexState;

    public PlayerKeyHandler(J.e0_2 backAction, J.e0_2 exitAction, J.i0_2 sectionState, ExoPlayer player, SubtitleController playbackState, Context context, VodPlayData menuState, J.e0_2 focusAction, J.i0_2 selectAction, J.i0_2 listState, PrefsStore navigator, Window window, J.e0_2 confirmAction, J.h0_2 itemQueue, t4.v trackSelector, J.e0_2 dismissAction, J.e0_2 resetAction, J.i0_2 indexState) {
        this.backAction = backAction;
        this.exitAction = exitAction;
        this.sectionState = sectionState;
        this.player = player;
        this.playbackState = playbackState;
        this.context = context;
        this.menuState = menuState;
        this.focusAction = focusAction;
        this.selectAction = selectAction;
        this.listState = listState;
        this.navigator = navigator;
        this.window = window;
        this.confirmAction = confirmAction;
        this.itemQueue = itemQueue;
        this.trackSelector = trackSelector;
        this.dismissAction = dismissAction;
        this.resetAction = resetAction;
        this.indexState = indexState;
    }

    @Override
    public final Object c(Object obj) {
        m0.b_2 keyEventArg = (m0.b_2) obj;
        KeyEvent keyEvent = keyEventArg.a;
        Intrinsics.checkNotNullParameter(keyEvent, "e");
        // Key codes 4 and 111 are Android's BACK and ESCAPE; other keys on type 1 fall through and
        // only return TRUE.
        if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 1) && X3.o_2.X(new Integer[]{4, 111}).contains(keyEvent.getKeyCode())) {
            PlaybackUtils.hideAndFocus(this.backAction, this.exitAction);
        } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(keyEvent), 2)) {
            J.i0_2 sectionState = this.sectionState;
            ExoPlayer exoPlayer = this.player;
            SubtitleController subtitleController = this.playbackState;
            Context context = this.context;
            VodPlayData vodPlayData = this.menuState;
            J.e0_2 focusAction = this.focusAction;
            J.e0_2 backAction = this.backAction;
            J.i0_2 selectAction = this.selectAction;
            J.i0_2 listState = this.listState;
            PrefsStore prefsStore = this.navigator;
            Window window = this.window;
            J.e0_2 confirmAction = this.confirmAction;
            J.h0_2 itemQueue = this.itemQueue;
            t4.v trackSelector = this.trackSelector;
            J.e0_2 dismissAction = this.dismissAction;
            J.e0_2 resetAction = this.resetAction;
            // The options are built before the key code is read, so every type 2 key builds a
            // fresh list, and the Down clamp and the option lookups below all use that same list.
            X3.h_2 options = PlaybackUtils.buildSettingsMenu(sectionState, exoPlayer, subtitleController, context, vodPlayData, focusAction, backAction, selectAction, listState, prefsStore, window, confirmAction, itemQueue, trackSelector, dismissAction, resetAction);
            int keyCode = keyEvent.getKeyCode();
            // 82 is MENU: only the first press closes the list; held-down repeats do nothing but
            // are still reported as handled.
            if (keyCode == 82) {
                if (keyEvent.getRepeatCount() == 0) {
                    PlaybackUtils.hideAndFocus(this.backAction, this.exitAction);
                }
                return Boolean.TRUE;
            } else if (keyCode == 19) {
                J.i0_2 index = this.indexState;
                int previous = index.e() - 1;
                // 19 is DPAD_UP: the index drops by one and stops at 0, e.g. 0 stays 0.
                CategoryStore.selectIndex(index, previous < 0 ? 0 : previous);
                return Boolean.TRUE;
            } else if (keyCode == 20) {
                J.i0_2 index = this.indexState;
                int next = index.e() + 1;
                int last = options.a() - 1;
                // 20 is DPAD_DOWN: the index rises by one and stops at the last option, e.g. with
                // 4 options index 3 stays 3; with no options last is -1, so the index becomes -1.
                CategoryStore.selectIndex(index, next > last ? last : next);
                return Boolean.TRUE;
            } else if (keyCode == 21 || keyCode == 22) {
                boolean left = keyEvent.getKeyCode() == 21;
                // 21 and 22 are DPAD_LEFT and DPAD_RIGHT; when no option is found the label is
                // empty, and it is still passed to settingActionFor with the direction and repeat
                // count.
                W3.g option = (W3.g) X3.n_2.t0(this.indexState.e(), options);
                String label = option != null ? (String) option.j : null;
                if (label == null) {
                    label = "";
                }
                List labels = GuideLogic.settingLabels;
                int ordinal = GuideLogic.settingActionFor(label, left, keyEvent.getRepeatCount()).ordinal();
                if (ordinal == 0) {
                    // Ordinal 0 changes the labelled setting by a step of -1 for left and +1 for
                    // right.
                    PlaybackUtils.handleOptionSelected(this.navigator, this.player, this.playbackState, this.window, this.listState, this.confirmAction, this.itemQueue, this.sectionState, label, left ? -1 : 1);
                    return Boolean.TRUE;
                } else if (ordinal == 1) {
                    PlaybackUtils.hideAndFocus(this.backAction, this.exitAction);
                    return Boolean.TRUE;
                } else if (ordinal == 2) {
                    return Boolean.TRUE;
                } else {
                    // An ordinal beyond the three handled ones throws F1.K_2 instead of returning.
                    throw new F1.K_2(0);
                }
            } else if (keyCode != 66 && keyCode != 23) {
                return Boolean.TRUE;
            }
            // Enter or D-pad center runs the action of the focused option
            if (keyEvent.getRepeatCount() == 0) {
                W3.g option = (W3.g) X3.n_2.t0(this.indexState.e(), options);
                if (option != null) {
                    j4.a_2 action = (j4.a_2) option.k;
                    if (action != null) {
                        action.d();
                    }
                }
            }
        }
        return Boolean.TRUE;
    }
}
