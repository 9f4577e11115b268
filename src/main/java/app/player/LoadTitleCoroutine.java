/*
 * Coroutine that looks up the channels for one provider through ChannelGuideKt.channelsForGroup
 * and returns that result unchanged. invoke copies the repository, provider and code into a fresh
 * instance and runs its body once.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadTitleCoroutine extends c4.SuspendLambda implements j4.Function2 {
    public final PlayerDatabase repo;
    public final Provider request;
    public final String code;

    public LoadTitleCoroutine(PlayerDatabase repo, Provider request, String code, a4.Continuation completion) {
        super(2, completion);
        this.repo = repo;
        this.request = request;
        this.code = code;
    }

    @Override
    public final a4.Continuation create(a4.Continuation completion, Object value) {
        Provider request = this.request;
        String code = this.code;
        return new LoadTitleCoroutine(repo, request, code, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t4.CoroutineScope scope = (t4.CoroutineScope) p1;
        return ((LoadTitleCoroutine) create((a4.Continuation) p2, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long id = this.request.id;
        // The provider's numeric id is passed as the group argument, together with code and a
        // fixed true flag.
        return ChannelGuideKt.channelsForGroup(repo, id, code, true);
    }
}
