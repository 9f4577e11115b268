/*
 * Suspendable two-argument block that checks how many times the activity has started and adds one
 * to a shared counter when that count is above one. runWith builds a fresh copy bound to the given
 * completion, runs its body at once and returns Unit, so every run reads the same activity and
 * counter but has its own continuation.
 */
package app.player;

import org.jallero.player.MainActivity;

import kotlin.Unit;
import continuations.SuspendBlock;
import coroutines.Completion;
import extras.Counters;
import functions.Lambda2;
import runtime.MutableCounter;
import scopes.TaskScope;

public final class ActivityPlaybackCheck extends SuspendBlock implements Lambda2 {

    public final MainActivity activity;
    public final MutableCounter state;

    public ActivityPlaybackCheck(MainActivity mainActivity, MutableCounter counter, Completion completion) {
        super(2, completion);
        this.activity = mainActivity;
        this.state = counter;
    }

    @Override
    public final Completion createWith(Completion completion, Object result) {
        return new ActivityPlaybackCheck(this.activity, this.state, completion);
    }

    @Override
    public final Object runWith(Object p0, Object p1) {
        TaskScope scope = (TaskScope) p0;
        ActivityPlaybackCheck check = (ActivityPlaybackCheck) createWith((Completion) p1, scope);
        Object unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // A start count of 0 or 1 leaves the counter alone, while 2 or 5 each add exactly one, so
        // each run adds at most one.
        if (this.activity.getStartCount().getIntValue() > 1) {
            Counters.increment(this.state, 1);
        }
        return Unit.INSTANCE;
    }
}
