/*
 * Coroutine body that consumes a play request left in the activity's reminder state and hands the
 * real work to tasks started on the given scope. b copies the task with every state holder, and i
 * runs the copy at once. m does nothing when no request is waiting. The J.e0_2 holders and
 * sessionKey are not read here; they are only forwarded to ChannelSwitcher.
 */
package app.player;

import java.util.HashSet;

import org.jallero.player.MainActivity;

// Takes the pending (playlist, channel, program) play request off the activity. A request with a
// program records its key in keyStore, clears keyStore's reminder when it has the same key and starts
// an ActivityLaunchTask; every request then switches to the channel.
public final class PendingPlayHandler extends c4.i_2 implements j4.e {
    public final MainActivity activity;
    public final app.guide.PlayerDatabase repository;
    public final ProgState keyStore; public final t4.v scope; public final j4.g sessionKey;
    public final J.e0_2 channelsState;
    public final J.e0_2 favoritesState; public final J.e0_2 historyState;
    public final J.e0_2 recentState; public final J.e0_2 nowPlayingState;
    public final J.e0_2 resumeState; public final J.e0_2 progressState; public final J.e0_2 volumeState;
    public final J.e0_2 lockState; public final J.e0_2 subtitleState; public final J.e0_2 audioState;
    public final J.e0_2 qualityState; public final J.e0_2 guideState; public final J.e0_2 remindState;
    public final J.e0_2 errorState;

    public PendingPlayHandler(MainActivity activity, ProgState keyStore, t4.v scope, app.guide.PlayerDatabase repository, J.e0_2 channelsState, J.e0_2 favoritesState, J.e0_2 historyState, J.e0_2 recentState, J.e0_2 nowPlayingState, j4.g sessionKey, J.e0_2 resumeState, J.e0_2 progressState, J.e0_2 volumeState, J.e0_2 lockState, J.e0_2 subtitleState, J.e0_2 audioState, J.e0_2 qualityState, J.e0_2 guideState, J.e0_2 remindState, J.e0_2 errorState, a4.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.keyStore = keyStore;
        this.scope = scope;
        this.repository = repository;
        this.channelsState = channelsState;
        this.favoritesState = favoritesState;
        this.historyState = historyState;
        this.recentState = recentState;
        this.nowPlayingState = nowPlayingState;
        this.sessionKey = sessionKey;
        this.resumeState = resumeState;
        this.progressState = progressState;
        this.volumeState = volumeState;
        this.lockState = lockState;
        this.subtitleState = subtitleState;
        this.audioState = audioState;
        this.qualityState = qualityState;
        this.guideState = guideState;
        this.remindState = remindState;
        this.errorState = errorState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        J.e0_2 remindState = this.remindState;
        J.e0_2 errorState = this.errorState;
        return new PendingPlayHandler(this.activity, this.keyStore, this.scope, this.repository, this.channelsState, this.favoritesState, this.historyState, this.recentState, this.nowPlayingState, this.sessionKey, this.resumeState, this.progressState, this.volumeState, this.lockState, this.subtitleState, this.audioState, this.qualityState, this.guideState, remindState, errorState, continuation);
    }

    @Override
    public final Object i(Object value, Object value1) {
        t4.v coroutineScope = (t4.v)value;
        return ((PendingPlayHandler)this.b(((a4.d_2)value1), coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object object) {
        MainActivity activity = this.activity;
        // W3.l_2.of turns the stored value into a triple; a null result means no pending request,
        // and m returns without side effects.
        W3.l_2 request = W3.l_2.of(activity.getReminderState().getValue());
        if(request != null) {
            // The triple holds playlist id, channel id and program id in that order; the ids are
            // read through Number, so any boxed numeric type works.
            long playlistId = ((Number)request.j).longValue();
            String channelId = (String)request.k;
            long programId = ((Number)request.l).longValue();
            // The state is cleared before anything is launched, so a later run of this handler
            // finds no request and cannot start the same work twice.
            activity.getReminderState().setValue(null);
            app.guide.PlayerDatabase repository = this.repository;
            t4.v scope = this.scope;
            // A program id of zero or below means a plain channel request: no key is recorded, no
            // reminder is cleared and no ActivityLaunchTask starts.
            if(programId > 0L) {
                // For example, playlist 7, channel "abc" and program 42 give the key "7|abc|42".
                String key = playlistId + "|" + channelId + "|" + programId;
                ((HashSet)this.keyStore.store.keys).add(key);
                app.guide.Reminder current = (app.guide.Reminder)this.keyStore.item.getValue();
                // The current reminder is cleared only when UpdateScreen.toKey of it matches this
                // key; when there is no reminder, null is compared instead.
                if(k4.h_2.a((current == null ? null : UpdateScreen.toKey(current)), key)) {
                    this.keyStore.setItem(null);
                }
                t4.w_2.q(scope, null, 0, new ActivityLaunchTask(repository, activity, playlistId, channelId, programId, null), 3);
            }
            // The channel switch starts for every request, with or without a program; the result
            // of t4.w_2.q is not used, and m returns right after.
            t4.w_2.q(scope, null, 0, new ChannelSwitcher(repository, channelId, playlistId, this.channelsState, this.favoritesState, this.historyState, this.recentState, this.nowPlayingState, scope, this.sessionKey, this.resumeState, this.progressState, this.volumeState, this.lockState, this.subtitleState, this.audioState, this.qualityState, this.guideState, this.remindState, this.errorState, null), 3);
        }
        return W3.n_2.a;
    }
}
