/*
 * Bundles eight different UI actions into one no-argument action object, and d() runs the one
 * picked by the branch code that each constructor fixes. Every constructor fills the same untyped
 * slots and two state holders, so what a slot holds depends on the branch, and d() casts each slot
 * to match. Some branches call a helper directly. Others build a worker object and hand it to
 * t4.w_2.q together with a scope slot.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.HistoryRow;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.StalkerPortal;

import java.util.List;

public final class ActionRunner3 implements j4.a_2 {
    /**
     * Selects the case that d() runs. Each constructor sets it to a value from 0 to 7, and 7
     * reaches the default case.
     */
    public final int branch;
    /**
     * owner, context, session, extra and pending are untyped slots whose real type depends on
     * branch. For example, owner is a ProbeLauncher in branch 5 but an ExoPlayer in branch 4, so
     * any cast in d() must match the constructor that set the slot.
     */
    public final Object owner;
    public final Object context;
    public final Object session;
    public final Object extra;
    public final Object pending;
    public final J.e0_2 isLoading;
    public final J.e0_2 errorState;

    /**
     * Branch 5 constructor, used to open a programme page for one channel and programme.
     */
    public ActionRunner3(ProbeLauncher owner, Context context, Provider session, Channel extra, Programme pending, J.e0_2 isLoading, J.e0_2 errorState) {
        this.branch = 5;
        this.owner = owner;
        this.context = context;
        this.session = session;
        this.extra = extra;
        this.pending = pending;
        this.isLoading = isLoading;
        this.errorState = errorState;
    }

    @Override
    public final Object d() {
        J.e0_2 errorState = this.errorState;
        J.e0_2 isLoading = this.isLoading;
        // Every case returns this same value.
        Object unit = W3.n_2.a;
        Object extra = this.extra;
        Object session = this.session;
        Object pending = this.pending;
        Object context = this.context;
        Object owner = this.owner;
        switch (this.branch) {
            case 0:
                // Branch 0: pending goes in as a third state holder, and owner is another action
                // that is run only after the send call returns.
                GuideKt.sendEyesTestOnce((Context) context, (Provider) session, (List) extra, this.isLoading, this.errorState, (J.e0_2) pending);
                ((j4.a_2) owner).d();
                return unit;
            case 1:
                // Branch 1: isLoading is cleared to null before the StateUpdater3 job for the
                // history row is handed to t4.w_2.q with the context slot.
                isLoading.setValue(null);
                StateUpdater3 stateUpdaterVar = new StateUpdater3((HistoryRow) owner, (PlayerDatabase) extra, (Provider) session, this.errorState, (J.e0_2) pending, null);
                t4.w_2.q((y4.e) context, null, 0, stateUpdaterVar, 3);
                return unit;
            case 2:
                ParentalLockStore streamCategoryStore = ParentalLockStore.instance;
                // Branch 2: with a PIN set, the editor is reached through HomeSlot.openSettings.
                // Without a PIN, the provider id is written to extra and isLoading becomes "edit"
                // at once.
                if (ParentalLockStore.hasPin()) {
                    HomeSlot.openSettings(isLoading, errorState, (J.e0_2) pending, (J.e0_2) owner, (J.e0_2) context);
                } else {
                    Long id = ((Provider) session).id;
                    ((J.e0_2) extra).setValue(id);
                    isLoading.setValue("edit");
                }
                return unit;
            case 3:
                ChannelMenus.setBooleanState2(isLoading, false);
                // Branch 3: here errorState holds the chosen Programme, or null when none is
                // chosen.
                Object value = ((Programme) errorState.getValue());
                Provider selectedProvider = (Provider) session;
                Channel selectedChannel = (Channel) owner;
                // A timeshift URL is used only when a programme is chosen and buildTimeshiftUrl
                // returns non-null. Otherwise the live URL from buildStreamUrl with false is used.
                // Example: with no programme, value is null, so the live URL is taken.
                if (value == null || (value = ChannelMenus.buildTimeshiftUrl(selectedProvider, selectedChannel, (Programme) value)) == null) {
                    value = ChannelMenus.buildStreamUrl(selectedProvider, selectedChannel, false);
                }
                // Stalker URIs go to a StreamLauncher3 job on the extra scope. Any other URL goes
                // to openExternally, and a false result puts the message into pending.
                if (StalkerPortal.isStalkerUri((String) value)) {
                    StreamLauncher3 streamLauncher2 = new StreamLauncher3((Context) context, selectedChannel, (String) value, (J.e0_2) pending, null);
                    t4.w_2.q((t4.v) extra, null, 0, streamLauncher2, 3);
                } else if (!GuideActions.openExternally((Context) context, (String) value, selectedChannel.name)) {
                    ((J.e0_2) pending).setValue("No other video player is installed");
                }
                return unit;
            case 4:
                ChannelMenus.setBooleanState2(isLoading, false);
                // Branch 4: isLoading is set false first, then the switch receives the player,
                // four state holders and the J.i0_2 in extra.
                ChannelMenus.switchToLive((ExoPlayer) owner, this.errorState, (J.e0_2) pending, (J.e0_2) context, (J.e0_2) session, (J.i0_2) extra);
                return unit;
            case 5:
                long id = ((Provider) session).id;
                // Branch 5: isLoading and errorState reach openProgramPage only through these
                // three wrapper objects, along with the source tag "search".
                StateUpdater4 stateUpdater4Var = new StateUpdater4(26, isLoading);
                StateUpdater4 stateUpdater4Var2 = new StateUpdater4(27, errorState);
                SettingUpdater settingUpdater = new SettingUpdater(15, errorState);
                Channel channel = (Channel) extra;
                SearchScreenKt.openProgramPage((ProbeLauncher) owner, (Context) context, id, channel, (Programme) pending, "search", stateUpdater4Var, stateUpdater4Var2, settingUpdater);
                return unit;
            case 6:
                Provider provider = (Provider) session;
                J.e0_2 loadingState = this.isLoading;
                PlayerDatabase db = (PlayerDatabase) extra;
                // Branch 6: a run starts only while isLoading reads false. It is set true before
                // the job is handed over, so a repeat call during loading does nothing. isLoading
                // must hold a non-null Boolean, or the unboxing throws.
                if (!((Boolean) loadingState.getValue()).booleanValue()) {
                    loadingState.setValue(Boolean.TRUE);
                    PlaybackStarter playbackStarterVar = new PlaybackStarter((j4.a_2) owner, db, provider, true, loadingState, (J.i0_2) pending, this.errorState, null);
                    t4.w_2.q((t4.v) context, null, 0, playbackStarterVar, 3);
                }
                return unit;
            default:
                // Branch 7: all seven slots pass straight to applyPendingChange.
                PlaybackUtils.applyPendingChange(this.isLoading, this.errorState, (SessionTimer) owner, (J.i0_2) context, (J.e0_2) pending, (J.e0_2) session, (ExoPlayer) extra);
                return unit;
        }
    }

    /**
     * Branch 3 constructor: owner holds the channel and extra holds the scope, a different layout
     * from the other branches.
     */
    public ActionRunner3(Provider session, Channel owner, t4.v extra, Context context, J.e0_2 isLoading, J.e0_2 errorState, J.e0_2 pending) {
        this.branch = 3;
        this.session = session;
        this.owner = owner;
        this.extra = extra;
        this.context = context;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.pending = pending;
    }

    /**
     * Branch 2 constructor: every slot except session is a state holder.
     */
    public ActionRunner3(Provider session, J.e0_2 isLoading, J.e0_2 errorState, J.e0_2 pending, J.e0_2 owner, J.e0_2 context, J.e0_2 extra) {
        this.branch = 2;
        this.session = session;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.pending = pending;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Branch 0 constructor: owner is the action run after the send, and extra is the channel list.
     */
    public ActionRunner3(Provider session, J.e0_2 isLoading, J.e0_2 errorState, J.e0_2 pending, Context context, j4.a_2 owner, List extra) {
        this.branch = 0;
        this.owner = owner;
        this.context = context;
        this.session = session;
        this.extra = extra;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.pending = pending;
    }

    /**
     * Branch 6 constructor: pending here is a J.i0_2 rather than a J.e0_2.
     */
    public ActionRunner3(Provider session, t4.v context, J.e0_2 isLoading, j4.a_2 owner, PlayerDatabase extra, J.i0_2 pending, J.e0_2 errorState) {
        this.branch = 6;
        this.session = session;
        this.context = context;
        this.isLoading = isLoading;
        this.owner = owner;
        this.extra = extra;
        this.pending = pending;
        this.errorState = errorState;
    }

    /**
     * Branch 1 constructor: context carries the y4.e that is passed on to t4.w_2.q.
     */
    public ActionRunner3(HistoryRow owner, y4.e context, J.e0_2 isLoading, PlayerDatabase extra, Provider session, J.e0_2 errorState, J.e0_2 pending) {
        this.branch = 1;
        this.owner = owner;
        this.context = context;
        this.isLoading = isLoading;
        this.extra = extra;
        this.session = session;
        this.errorState = errorState;
        this.pending = pending;
    }

    /**
     * Branch 7 constructor, served by the default case of d().
     */
    public ActionRunner3(J.e0_2 isLoading, J.e0_2 errorState, SessionTimer owner, J.i0_2 context, J.e0_2 pending, J.e0_2 session, ExoPlayer extra) {
        this.branch = 7;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.owner = owner;
        this.context = context;
        this.pending = pending;
        this.session = session;
        this.extra = extra;
    }

    /**
     * Branch 4 constructor: owner is the ExoPlayer that the switch to live acts on.
     */
    public ActionRunner3(J.e0_2 isLoading, ExoPlayer owner, J.e0_2 errorState, J.e0_2 pending, J.e0_2 context, J.e0_2 session, J.i0_2 extra) {
        this.branch = 4;
        this.isLoading = isLoading;
        this.owner = owner;
        this.errorState = errorState;
        this.pending = pending;
        this.context = context;
        this.session = session;
        this.extra = extra;
    }
}
