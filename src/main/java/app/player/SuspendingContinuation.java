/*
 * Continuation object for SubtitleController.searchSources: it carries fields for that method and
 * re-enters it with itself when resumed.
 */
package app.player;

import java.util.HashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public SubtitleController target;
    public HashSet seen;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final SubtitleController owner;

    public SuspendingContinuation(SubtitleController subtitleController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = subtitleController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed so the suspend call continues where it left off
        this.label |= Integer.MIN_VALUE;
        // The resumed value is saved in result before re-entry so searchSources can read it on the
        // way back in.
        return this.owner.searchSources(this);
    }
}
