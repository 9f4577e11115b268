/*
 * Coroutine body that refreshes the TV guide for one provider while the loader's log writes into a
 * Compose status state. It installs that log, calls refreshGuide, replaces the result with a
 * Throwable's message when W3.j.a yields one, and then installs a different log. The returned
 * object is either the refresh result or that message.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Context $c;
    public final PlayerDatabase $d;
    public final Provider $pl;
    /**
     * Holds the status text that the temporary loader log writes into while the refresh runs.
     */
    public final MutableState<String> $status$delegate;
    public Object L$0;

    public InitTask(MutableState<String> $status$delegate, Context $c, PlayerDatabase $d, Provider $pl, Continuation $completion) {
        super(2, $completion);
        this.$status$delegate = $status$delegate;
        this.$c = $c;
        this.$d = $d;
        this.$pl = $pl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        InitTask initTask = new InitTask(this.$status$delegate, this.$c, this.$d, this.$pl, completion);
        initTask.L$0 = value;
        return initTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope value, Continuation<Object> continuation) {
        return ((InitTask) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // route loader messages into the status state while the guide refreshes
        TvGuideLoader.log = new StateSetter(5, J.l0_2.of(this.$status$delegate));
        Context context = this.$c;
        PlayerDatabase playerDatabase = this.$d;
        Provider provider = this.$pl;
        Object refreshResult;
        try {
            // refreshGuide is a plain synchronous call, so it runs on whichever dispatcher
            // launched this coroutine, and the last argument is passed as false.
            refreshResult = TvGuideLoader.refreshGuide(context, playerDatabase, provider, false);
        } catch (Throwable error) {
            // Any Throwable from the refresh is handed to n_2.s, and whatever that returns becomes
            // refreshResult.
            refreshResult = com.google.android.gms.internal.cast.n_2.s(error);
        }
        // When W3.j.a yields a Throwable, the caller receives its message string instead, and that
        // message may itself be null.
        Throwable failure = W3.j.a(refreshResult);
        if (failure != null) {
            refreshResult = failure.getMessage();
        }
        // Once the refresh is over, the log is replaced so that later loader messages no longer
        // reach this status state.
        TvGuideLoader.log = new UiLambdaSwitch(23);
        return refreshResult;
    }
}
