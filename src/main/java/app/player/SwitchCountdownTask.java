/*
 * Writes a countdown message into the SelfTestScheduler extras map under $key. b(...) copies the
 * task onto a new continuation, and i(...) runs m(...) once with W3.n_2.a.
 */
package app.player;

import java.util.Map;

public final class SwitchCountdownTask extends c4.i_2 implements j4.e {
    public final String $key;
    public final boolean $showOk;
    public final J.j0_2 $remaining$delegate;

    public SwitchCountdownTask(String str, boolean z, J.j0_2 remaining, a4.d_2 continuation) {
        super(2, continuation);
        this.$key = str;
        this.$showOk = z;
        this.$remaining$delegate = remaining;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object $result) {
        return new SwitchCountdownTask(this.$key, this.$showOk, this.$remaining$delegate, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        SwitchCountdownTask task = (SwitchCountdownTask) b((a4.d_2) obj2, scope);
        Object unit = W3.n_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        // The result is passed to n_2.V before the message is built.
        com.google.android.gms.internal.cast.n_2.V($result);
        Map map = SelfTestScheduler.INSTANCE.getExtras();
        // remaining milliseconds rounded up to whole seconds
        String text = J1.v.f((this.$remaining$delegate.e() + 999) / 1000, "Switching in ",
                this.$showOk ? " s · OK now · Back stay" : " s · tap to watch now · ✕ to stay");
        // Any earlier entry for this key is replaced. The remaining milliseconds are rounded up to
        // seconds: 1 or 1000 gives 1, 1001 gives 2, and 0 gives 0. $showOk chooses between the
        // OK/Back hint and the tap/✕ hint.
        map.put(this.$key, text);
        return W3.n_2.a;
    }
}
