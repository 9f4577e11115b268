/*
 * Suspendable block that runs a release action once when started and swallows any throwable the
 * action raises. createWith stores the scope it is given in value on the new copy, and runWith
 * starts that copy at once and returns Unit whatever the action does.
 */
package app.player;

import actions.Action;
import kotlin.Unit;
import continuations.SuspendBlock;
import coroutines.Completion;
import functions.Lambda2;
import scopes.TaskScope;

public final class PlayerReleaseTask extends SuspendBlock implements Lambda2 {

    public Object value;
    public final Action releaser;

    public PlayerReleaseTask(Action action, Completion completion) {
        super(2, completion);
        this.releaser = action;
    }

    @Override
    public final Completion createWith(Completion completion, Object result) {
        Action action = this.releaser;
        PlayerReleaseTask playerReleaseTask = new PlayerReleaseTask(action, completion);
        playerReleaseTask.value = result;
        return playerReleaseTask;
    }

    @Override
    public final Object runWith(Object p0, Object p1) {
        TaskScope scope = (TaskScope) p0;
        PlayerReleaseTask task = (PlayerReleaseTask) createWith((Completion) p1, scope);
        Object unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        TaskScope scope = (TaskScope) this.value;
        Action act = this.releaser;
        try {
            // A throwing action does not propagate: the throwable goes to a helper, the helper's
            // result is dropped, and the block still completes with Unit.
            act.run();
        } catch (Throwable e) {
            com.google.android.gms.internal.cast.n_2.s(e);
        }
        return Unit.INSTANCE;
    }
}
