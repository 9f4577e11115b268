/*
 * Each constructor fixes kind and spreads its arguments over the shared slots first, second,
 * state, flag, extra and player, in a different arrangement per kind. invoke casts the slots back
 * to what its branch expects, so every slot must hold what the matching constructor put there. The
 * dedicated constructors fix kinds 7, 0, 1, 3 and 4. Only the general constructor, which takes
 * kind as a parameter, can reach kinds 2, 5, 6, 8 and the default branch.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;

import app.guide.HistoryRow;
import app.guide.OsAuth;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handlers of several screens; [kind] selects which one [invoke] runs.
 */
public final class TaskRunner2 implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final J.e0_2 state;
    public final J.e0_2 flag;
    public final Object extra;
    public final Object player;

    /**
     * Kind 7: showCc is stored in second and attempts in extra, matching the casts in the retry
     * branch.
     */
    public TaskRunner2(SessionTimer timer, J.e0_2 model, J.i0_2 attempts, J.e0_2 status, J.e0_2 showCc, ExoPlayer player) {
        this.kind = 7;
        this.first = timer;
        this.state = model;
        this.extra = attempts;
        this.flag = status;
        this.second = showCc;
        this.player = player;
    }

    /**
     * Kind 0: the chosen ProgramRef is kept in player and the error state in extra.
     */
    public TaskRunner2(Context ctx, ChannelParseHandler slot, ProgramRef chosen, J.e0_2 msg, J.e0_2 confirm, J.i0_2 lastErr) {
        this.kind = 0;
        this.first = ctx;
        this.second = slot;
        this.player = chosen;
        this.state = msg;
        this.flag = confirm;
        this.extra = lastErr;
    }

    /**
     * Kind 1: the repository is kept in player and the scope in second.
     */
    public TaskRunner2(HistoryRow row, y4.e scope, J.e0_2 status, PlayerDatabase repository, J.i0_2 errState, J.e0_2 phaseHolder) {
        this.kind = 1;
        this.first = row;
        this.second = scope;
        this.state = status;
        this.player = repository;
        this.extra = errState;
        this.flag = phaseHolder;
    }

    /**
     * Kind 3: codeMsg goes to first, and the second a0.p_2 to player.
     */
    public TaskRunner2(a0.p_2 codeMsg, J.e0_2 codeErr, CoroutineScope scope, J.e0_2 now, a0.p_2 player, J.e0_2 enteredCode) {
        this.kind = 3;
        this.first = codeMsg;
        this.state = codeErr;
        this.second = scope;
        this.flag = now;
        this.player = player;
        this.extra = enteredCode;
    }

    /**
     * Kind 4: the email fills first, and an empty email sends invoke down a separate path that
     * starts no sign-out.
     */
    public TaskRunner2(String email, CoroutineScope scope, J.e0_2 codeMsg, J.e0_2 pending, J.i0_2 enabled, J.e0_2 codeErr) {
        this.kind = 4;
        this.first = email;
        this.second = scope;
        this.state = codeMsg;
        this.flag = pending;
        this.extra = enabled;
        this.player = codeErr;
    }

    /**
     * Slots are filled in parameter order and each branch reinterprets them by its own casts. For
     * example, kind 2 reads a GroupItem from first and a Provider from second.
     */
    public TaskRunner2(Object state, Object flag, J.e0_2 scope, J.e0_2 lock, Object back, Object onChannel, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = flag;
        this.state = scope;
        this.flag = lock;
        this.player = back;
        this.extra = onChannel;
    }

    @Override
    public final Object invoke() {
int kind = this.kind;
switch(kind) {
    case 7: {
        CategoryStore.retryPlayback((SessionTimer)this.first, this.state, (J.i0_2)this.extra, this.flag, (J.e0_2)this.second, (ExoPlayer)this.player, false);
        return Unit.INSTANCE;
    }
    case 6: {
        // Acts only when HelpScreens.isEnabled(state) is false. state is then set true before
        // GuideUpdateTask is created and is also handed to that task.
        if(!HelpScreens.isEnabled(this.state)) {
            Provider entry2 = (Provider)this.first;
            this.state.setValue(true);
            this.flag.setValue("Updating the TV guide\u2026");
            PlayerDatabase repository6 = (PlayerDatabase)this.extra;
            GuideUpdateTask task6 = new GuideUpdateTask(((Function0)this.player), this.flag, repository6, entry2, this.state, null);
            t4.w_2.q(((CoroutineScope)this.second), null, 0, task6, 3);
        }

        return Unit.INSTANCE;
    }
    case 5: {
        // Same guard as the guide update: state is set true and a status line is shown before
        // LoadStringTask is built with the database, the prefs and the provider.
        if(!HelpScreens.isEnabled(this.state)) {
            this.state.setValue(true);
            this.flag.setValue("Saving a backup…");
            LoadStringTask task = new LoadStringTask(((PlayerDatabase)this.player), ((PrefsStore)this.extra), ((Provider)this.first), this.flag, this.state, null);
            t4.w_2.q(((CoroutineScope)this.second), null, 0, task, 3);
        }

        return Unit.INSTANCE;
    }
    case 4: {
        // Empty email: state is set true. Otherwise a tap while flag is false only sets it, and a
        // tap while it is true resets it and builds SignOutTask from the stored credentials.
        if(((String)this.first).length() == 0) {
            this.state.setValue(Boolean.TRUE);
        }
        else if(!((Boolean)this.flag.getValue())) {
            this.flag.setValue(Boolean.TRUE);
        }
        else {
            this.flag.setValue(Boolean.FALSE);
            OsAuth stored = LanguagePrefs.getCredentials();
            CoroutineScope scope = (CoroutineScope)this.second;
            SignOutTask task4 = new SignOutTask(stored, (J.i0_2)this.extra, (J.e0_2)this.player, null);
            t4.w_2.q(scope, null, 0, task4, 3);
        }

        return Unit.INSTANCE;
    }
    case 3: {
        // The error state is cleared before the PIN check, which gets 50L as its last argument.
        this.state.setValue(null);
        SearchScreenKt.launchPinCheck((CoroutineScope)this.second, this.flag, (a0.p_2)this.player, (J.e0_2)this.extra, (a0.p_2)this.first, 50L);
        return Unit.INSTANCE;
    }
    case 2: {
        // Uses the key of the GroupItem in first; second must hold the Provider.
        GuideActions.onChannelSelected(((Provider)this.second), this.state, this.flag, ((J.e0_2)this.player), ((J.e0_2)this.extra), ((GroupItem)this.first).key);
        return Unit.INSTANCE;
    }
    case 1: {
        // state is cleared first. HistoryBackNotifier then gets the row, the repository, the error
        // state and flag, and is passed to t4.w_2.q with second cast to y4.e.
        this.state.setValue(null);
        HistoryRow delProvider = (HistoryRow)this.first;
        PlayerDatabase repository0_1 = (PlayerDatabase)this.player;
        J.e0_2 scope4 = this.flag;
        J.i0_2 delFailed2 = (J.i0_2)this.extra;
        HistoryBackNotifier task0 = new HistoryBackNotifier(delProvider, repository0_1, delFailed2, scope4, null);
        t4.w_2.q((y4.e)this.second, null, 0, task0, 3);
        return Unit.INSTANCE;
    }
    case 0: {
        Context act0 = (Context)this.first;
        ChannelParseHandler slotProv = (ChannelParseHandler)this.second;
        ProgramRef confirmed = (ProgramRef)this.player;
        J.e0_2 msg0 = this.state;
        J.e0_2 confirm0 = this.flag;
        J.i0_2 errCode0 = (J.i0_2)this.extra;
        Intrinsics.checkNotNullParameter(act0, "ctx");
        // The mapping changes only if the chosen action is in this slot's list. The message,
        // confirm reset and error update below run either way.
        if(ButtonMapping.listFor(slotProv).contains(confirmed)) {
            ProgramRef[] slotArr = ButtonMapping.slots;
            // A copy of the array is edited and then assigned back, so ButtonMapping.slots is
            // replaced by a new array rather than changed in place.
            Object[] result = Arrays.copyOf(slotArr, slotArr.length);
            Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
            ProgramRef[] copy = (ProgramRef[])result;
            // The slot's default action is stored as null.
            copy[slotProv.ordinal()] = confirmed == ButtonMapping.defaultAction(slotProv, AppSettings.isPeekZap()) ? null : confirmed;
            // After the swap, loaded is set, cachedActions is dropped, and the mapping is saved
            // with ctx.
            ButtonMapping.slots = copy;
            ButtonMapping.loaded = true;
            ButtonMapping.cachedActions = null;
            ButtonMapping.save(act0);
        }

        // Both labels are joined. For example, a slot label Up and an action label Next give "Up:
        // Next".
        msg0.setValue(slotProv.label + ": " + confirmed.label);
        confirm0.setValue(null);
        A.u_2.t(errCode0, 1);
        return Unit.INSTANCE;
    }
    case 8: {
        J.e0_2 ps = this.state;
        player.PlayerModel model1 = (player.PlayerModel)ps.getValue();
        SubtitleController ctrl = (SubtitleController)this.first;
        // Checked in order: stop a running subtitle download; else hide when flag is true; else
        // reset focus when showCc0 is zero or more; else call f() on the model's u when the model
        // is non-null and d() is true; else run the function in second.
        if(ctrl.isDownloading()) {
            ctrl.downloading.setValue(false);
            ctrl.setSearching(false);
        }
        else if(((Boolean)this.flag.getValue()).booleanValue()) {
            PlaybackUtils.hideAndFocus(this.flag, ps);
        }
        else {
            J.e0_2 showCc0 = (J.e0_2)this.player;
            if(((Number)showCc0.getValue()).intValue() >= 0) {
                CountdownController ctx2 = (CountdownController)this.extra;
                PlaybackUtils.resetFocus(ctx2, showCc0, ps);
            }
            else if(model1 != null && model1.d()) {
                G2.s_2 actualView = model1.u;
                if(actualView != null) {
                    actualView.f();
                }
            }
            else {
                ((Function0)this.second).invoke();
            }
        }

        return Unit.INSTANCE;
    }
    default: {
        // z is false only when all four values are false: state, a running download, flag and the
        // boolean in player. Any one of them being true makes z true.
        boolean z = !((Boolean)this.state.getValue()).booleanValue() && !((SubtitleController)this.second).isDownloading() && !(((Boolean)this.flag.getValue())).booleanValue() && !(((Boolean)((J.e0_2)this.player).getValue())).booleanValue() ? false : true;
        PreferenceAction action = new PreferenceAction(this.state, (J.i0_2)this.extra, 4);
        Object owner = this.first;
        Intrinsics.checkNotNullParameter(owner, "own");
        // Owner and callback are kept in static fields of ComposeStateHolder, so the last handler
        // to run overwrites what earlier ones stored.
        ComposeStateHolder.lock = owner;
        ComposeStateHolder.visibleState.setValue(z);
        ComposeStateHolder.loadingState.setValue(false);
        ComposeStateHolder.callback = action;
        return Unit.INSTANCE;
    }
}
    }
}
