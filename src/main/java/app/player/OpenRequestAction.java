/*
 * Runs when invoked without arguments. It classifies the programme's catch-up state for this
 * provider and channel at the current wall-clock time, then dispatches on the marker. `NoneMarker`
 * calls `onCached`, and `Replay` passes its page to `onRetry`. `Say` writes its text into
 * `loadingState`. `Reminder` opens the programme page with setters bound to the three held states.
 */
package app.player;

import android.content.Context;

public final class OpenRequestAction implements j4.a_2 {
    public final app.guide.Programme pageId;
    public final app.guide.Provider cacheSpec;
    public final app.guide.Channel cacheKey;
    public final j4.a_2 onCached;
    public final j4.c_2 onRetry;
    public final ProbeLauncher dialogHost;
    public final Context context;
    public final J.e0_2 loadingState;
    public final J.e0_2 errorState;
    public final J.e0_2 resultState;

    public OpenRequestAction(app.guide.Programme programme, app.guide.Provider provider, app.guide.Channel channel, j4.a_2 callback, j4.c_2 consumer, ProbeLauncher probeLauncher, Context context, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3) {
        this.pageId = programme;
        this.cacheSpec = provider;
        this.cacheKey = channel;
        this.onCached = callback;
        this.onRetry = consumer;
        this.dialogHost = probeLauncher;
        this.context = context;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
        this.resultState = mutableState3;
    }

    @Override
    public final Object d() {
        // The time is read on every invocation, so the same programme can take a different branch
        // later.
        PlayerMarker playerMarker = SearchScreenKt.resolveCatchUpState(this.cacheSpec, this.cacheKey, this.pageId, System.currentTimeMillis());
        if (playerMarker.equals(NoneMarker.INSTANCE)) {
            this.onCached.d();
        } else if (playerMarker instanceof Replay) {
            this.onRetry.c(((Replay) playerMarker).page);
        } else if (playerMarker instanceof Say) {
            this.loadingState.setValue(((Say) playerMarker).text);
        } else if (playerMarker instanceof Reminder) {
            // The setters wrap the three states given at construction, which lets
            // `openProgramPage` update them through plain callbacks.
            StateSetter error = new StateSetter(0, this.errorState);
            StateSetter loading = new StateSetter(1, this.loadingState);
            StateSetterAction result = new StateSetterAction(1, this.resultState);
            SearchScreenKt.openProgramPage(this.dialogHost, this.context, this.cacheSpec.id, this.cacheKey, ((Reminder) playerMarker).pending, "page", error, loading, result);
        } else {
            // Any marker type other than the four handled above throws `F1.K_2`.
            throw new F1.K_2(0);
        }
        return W3.n_2.a;
    }
}
