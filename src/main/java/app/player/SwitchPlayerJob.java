/*
 * Hands the current playlist item from the in-app player to an external player when the error flag
 * is raised. call creates a copy bound to the continuation and runs its body. The body clears the
 * flag, deactivates the player, and records the position and clamped duration through saveResume.
 * It then asks GuideActions to open the item outside the app, and updates either the controls
 * state or a popup message depending on the answer.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import continuations.Resumable;
import kotlin.Unit;
import core.Pair2;
import functions.BiCallback;
import media.MetricsOwner;
import ranges.Numbers;
import suspending.SuspendBlock;
import tasks.TaskScope;
import uistate.MutableValue;
import watch.WatchGroupsHolder;

import java.util.List;

public final class SwitchPlayerJob extends SuspendBlock implements BiCallback {
    public final MutableValue $controlsVisible$delegate;
    public final Context $context;
    public final ExoPlayer $player;
    /**
     * Acts as the trigger: the body does nothing unless this holds true.
     */
    public final MutableValue $playerError$delegate;
    public final MutableValue $popupFocus$delegate;
    public final MutableValue $showControls$delegate;
    public final Provider $session;
    public final PlayerDatabase $store;
    public final VodPlayData $vod;

    public SwitchPlayerJob(ExoPlayer exoPlayer, VodPlayData vodPlayData, PlayerDatabase playerDatabase, Provider provider, Context context, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, Resumable continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$vod = vodPlayData;
        this.$store = playerDatabase;
        this.$session = provider;
        this.$context = context;
        this.$playerError$delegate = mutableState;
        this.$popupFocus$delegate = mutableState2;
        this.$controlsVisible$delegate = mutableState3;
        this.$showControls$delegate = mutableState4;
    }

    @Override
    public final Resumable createCopy(Resumable continuation, Object obj) {
        MutableValue mutableState = this.$controlsVisible$delegate;
        MutableValue mutableState2 = this.$showControls$delegate;
        // The scope argument is not kept; the body never reads a scope.
        return new SwitchPlayerJob(this.$player, this.$vod, this.$store, this.$session, this.$context, this.$playerError$delegate, this.$popupFocus$delegate, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return ((SwitchPlayerJob) createCopy((Resumable) obj2, (TaskScope) obj)).runBody(Unit.INSTANCE);
    }

    // Saves the resume point of the current item and hands it over to an external player.
    @Override
    public final Object runBody(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        MutableValue mutableState = this.$playerError$delegate;
        List list = PlaybackUtils.emptyItems;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // Cleared first, so running the job again without a new error leaves the player alone.
            this.$playerError$delegate.setValue(Boolean.FALSE);
            ExoPlayer exoPlayer = this.$player;
            MetricsOwner metricsOwner = (MetricsOwner) exoPlayer;
            // Keeps the index inside the item list: with three items, an index of 5 becomes 2 and
            // -1 becomes 0. The same index also selects from titles and exts, so those lists must
            // line up with items.
            int iS = Numbers.clamp(metricsOwner.getItemIndex(), 0, this.$vod.items.size() - 1);
            ((WatchGroupsHolder) exoPlayer).setActive(false);
            long j = this.$session.id;
            String str = (String) ((W3.g) this.$vod.items.get(iS)).j;
            long jK = metricsOwner.getPosition();
            // A negative duration is stored as 0.
            long jM = Numbers.atLeast(metricsOwner.getDuration(), 0L);
            String str2 = (String) this.$vod.titles.get(iS);
            String str3 = this.$vod.icon;
            String str4 = this.$vod.getRef();
            String str5 = (String) this.$vod.exts.get(iS);
            // Saved before the external launch, so the resume point is kept even when no external
            // player opens.
            this.$store.saveResume(j, jK, jM, str, str2, str3, str4, str5);
            if (GuideActions.openExternally(this.$context, (String) ((W3.g) this.$vod.items.get(iS)).k, (String) this.$vod.titles.get(iS))) {
                PlaybackUtils.onExternalPlayerOpened(this.$controlsVisible$delegate, this.$showControls$delegate);
            } else {
                // Shown when openExternally returns false; in that case the controls state is left
                // as it was.
                this.$popupFocus$delegate.setValue("No other video player is installed");
            }
        }
        return Unit.INSTANCE;
    }
}
