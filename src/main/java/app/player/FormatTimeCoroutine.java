/*
 * A two-argument suspend lambda that looks up the channels of a group in the player database. For
 * each run, create copies the database, provider and text state into a fresh instance.
 * invokeSuspend then reads the provider id and the text state's current value and returns
 * ChannelGuideKt.channelsForGroup's result unchanged.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import com.google.android.gms.internal.cast.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import java.text.SimpleDateFormat;
import lambdas.SuspendLambda;
import runtime.MutableState;
import scopes.CoroutineScope;

public final class FormatTimeCoroutine extends SuspendLambda implements Function2 {
    public final PlayerDatabase database;
    public final Provider provider;
    public final MutableState textState;

    public FormatTimeCoroutine(PlayerDatabase playerDatabase, Provider provider, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.database = playerDatabase;
        this.provider = provider;
        this.textState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The receiver argument is not stored, and only the continuation is carried into the new
        // instance.
        return new FormatTimeCoroutine(this.database, this.provider, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FormatTimeCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n_2.V(obj);

        // The id is read at run time, so a provider whose id changes between creation and run is
        // queried with the newer id.
        final long id = this.provider.id;
        final SimpleDateFormat dateFormat = ChannelGuideKt.dateFormat;
        // The text state is cast to String, so it must hold a String or null when this runs. It is
        // read once per run, so a later edit needs a new run to take effect.
        return ChannelGuideKt.channelsForGroup(this.database, id, (String) this.textState.getValue(), true);
    }
}
