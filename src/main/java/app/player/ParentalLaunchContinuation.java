package app.player;

import org.jallero.player.MainActivity;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine body that calls TvGuideLoader.fetchGuide for the captured activity, repository and
 * profile with false as the last argument. It is typed as a two-argument function so it can be
 * launched with a CoroutineScope and a continuation.
 */
public final class ParentalLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase $repository;
    public final MainActivity $activity;
    public final Provider $profile;

    public ParentalLaunchContinuation(final MainActivity $activity, final PlayerDatabase $repository, final Provider $profile, final Continuation $completion) {
        super(2, $completion);
        this.$activity = $activity;
        this.$repository = $repository;
        this.$profile = $profile;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> $completion) {
        // Each launch gets a fresh instance carrying the same three captured values; the value
        // argument is ignored.
        return new ParentalLaunchContinuation(this.$activity, this.$repository, this.$profile, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope) p1;
        // p1 must be a CoroutineScope and p2 the completion continuation; the body starts with
        // Unit as its initial result.
        return ((ParentalLaunchContinuation) create(scope, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        com.google.android.gms.internal.cast.n_2.V($result);
        final TvGuideLoader instance = TvGuideLoader.instance;
        return TvGuideLoader.fetchGuide($activity, $repository, $profile, false);
    }
}
