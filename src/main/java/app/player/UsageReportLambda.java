/*
 * Runs a coroutine body that, when the enabled state is true and isCurrentMissing reports the
 * current code as missing from the code list, hands all captured states to
 * ChannelGuideKt.selectLanguage with an empty string and true. create copies every captured
 * reference into a new instance bound to the given continuation, and invoke builds such an
 * instance and runs its body directly. The body has no suspension point, so it finishes in a
 * single pass and returns Unit.
 */
package app.player;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import com.google.android.gms.internal.cast.Results;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.text.SimpleDateFormat;
import java.util.List;

/** Ruft reportUsage auf, wenn der Schalter an ist und isNewEntry fuer den aktuellen Code zutrifft. */
public final class UsageReportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabled;
    public final MutableState code;
    public final MutableState codes;
    public final PrefsStore context;
    public final Provider settings;
    public final CoroutineScope session;
    public final int[] counts;
    public final LatestRequestGate state;
    public final Job[] tracks;
    public final PlayerDatabase profile;
    public final MutableState lastSent;
    public final MutableState retries;
    public final MutableState pending;
    public final MutableState limit;
    public final MutableState label;
    public final MutableState timestamp;
    /**
     * Declared as IntState, but invokeSuspend casts it to MutableIntState, so the object passed in
     * must be mutable or the body throws ClassCastException.
     */
    public final IntState scope;
    public final MutableState dispatcher;

    public UsageReportLambda(MutableState enabled, MutableState code, MutableState codes, PrefsStore context,
                             Provider settings, CoroutineScope session, int[] counts, LatestRequestGate state,
                             Job[] tracks, PlayerDatabase profile, MutableState lastSent, MutableState retries,
                             MutableState pending, MutableState limit, MutableState label, MutableState timestamp,
                             IntState scope, MutableState dispatcher, Continuation completion) {
        // Arity 2 matches invoke taking the coroutine scope and the continuation.
        super(2, completion);
        this.enabled = enabled;
        this.code = code;
        this.codes = codes;
        this.context = context;
        this.settings = settings;
        this.session = session;
        this.counts = counts;
        this.state = state;
        this.tracks = tracks;
        this.profile = profile;
        this.lastSent = lastSent;
        this.retries = retries;
        this.pending = pending;
        this.limit = limit;
        this.label = label;
        this.timestamp = timestamp;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntState scope = this.scope;
        MutableState dispatcher = this.dispatcher;
        // The new instance receives the same state objects, so changes made through it are seen by
        // every other holder of these states.
        return new UsageReportLambda(enabled, this.code, codes, context, settings, session, counts, state,
                tracks, profile, lastSent, retries, pending, limit, label, timestamp, scope, dispatcher,
                continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        UsageReportLambda reportLambda = (UsageReportLambda)
                create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The new instance runs invokeSuspend here with Unit as its resume value instead of being
        // started through a dispatcher.
        reportLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        MutableState enabledState = enabled;
        SimpleDateFormat dateFormat = ChannelGuideKt.dateFormat;
        // The enabled value must be a non-null Boolean; null would throw on unboxing.
        if ((Boolean) enabledState.getValue()) {
            String code = (String) this.code.getValue();
            MutableState codesState = codes;
            // Both the current code and the list are read when the body runs, so the check sees
            // their latest values.
            if (ChannelGuideKt.isCurrentMissing(code, (List) codesState.getValue())) {
                ChannelGuideKt.selectLanguage(context, settings, session, this.code, counts, state,
                        tracks, enabledState, profile, codesState, lastSent, retries, pending, limit,
                        label, timestamp, (androidx.compose.runtime.MutableIntState) scope, dispatcher, "", true);
            }
        }
        return Unit.INSTANCE;
    }
}
