/*
 * A job that, when run, takes a pending (list, index) pair, fires a callback, raises a busy flag
 * and passes the list, index and every captured holder to GuideActions.selectOrOpen. b builds a
 * fresh copy bound to a new continuation, and i builds that copy and runs m once with the unit
 * value. Every copy shares the same captured holders.
 */
package app.player;

import app.guide.Provider;
import java.util.List;

/**
 * Applies a pending (list, index) choice through GuideActions.selectOrOpen and passes along the
 * captured state holders.
 */
public final class ApplyGroupsJob extends c4.i_2 implements j4.e {
    /**
     * Holds the list in its first slot and the index in its second; null means nothing is pending
     * and the run does nothing.
     */
    public final W3.g $pending;
    public final j4.a_2 $onApply;
    public final J.e0_2 $isBusy;
    public final Provider $provider;
    public final J.e0_2 $state1;
    public final J.e0_2 $state2;
    public final J.e0_2 $state3;
    public final PrefsStore $prefsStore;
    public final J.e0_2 $state4;
    public final J.e0_2 $state5;
    public final J.e0_2 $state6;
    public final J.e0_2 $state7;
    public final J.e0_2 $state8;

    public ApplyGroupsJob(W3.g pair2, j4.a_2 onApply, J.e0_2 isBusy, Provider provider,
            J.e0_2 state1, J.e0_2 state2, J.e0_2 state3, PrefsStore prefsStore, J.e0_2 state4, J.e0_2 state5, J.e0_2 state6,
            J.e0_2 state7, J.e0_2 state8, a4.d_2 continuation) {
        super(2, continuation);
        this.$pending = pair2;
        this.$onApply = onApply;
        this.$isBusy = isBusy;
        this.$provider = provider;
        this.$state1 = state1;
        this.$state2 = state2;
        this.$state3 = state3;
        this.$prefsStore = prefsStore;
        this.$state4 = state4;
        this.$state5 = state5;
        this.$state6 = state6;
        this.$state7 = state7;
        this.$state8 = state8;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Copies every captured reference into a new job tied to the given continuation; the
        // second argument is not used.
        return new ApplyGroupsJob(this.$pending, this.$onApply,
                this.$isBusy,
                this.$provider,
                this.$state1,
                this.$state2,
                this.$state3,
                this.$prefsStore,
                this.$state4,
                this.$state5,
                this.$state6, this.$state7, this.$state8, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds a fresh job and runs its body at once; unit is returned whatever m returns.
        ApplyGroupsJob job = (ApplyGroupsJob) b((a4.d_2) obj2, obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        W3.g pair2 = this.$pending;
        if(pair2 == null) {
            return W3.n_2.a;
        }

        // The first slot must be a List and the second a Number, or the casts throw.
        List target = (List)pair2.j;
        int index = ((Number)pair2.k).intValue();
        // The callback fires first, then the busy flag is set to true, then selectOrOpen receives
        // the list and index; the busy flag is not cleared in this job.
        this.$onApply.d();
        this.$isBusy.setValue(Boolean.TRUE);
        GuideActions.selectOrOpen(this.$provider, this.$state1, this.$state2, this.$state3, this.$prefsStore, this.$state4, this.$state5, this.$state6, this.$state7, this.$state8, target, index);
        return W3.n_2.a;
    }
}
