/*
 * Coroutine body that resets the parental PIN state for every provider in the repository once
 * checkPin allows it. It lists the providers, makes sure the shared PinResetLimiter exists, and
 * hands checkPin the query plus each provider's source. When checkPin returns null, each
 * provider's locks are cleared by id, then the PIN itself, the PIN settings flag and the last PIN
 * time. Any other answer leaves everything untouched. The coroutine's result is checkPin's answer,
 * so callers get null after a reset and the message otherwise.
 */
package app.player;

import android.content.Context;

import com.google.android.gms.internal.cast.n_2;

import java.util.ArrayList;
import java.util.ListIterator;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSearchHistory extends c4.i_2 implements Function2<Object, Object, Object> {
    public final PlayerDatabase $repo;
    public final String query;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh copy through b, bound to the given continuation and carrying the same
        // repository and query, then runs its body; the scope itself is not kept.
        return ((ClearSearchHistory) b((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearSearchHistory(PlayerDatabase playerDatabase, String query, Continuation continuation) {
        super(2, continuation);
        this.$repo = playerDatabase;
        this.query = query;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        return new ClearSearchHistory(this.$repo, this.query, continuation);
    }

    @Override
    public final Object m(Object result) {
        n_2.V(result);
        Y3.b_2 providers = this.$repo.listProviders();
        GuideManager mutex = PinResetLimiter.mutex;
        Context context = this.$repo.context;
        Intrinsics.checkNotNullExpressionValue(context, "ctx");
        PinResetLimiter pinResetLimiter = PinResetLimiter.instance;
        // Double-checked creation: the first read skips the lock once the instance exists, and the
        // second read under the lock keeps two racing callers from each building one.
        if (pinResetLimiter == null) {
            synchronized (mutex) {
                pinResetLimiter = PinResetLimiter.instance;
                if (pinResetLimiter == null) {
                    // Uses the "flex" preferences of the application context in private mode, so
                    // the shared instance holds no shorter-lived context.
                    pinResetLimiter = new PinResetLimiter(null, context.getApplicationContext().getSharedPreferences("flex", 0), 1);
                    PinResetLimiter.instance = pinResetLimiter;
                }
            }
        }
        String query = this.query;
        ArrayList sources = new ArrayList<>(X3.p_2.d0(providers, 10));
        ListIterator sourceIterator = providers.listIterator(0);
        while (true) {
            T.A_2 items = (T.A_2) sourceIterator;
            if (!items.hasNext()) {
                break;
            }
            sources.add(((Provider) items.next()).source);
        }
        String message = pinResetLimiter.checkPin(query, sources);
        // Null from checkPin is the only case that clears anything; every provider id is gathered
        // first, and all providers are cleared before the PIN.
        if (message == null) {
            ArrayList ids = new ArrayList<>(X3.p_2.d0(providers, 10));
            ListIterator idIterator = providers.listIterator(0);
            while (true) {
                T.A_2 items = (T.A_2) idIterator;
                if (!items.hasNext()) {
                    break;
                }
                long id = ((Provider) items.next()).id;
                ids.add(new Long(id));
            }
            for (Number number : (ArrayList<Number>) ids) {
                ParentalLockStore.clearProvider(number.longValue());
            }
            ParentalLockStore.clearPin();
            AppSettings.setPinSettings(false);
            PinPrompt.lastPinTime = 0L;
            return message;
        }
        return message;
    }
}
